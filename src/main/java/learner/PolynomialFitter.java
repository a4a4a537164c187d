package learner;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.fitting.PolynomialCurveFitter;
import org.apache.commons.math3.fitting.WeightedObservedPoints;

/**
 * Least-squares polynomial of a given degree through the points added.
 */
public class PolynomialFitter {

	private final int degree;
	private final WeightedObservedPoints points = new WeightedObservedPoints();

	public PolynomialFitter(int degree) {
		this.degree = degree;
	}

	public void addPoint(double x, double y) {
		// Each point has weight 1.
		points.add(x, y);
	}

	/**
	 * @return the coefficients, lowest degree first
	 */
	public List<Double> getBestFit() {
		List<Double> coefficients = new ArrayList<Double>();
		// Degree 2 gives [c0, c1, c2] for c0 + c1*x + c2*x^2.
		for (double c : PolynomialCurveFitter.create(degree).fit(points.toList())) {
			coefficients.add(c);
		}
		return coefficients;
	}
}
