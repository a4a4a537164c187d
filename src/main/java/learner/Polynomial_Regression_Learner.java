/*
 * Learns knowledge of type T by fitting a polynomial regression to a data set.
 */
package learner;

import KB.Knowledge;

import learner.regression.DataSet;
import learner.regression.Formula;

public interface Polynomial_Regression_Learner<T extends Knowledge>{
	T gainKnowledge();

	Formula getFormula();

	void train(DataSet dataSet);
	
	boolean compareFormula(Formula f);
}
