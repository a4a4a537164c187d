package KB.trajectory.imp;

import KB.object.bird.Bird;
import KB.trajectory.KB_Trajectory;

import learner.regression.imp.TrajectoryFormula;

/**
 * Flight of a bird with no in-flight action, and the longest pull of the slingshot.
 */
public class KB_NonActionTrajectory<B extends Bird> extends KB_Trajectory<B> {

	private static final long serialVersionUID = 1L;

	/**
	 * 0 until set; LearnerTest expects the learner's own value here after gainKnowledge.
	 */
	private double maximum_string_length;

	public KB_NonActionTrajectory(TrajectoryFormula formula) {
		super(formula);
	}

	public double getMaximum_string_length() {
		return maximum_string_length;
	}

	public void setMaximum_string_length(double maximum_string_length) {
		this.maximum_string_length = maximum_string_length;
	}
}
