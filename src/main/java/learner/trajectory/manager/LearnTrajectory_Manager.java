package learner.trajectory.manager;

import KB.trajectory.KB_Trajectory;

import java.util.LinkedHashSet;

import representation.APoint;

/**
 * Predicts with learned trajectory knowledge.
 */
public class LearnTrajectory_Manager {

	/**
	 * @return the screen points of the path of a shot pulled to start, for x from start_x to end_x
	 *         by step, in the knowledge's own reference frame
	 */
	public LinkedHashSet<APoint> predict(KB_Trajectory<?> kb, APoint start, int start_x, int end_x, int step) {
		APoint ref = kb.getReference_point();
		LinkedHashSet<APoint> points = new LinkedHashSet<APoint>();
		// end_x is included; step must be above 0 or the loop never ends.
		for (int x = start_x; x <= end_x; x += step) {
			// The formula's frame has y upward, so screen y is flipped about ref on the way in and
			// out; ref (226,444) and start (166,504) give lx=-60, ly=-60.
			points.add(new APoint(x, ref.getY() - kb.getFormula().getPredictedValule(
					new Double[] {start.getX() - ref.getX(), ref.getY() - start.getY(), x - ref.getX()})));
		}
		return points;
	}
}
