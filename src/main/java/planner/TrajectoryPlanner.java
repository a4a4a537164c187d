package planner;

import KB.TrajectoryModel;
import KB.object.bird.Bird;

import exception.ExKnowledgeNotExsist;
import exception.plan.ExNoPlanResult;

import java.io.IOException;
import java.util.List;

import representation.APoint;

/**
 * Planner that turns a pixel target into a launch point, using a trajectory model learned for one
 * bird type E.
 */
public interface TrajectoryPlanner<E extends Bird> {

	/**load model by recivng parameters
	 * 
	 * @param model
	 */
	public void loadModel(TrajectoryModel<E> model);
	
	/**load model by resolve configuration file
	 * @throws IOException 
	 * @throws ClassNotFoundException 
	 * @throws ExKnowledgeNotExsist 
	 */
	public void loadModel() throws IOException, ClassNotFoundException, ExKnowledgeNotExsist;
	/*
	 * get result for the target specified using trajectory model
	 * @throws ExNoPlanResult 
	 */
	APoint getResult(APoint target,TrajectoryModel<E> model) throws ExNoPlanResult;
	
	
	/*
	 * get several results 
	 */
	List<APoint> getResults(APoint target,TrajectoryModel<E> model);
	
	/*
	 * 
	 * get results that our algorithm can obtain in one shoot
	 * 
	 */
	APoint getEstimatedResults(APoint target,TrajectoryModel<E> model) ;
	
	
	/**
	 * get result for the target given by its coordinates
	 * @param x
	 * @param y
	 * @return
	 * @throws ExNoPlanResult 
	 */
	APoint getResult(double x,double y) throws ExNoPlanResult;
	/**
	 * Same as the two-argument form but uses whatever model was loaded last; fails if none has
	 * been loaded.
	 */
	APoint getResult(APoint target) throws ExNoPlanResult;
}
