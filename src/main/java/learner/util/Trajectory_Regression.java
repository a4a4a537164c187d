package learner.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import learner.regression.imp.TrajectoryFormula;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.SingularValueDecomposition;

import representation.APoint;

/**
 * Least-squares fit of the TrajectoryFormula terms to the points seen of every shot added so far.
 */
public class Trajectory_Regression {

	private double start_x;
	private double start_y;
	private List<double[]> samples = new ArrayList<double[]>();
	private List<Double> heights = new ArrayList<Double>();
	/**
	 * Empty until updatePara, so getPara fails before a fit.
	 */
	private double[] para = new double[0];

	/**
	 * Sets the launch point of the shot whose points are added next.
	 */
	public void addStartPoint(double x, double y) {
		// Both stay 0 until the first call.
		start_x = x;
		start_y = y;
	}

	public void addTrajectoryPoint(APoint point) {
		addTrajectoryPoint(point.getX(), point.getY());
	}

	public void addTrajectoryPoint(double x, double y) {
		// Terms use the launch point set last, so addStartPoint must come before each shot's
		// points.
		samples.add(TrajectoryFormula.terms(start_x, start_y, x));
		// samples and heights grow together, so row i of the fit matches height i.
		heights.add(y);
	}

	/**
	 * Fits the coefficients to all samples; the SVD solver gives the least-squares answer of least
	 * norm, so samples that do not fix every coefficient (one shot alone) still get one.
	 */
	public void updatePara() {
		double[] y = new double[heights.size()];
		for (int i = 0; i < y.length; i++) {
			y[i] = heights.get(i);
		}
		// Rows are samples, columns the terms; all shots so far are refitted together each time.
		para = new SingularValueDecomposition(new Array2DRowRealMatrix(samples.toArray(new double[0][])))
				.getSolver().solve(new ArrayRealVector(y)).toArray();
	}

	public int getParaLength() {
		return para.length;
	}

	public double getPara(int i) {
		return para[i];
	}

	public String summary() {
		return samples.size() + " points fitted, coefficients " + Arrays.toString(para);
	}
}
