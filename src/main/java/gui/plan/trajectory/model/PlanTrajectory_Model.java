/*
 * Adds a target and a result point set to the visualize model. updateModel stores the start point
 * and predicts a point set from the stored trajectory knowledge, starting at the start point's x,
 * up to end_x in step_size increments. updateView then redraws the view. The target should be set
 * first, as the controller does, since it is drawn too.
 */
package gui.plan.trajectory.model;

import KB.trajectory.KB_Trajectory;

import gui.learn.trajectory.model.VisualizeTrajectory_Model;

import java.util.LinkedHashSet;
import java.util.Set;

import learner.trajectory.manager.LearnTrajectory_Manager;
import learner.trajectory.model.Trajectory_Model;

import representation.APoint;

public class PlanTrajectory_Model extends VisualizeTrajectory_Model{
	private APoint target;
	private LinkedHashSet<APoint> result_points;
	public APoint getTarget() {
		return target;
	}

	
	public PlanTrajectory_Model(){
		super();
	}
	public void setTarget(APoint target) {
		this.target = target;
	}


	public LinkedHashSet<APoint> getResult_points() {
		return result_points;
	}


	public void updateModel(APoint start_point, int start_x, int end_x, int step_size) throws Exception {
		LearnTrajectory_Manager ltm=new LearnTrajectory_Manager();
		startPoint=start_point;
		// The stored knowledge is cast to trajectory knowledge before prediction.
		this.updateView(ltm.predict((KB_Trajectory)this.getOldKnowledge(),start_point,(int)start_point.getX(), end_x, step_size));
	}


	private void updateView(Set<APoint> points) throws Exception {
		// Clearing first removes the previous path before marking start, target and the new red
		// points.
		view.clear();
		view.setStart_point(startPoint);
		view.setTarget_point(target);
		view.viewTrajectoryPoints(points,"RED");
	}


	public void setResult_points(LinkedHashSet<APoint> result_points) {
		this.result_points = result_points;
	}
	
	
	
	public PlanTrajectory_Model(Trajectory_Model tm){
		super(tm);
	}

}
