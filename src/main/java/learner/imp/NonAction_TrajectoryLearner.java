package learner.imp;

import KB.object.bird.Plain_Bird;
import KB.trajectory.KB_Trajectory;
import KB.trajectory.imp.KB_NonActionTrajectory;

import exception.ExEmptySet;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import learner.TrajectoryLearner;
import learner.regression.Formula;
import learner.regression.imp.TrajectoryFormula;
import learner.util.Trajectory_Regression;

import representation.APoint;

/**
 * Learns a parabola for bird flight without an in-flight action, working in coordinates relative
 * to a reference point.
 */
public class NonAction_TrajectoryLearner<B extends Plain_Bird> implements TrajectoryLearner<KB_Trajectory<B>>
{
	/**
	 * This variable stores the regression tool of the learner
	 */
	private Trajectory_Regression trajReg = new Trajectory_Regression();
	
	/**
	 * This variable stores the reference point of the trajectory in a launching point of view. 
	 */
	private APoint referencePoint;
	
	/**
	 * This variable stores the attribute of the knowledge on the maximum trajectory string distance.
	 */
	private double maximum_string_length;

	public double getMaximum_string_length() {
		return maximum_string_length;
	}

	public void setMaximum_string_length(double maximum_string_length) {
		this.maximum_string_length = maximum_string_length;
	}
	public APoint getReferencePoint() {
		return referencePoint;
	}
	

	public void setReferencePoint(APoint referencePoint) {
		this.referencePoint = referencePoint;
	}


	/**
	 * This method is used to get the formula of the parabola curve.
	 * 
	 * @return Returns an object of TrajectoryFormula.
	 */
	public TrajectoryFormula getFormula()
	{
		trajReg.updatePara();// Reupdate the regression tool.

		// The formula is given room for 10 coefficients, and only the first getParaLength() of
		// them are filled.
		TrajectoryFormula formula = new TrajectoryFormula(10);

		for (int i = 0;i < trajReg.getParaLength();i++)
		{
			formula.setCoefficient(i,trajReg.getPara(i));
		}

		return formula;
	}

	/**
	 * This method is used to add the launching point to the regression tool for computing the parameters of the 
	 * parabola curve.
	 * 
	 * @param startPoint
	 *            The launching point to be added.
	 */

	public void addStartPoint(APoint startPoint)
	{
		trajReg.addStartPoint(startPoint.getX(),startPoint.getY());
	}
	
	/**
	 * This method is used to add the launching point with coordinate (xStart, yStart) to the regression tool for computing the parameters of the 
	 * parabola curve.
	 * 
	 * @param xStart
	 *            The x value of the launching point to be added.
	 * @param yStart
	 *            The y value of the launching point to be added.
	 */

	public void addStartPoint(double xStart, double yStart)
	{
		trajReg.addStartPoint(xStart,yStart);
	}

	/**
	 * This method is used to add a trajectory point to the regression tool.
	 * 
	 * @param trajPoint
	 *            The trajectory point to be added.
	 */

	public void addTrajectoryPoint(APoint trajPoint)
	{
		this.trajReg.addTrajectoryPoint(trajPoint);
	}
	
	/**
	 * This method is used to add a trajectory point with coordinate (xPoint, yPoint) to the regression tool.
	 * 
	 * @param xPoint
	 *            The x value of the trajectory point to be added.
	 * @param yPoint
	 *            The y value of the trajectory point to be added.
	 */

	public void addTrajectoryPoint(double xPoint, double yPoint)
	{
		this.trajReg.addTrajectoryPoint(xPoint,yPoint);
	}

	/**
	 * This method is used to shift a trajectory point by subtracting the coordinates of the reference point from it. 
	 * 
	 * @param a
	 *            A trajectory point.
	 * @param ref
	 *            The reference point. All trajectory points will be shifted by this point's coordinates.
	 * 
	 * @return Returns an object of APoint with the shifted coordinates.
	 */
	private static APoint normalise(APoint a, APoint ref)
	{
		//the y axis is flipped, since image y values grow downwards
		APoint result = new APoint(a.getX() - ref.getX(),ref.getY()- a.getY());
		return result;
	}

	/**
	 * This method is used to shift a trajectory point by subtracting the coordinates of the reference point from it. 
	 * 
	 * @param a
	 *            A trajectory point.
	 * 
	 * @return Returns an object of APoint with the shifted coordinates.
	 */

	public APoint normalise(APoint a)
	{
		return normalise(a, referencePoint);
	}
	
	public APoint inverse_normalise(APoint a)
	{
		// This undoes normalise: (10, 20) with reference (100, 100) becomes (110, 80) again.
		APoint result = new APoint(a.getX() + referencePoint.getX(),referencePoint.getY() - a.getY());
		return result;
	}

	/**
	 * This method adds a training set to the learner for computing the formula. The first point becomes the reference point,
	 * the second point is added as the launching point of the parabola curve and the remaining points are added as trajectory points,
	 * all normalised against the reference point.
	 * 
	 * @param dataSet
	 *            The training set including the reference point, the launching point and the trajectory points.
	 * @throws ExEmptySet if the set has fewer than two points
	 */
	private void addTrainingSet(Set<APoint> dataSet) throws ExEmptySet  
	{
		// The set's iteration order gives the roles, so an ordered set such as LinkedHashSet is
		// expected.
		if (dataSet.size()>1){
			int count = 0;
			Iterator<APoint> it = dataSet.iterator();
			// Each training set replaces the reference point, so with several sets the last one's
			// reference is the one kept.
			referencePoint=it.next();
		
			for (APoint ap : dataSet)
			{
				//normalise the point
				APoint normalisedPoint = normalise(ap, referencePoint);
				// Point 0 is the reference and is skipped, point 1 is the launch point, and every
				// later point is a trajectory point.
				if(count == 1)
				{					
					trajReg.addStartPoint(normalisedPoint.getX(),normalisedPoint.getY());
					count++;
				}
				else if (count == 0)
				{
					count++;
				}
				else
				{
					trajReg.addTrajectoryPoint(normalisedPoint);
				}	
			}
		} else throw new ExEmptySet();
	}


	/**
	 * This method is used to compare the two objects of parabola curve formula. The comparison is carried out by comparing the parameters of the formulas.
	 * Two objects of parabola curve formula are the same if and only if their corresponding coefficients are equal.
	 * 
	 * @param formula
	 *            One object of TrajectoryFormula to campare with the current object.
	 * 
	 * @return Returns True if the two parabola curve formulas are the same, otherwise, returns False.
	 */

	public boolean compareFormula(Formula<Double, Double, Double> formula)
	{
		boolean state = true;

		// Exact double equality is used, so tiny rounding differences make formulas unequal.
		for (int i = 0;i < trajReg.getParaLength();i++)
		{
			state = state && trajReg.getPara(i) == formula.getCoefficient(i);
		}

		return state;
	}

	/**
	 * This method is used to create a KnowledgeBase object that storing the information of a parabola curve formula.
	 * 
	 * @return Returns an object of KnowledgeBase for storing the information of a parabola curve formula.
	 */

	@Override
	public KB_NonActionTrajectory<B> gainKnowledge()
	{
		// getFormula refreshes the regression before the knowledge is built.
		KB_NonActionTrajectory<B> kbTraj = new KB_NonActionTrajectory<B>(getFormula());
		kbTraj.setReference_point(referencePoint);
		kbTraj.setMaximum_string_length(this.getMaximum_string_length());
		return kbTraj;
	}

	@Override
	public void train(Set<APoint> dataset) throws ExEmptySet
	{
		this.addTrainingSet(dataset);
		this.trajReg.updatePara();
	}


	@Override
	public void train(List<? extends Set<APoint>> datasets) throws ExEmptySet
	{
		// All sets are added before one single parameter update; an empty set stops training
		// partway with ExEmptySet.
		for(Set<APoint> aps:datasets){
			this.addTrainingSet(aps);
		}
		this.trajReg.updatePara();
		System.out.println("Console: In NormalTrajectory_Learner "+this.trajReg.summary());
	}




}
