package learner.regression;

/**
 * The training data of a regression learner.
 */
public interface DataSet {
}
