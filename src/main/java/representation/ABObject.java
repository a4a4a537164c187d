/*
 * Holds one detected object's id, name, angle, end points, centroid and touching objects; the copy
 * constructor gives a second object over the same points and the same touching list.
 */
package representation;

import java.util.LinkedList;
import java.util.List;

/**
 * An object detected on a screenshot: its id, name, angle, end points, centroid and the objects it
 * touches.
 */
public class ABObject {

	protected double vision_id;
	private String vision_name;
	protected double angle;
	protected APoint startPoint;
	protected APoint endPoint;
	protected APoint centroid;
	/**
	 * Starts empty; getTangential_part hands out this live list, so changes made through it show
	 * in this object.
	 */
	protected List<ABObject> tangential_part = new LinkedList<ABObject>();

	/**
	 * Leaves the name, the centroid and the end points null until they are set.
	 */
	public ABObject() {
	}

	public ABObject(double vision_id, String vision_name, double angle, APoint centroid) {
		this.vision_id = vision_id;
		this.vision_name = vision_name;
		this.angle = angle;
		this.centroid = centroid;
	}

	public ABObject(ABObject object) {
		this(object.vision_id, object.vision_name, object.angle, object.centroid);
		this.startPoint = object.startPoint;
		this.endPoint = object.endPoint;
		// Only references are copied, so both objects share one touching list, and an object added
		// through either one shows in both.
		this.tangential_part = object.tangential_part;
	}

	public double getId() {
		return vision_id;
	}

	public String getVision_name() {
		return vision_name;
	}

	public APoint getCentroid() {
		return centroid;
	}

	public List<ABObject> getTangential_part() {
		return tangential_part;
	}

	public APoint getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(APoint startPoint) {
		this.startPoint = startPoint;
	}

	public APoint getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(APoint endPoint) {
		this.endPoint = endPoint;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}
}
