package planner.trajectory.manager;

import KB.object.bird.Plain_Bird;
import KB.trajectory.KB_Trajectory;

import exception.plan.ExNoPlanResult;

import planner.imp.Shooter_v1;

import representation.APoint;

/**
 * Plans shots with learned trajectory knowledge.
 */
public class PlanTrajectory_Manager {

	/**
	 * @return the launch point that sends the bird to target, in screen coordinates
	 */
	@SuppressWarnings("unchecked")
	public APoint plan(APoint target, KB_Trajectory<?> kb) throws ExNoPlanResult {
		// Unchecked: any knowledge is planned with as a plain bird's, whatever bird it was learned
		// for.
		return new Shooter_v1(kb.getReference_point()).getResult(target, (KB_Trajectory<Plain_Bird>) kb);
	}
}
