package KB.trajectory;

import KB.TrajectoryModel;
import KB.object.bird.Bird;

import learner.regression.imp.TrajectoryFormula;

import representation.APoint;

/**
 * Learned flight of bird type B: the formula and the reference point its frame is normalised on.
 */
public abstract class KB_Trajectory<B extends Bird> implements TrajectoryModel<B> {

	/**
	 * Fixed, so knowledge files stay readable while the class stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private TrajectoryFormula formula;
	/**
	 * Null until setReference_point; LearnTrajectory_Manager.predict reads it, so it must be set
	 * first.
	 */
	private APoint reference_point;

	public KB_Trajectory(TrajectoryFormula formula) {
		this.formula = formula;
	}

	public TrajectoryFormula getFormula() {
		return formula;
	}

	public APoint getReference_point() {
		return reference_point;
	}

	public void setReference_point(APoint reference_point) {
		this.reference_point = reference_point;
	}
}
