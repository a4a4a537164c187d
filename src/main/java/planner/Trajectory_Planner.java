package planner;

import KB.Knowledge;

import representation.APoint;

/**
 * Older planner contract: knowledge is fetched from storage and the result needs no target
 * argument.
 */
public interface Trajectory_Planner {
	
	Knowledge retrieveKnowledgeFromDB();
	
	
	/**
	 * return the point using knowledge
	 * @return
	 */
	APoint getResult();


}
