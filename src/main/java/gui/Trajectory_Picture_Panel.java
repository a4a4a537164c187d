package gui;

import gui.learn.trajectory.view.VisualizeTrajectory_View;

import session.TrajectoryPredictSession;

/**
 * Opens a window with the session's screenshot, its predicted points in red and its target marked.
 */
public class Trajectory_Picture_Panel extends VisualizeTrajectory_View {

	private static final long serialVersionUID = 1L;

	public Trajectory_Picture_Panel(TrajectoryPredictSession session) throws Exception {
		// No listener is given, so this window only shows and takes no clicks.
		super(null);
		// The image must load first, since the points and target are drawn on its copy.
		showImage(session.getSourceImagePath());
		viewTrajectoryPoints(session.getResult_pt(), "RED");
		setTarget_point(session.getTarget());
	}
}
