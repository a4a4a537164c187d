package session;

import java.util.LinkedHashSet;

import representation.APoint;

/**
 * A prediction to show: the screenshot, the predicted points and the target, in screen
 * coordinates.
 */
public class TrajectoryPredictSession {

	private String sourceImagePath;
	/**
	 * All fields are null until set; Trajectory_Picture_Panel needs all three.
	 */
	private LinkedHashSet<APoint> result_pt;
	private APoint target;

	public String getSourceImagePath() {
		return sourceImagePath;
	}

	public void setSourceImagePath(String sourceImagePath) {
		this.sourceImagePath = sourceImagePath;
	}

	public LinkedHashSet<APoint> getResult_pt() {
		return result_pt;
	}

	public void setResult_pt(LinkedHashSet<APoint> result_pt) {
		this.result_pt = result_pt;
	}

	public APoint getTarget() {
		return target;
	}

	public void setTarget(APoint target) {
		this.target = target;
	}
}
