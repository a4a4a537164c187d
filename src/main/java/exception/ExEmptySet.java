package exception;

/**
 * A training set holds fewer than the two points it needs.
 */
public class ExEmptySet extends Exception {

	private static final long serialVersionUID = 1L;

	public ExEmptySet() {
		// One message for every refusal; it does not say how many points came.
		super("the training set needs a reference point and a launch point");
	}
}
