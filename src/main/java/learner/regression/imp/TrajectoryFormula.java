package learner.regression.imp;

import java.io.Serializable;

import learner.regression.Formula;

/**
 * Height of a shot at x, as a full polynomial of degree 2 in the launch point (lx, ly) and x, all
 * normalised against the reference point.
 */
public class TrajectoryFormula implements Formula<Double, Double, Double>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Names of the terms in the order terms() gives them; toString pairs them by index.
	 */
	private static final String[] TERM_NAMES = {"1", "lx", "ly", "x", "lx^2", "ly^2", "x^2", "lx*ly", "lx*x", "ly*x"};

	private double[] coefficients;

	public TrajectoryFormula(int size) {
		// size must not exceed ten, the number of terms; a smaller size uses only the first terms.
		coefficients = new double[size];
	}

	/**
	 * The terms that the coefficients weigh, in their order; the regression fits with the same
	 * list, so that fit and prediction agree.
	 */
	public static double[] terms(double lx, double ly, double x) {
		// lx=2, ly=3, x=4 gives {1, 2, 3, 4, 4, 9, 16, 6, 8, 12}.
		return new double[] {1, lx, ly, x, lx * lx, ly * ly, x * x, lx * ly, lx * x, ly * x};
	}

	public void setCoefficient(int i, double coefficient) {
		coefficients[i] = coefficient;
	}

	@Override
	public Double getCoefficient(int i) {
		return coefficients[i];
	}

	/**
	 * @param input the launch point's x and y, then the x to predict the height at
	 */
	@Override
	public Double getPredictedValule(Double[] input) {
		// input needs three entries, none null, since they are unboxed.
		double[] terms = terms(input[0], input[1], input[2]);
		double y = 0;
		for (int i = 0; i < coefficients.length; i++) {
			y += coefficients[i] * terms[i];
		}
		return y;
	}

	@Override
	public String toString() {
		StringBuilder formula = new StringBuilder("y =");
		for (int i = 0; i < coefficients.length; i++) {
			// Gives, for example, "y = 1.0*1 + 2.0*lx".
			formula.append(i == 0 ? " " : " + ").append(coefficients[i]).append("*").append(TERM_NAMES[i]);
		}
		return formula.toString();
	}
}
