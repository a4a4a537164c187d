package planner.imp;

import KB.TrajectoryModel;
import KB.io.imp.KBSerializer;
import KB.object.bird.Plain_Bird;
import KB.trajectory.imp.KB_NonActionTrajectory;

import debug.Debug;

import exception.ExKnowledgeNotExsist;
import exception.plan.ExNoPlanResult;

import gui.Trajectory_Picture_Panel;

import io.trajectory.ABIO;
import io.trajectory.TrajectoryIO;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;

import learner.imp.NonAction_TrajectoryLearner;
import learner.trajectory.manager.LearnTrajectory_Manager;

import planner.TrajectoryPlanner;

import representation.APoint;

import session.TrajectoryPredictSession;

//we donot consider tangential info for moment


public class Shooter_v1 implements TrajectoryPlanner<Plain_Bird>{
	// there are different type of models, like simple trajectory model
	// quafa model etc.
	// 
	 private KB_NonActionTrajectory<Plain_Bird> kbt;
	 /**
	  * Origin for normalise and inverse_normalise; stays null with the no-argument constructor,
	  * and then any target lookup fails.
	  */
	 private APoint referencePoint;
	 
	 //transform the original pixel point before feed to the algorithm
	 private APoint normalise(APoint a,APoint ref){
		 Debug.echo(this,"a ", a);
		 Debug.echo(this,"ref ",ref);
		
		 // Shifts to the reference point and flips y so up is positive, e.g. a=(661,536),
		 // ref=(226,444) gives (435,-92).
		 APoint result=new APoint(a.getX()-ref.getX(),ref.getY()-a.getY());	
			return result;
		}
	
	
	 public Shooter_v1(APoint referencePoint) {
		super();
		this.referencePoint = referencePoint;
	}
	
	 //normalise against the reference point of this shooter
	 public APoint normalise(APoint a){
		 return normalise(a, referencePoint);
	 }



	public Shooter_v1() {
		super();
	}

	/**
	 * Searches launch angles from 45 to 89 degrees for a pull of the given length, returning the
	 * pull offset whose predicted height at target x lies within 10 of target y; null when nothing
	 * fits.
	 */
	public APoint BinarySearch(double length,APoint target){
		
		 // At 45 degrees sin and cos are equal, so x and y are both about 0.707 times length.
		 double x=length*Math.sin(Math.toRadians(45)); 
		 double y=length*Math.cos(Math.toRadians(45));
		 // Formula input is the pull vector, negated because the string is drawn away from the
		 // target, plus the target x.
		 double maximum_distance=kbt.getFormula().getPredictedValule(new Double[]{-x,-y,target.getX()});
		 
		 if(maximum_distance>target.getY()){
			 // get the min feasible solution
			 for(int i=45; i<90;i+=2){
				 double _x=length*Math.sin(Math.toRadians(i));
				 double _y=length*Math.cos(Math.toRadians(i));

				 
				 double predict_y=kbt.getFormula().getPredictedValule(new Double[]{-_x,-_y,target.getX()});
				 // Tolerance of 10 is in normalised pixel units.
				 if(Math.abs(predict_y-target.getY())<10){
					 return new APoint(-_x,-_y);
				 }
			 }
			 
			 return null;

			 
		 }else if(maximum_distance<target.getY()){


			 // Exact double comparison; the doubled length is capped at the stored maximum, so the
			 // search ends there.
			 if(length==kbt.getMaximum_string_length()){
				 //no more chance for adjust the length any longer, we should relax our requirement
				 
				 //1. we should return the approximately result
				 //2. or just say we don't know this
				 return null;
			 }else{
				 length=length*2>kbt.getMaximum_string_length()?kbt.getMaximum_string_length():length*2;
				 return BinarySearch(length, target);
			 }
			 
		 }else {
			// Only reached on an exact match at 45 degrees; negated like the loop's result.
			return new APoint(-x,-y);
		 }
		 
		 
		
	 
	 
	 }
	
	
	 public APoint inverse_normalise(APoint a){
		// Undoes normalise: adds the reference x back and flips y again, so
		// inverse_normalise(normalise(p)) equals p.
		APoint result=new APoint(a.getX()+referencePoint.getX(),referencePoint.getY()-a.getY());	
		return result;
	}
	
	public static void main(String[] args) throws Exception{
		// the result is obviously not good, but it does some work, for we cannot ensure 2-degree should be included in our model
		 ABIO tio =new TrajectoryIO();
		 List<LinkedHashSet<APoint>> ps = tio.loadHashSet("points");
		
		 // train NonAction_TrajectoryLearner
		 NonAction_TrajectoryLearner<Plain_Bird> tl=new NonAction_TrajectoryLearner<Plain_Bird>();
		 // Learner and shooter must share this reference point, or the learned formula and the
		 // targets are in different frames.
		 tl.setReferencePoint(new APoint(226,444));
		 tl.setMaximum_string_length(85);
		 
		 tl.train(ps);
		 
		 APoint target = new APoint(661, 536);
		 Shooter_v1 shooter=new Shooter_v1(new APoint(226,444));
		 
		 APoint result= shooter.getResult(target,tl.gainKnowledge());
		 System.out.println("result_point :"+result);
		 
		
		 TrajectoryPredictSession session = new TrajectoryPredictSession();
		 session.setSourceImagePath("C:\\Angery_Bird\\version0.1\\Matlab\\s5.png");
		 // Samples the predicted path every 5 pixels up to x=800, in screen coordinates.
		 LinkedHashSet<APoint> rpts=new LearnTrajectory_Manager().predict(tl.gainKnowledge(),result,(int)result.getX(),799,5);
		 session.setResult_pt(rpts);
		 session.setTarget(target);

		 new Trajectory_Picture_Panel(session);
		
		 
	}
	
	
	
	
	

	
	

	public APoint getResult(APoint target) throws ExNoPlanResult {
		 return getResult(target, this.kbt);
	}

	@Override
	public APoint getResult(APoint target, TrajectoryModel<Plain_Bird> kbt)
			throws ExNoPlanResult {
		
		// Keeps the given model for later calls; the cast fails for any model that is not a
		// KB_NonActionTrajectory.
		this.kbt = (KB_NonActionTrajectory<Plain_Bird>)kbt;
		
		APoint _target=normalise(target);
		
 		
		// The search starts at the longest allowed pull, so the first attempt is always at maximum
		// strength.
		APoint ap = BinarySearch(this.kbt.getMaximum_string_length(),_target);
		if(ap==null){
			throw new ExNoPlanResult(target);
		}
		
		ap=inverse_normalise(ap);
		
 		return ap;
	}
	
	public APoint getReferencePoint() {
		return referencePoint;
	}

	public void setReferencePoint(APoint referencePoint) {
		this.referencePoint = referencePoint;
	}



	@Override
	public void loadModel() throws IOException, ClassNotFoundException, ExKnowledgeNotExsist {
		
		KBSerializer<KB_NonActionTrajectory> kbs= new KBSerializer<KB_NonActionTrajectory>();
		// Unchecked cast; a stored object of another type fails here with a ClassCastException.
		kbt= (KB_NonActionTrajectory<Plain_Bird>)kbs.load("C:\\Angery_Bird\\version0.1\\Trajectory\\NonActionTrajecotry\\Plain_Bird.obj");
		
		System.out.println(kbt.getFormula());

	
	
	}



	@Override
	public void loadModel(TrajectoryModel<Plain_Bird> model) {
		this.kbt=(KB_NonActionTrajectory<Plain_Bird>)model;
	}







	@Override
	public APoint getEstimatedResults(APoint target, TrajectoryModel<Plain_Bird> model) {
		// No estimate is produced; callers always get null.
		return null;
	}









	@Override
	public List<APoint> getResults(APoint target, TrajectoryModel<Plain_Bird> model) {
		return null;
	}



	@Override
	public APoint getResult(double x, double y) throws ExNoPlanResult {
		return getResult(new APoint(x, y));
	}

}
