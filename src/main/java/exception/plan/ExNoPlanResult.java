package exception.plan;

import representation.APoint;

/**
 * The planner found no pull that reaches the target.
 */
public class ExNoPlanResult extends Exception {

	private static final long serialVersionUID = 1L;

	public ExNoPlanResult(APoint target) {
		// The target prints as (x,y) through APoint.toString, which the screen test looks for.
		super("no plan reaches the target " + target);
	}
}
