package learner.regression;

/**
 * A fitted formula: coefficients of type C, turning inputs of type I into an output of type O.
 */
public interface Formula<I, O, C> {

	C getCoefficient(int i);

	/**
	 * input holds the inputs in the order the implementation defines.
	 */
	O getPredictedValule(I[] input);
}
