package planner;

import KB.Knowledge;

/**
 * Contract for planners that only pull their knowledge from storage, with no target given.
 */
public interface Planner {
	//interface for planner
	
	//should return corresponding knowledge for training
	Knowledge reteriveFromDB();
}
