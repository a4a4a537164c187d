package representation;

import java.io.Serializable;

/**
 * A point on a screenshot or in a normalised frame; a knowledge file stores its reference point.
 */
public class APoint implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No equals or hashCode, so points are equal only as the same object and sets keep duplicates.
	 */
	private double x;
	private double y;

	public APoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	@Override
	public String toString() {
		// Prints (661.0,-3000.0), for example.
		return "(" + x + "," + y + ")";
	}
}
