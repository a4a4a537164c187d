package learner;

import KB.TrajectoryModel;

import exception.ExEmptySet;

import java.util.List;
import java.util.Set;

import representation.APoint;

/**
 * learns a trajectory model from sets of trajectory points.
 * @param <T>
 */
public interface TrajectoryLearner<T extends TrajectoryModel<?>> {
	/**
	 * Builds knowledge from everything trained so far.
	 */
	T gainKnowledge();

	/**
	 * basic method to train
	 * @param dataset the trajectory points
	 * @throws ExEmptySet 
	 */
	void train(Set<APoint> dataset) throws ExEmptySet;
	
	/**
	 * This method allows to train multiple sets.
	 * @param datasets the sets of trajectory points
	 * @throws ExEmptySet 
	 */
	void train(List<? extends Set<APoint>> datasets) throws ExEmptySet;

}
