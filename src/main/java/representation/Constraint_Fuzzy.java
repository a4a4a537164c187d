/*
 * A Constraint between two objects that adds an alpha rate and an Action_Relation; World_2level
 * copies each plain constraint into one of these, then sets the relation and, for Top or Bottom,
 * the alpha.
 */
package representation;

public class Constraint_Fuzzy<T extends ABObject> extends Constraint<T> {
	 private double alpha;
	 private Action_Relation action_relation;

	public Constraint_Fuzzy(T t1, T t2, Qualitative_Relation qr,double alpha,Action_Relation action_relation) {
		super(t1, t2, qr);
		this.alpha=alpha;
		this.action_relation=action_relation;
	}
	
	
	
	
	/**
	 * Copies the relation and both objects from an existing constraint; alpha stays 0 and
	 * action_relation stays null until their setters run.
	 */
	public Constraint_Fuzzy(Constraint<T> con) {
		super();
		
		this.setQr(con.getQr());
		this.setT1(con.getT1());
		this.setT2(con.getT2());
	}
	
	
	

	public Constraint_Fuzzy(T t1, T t2, Qualitative_Relation qr) {
		super(t1, t2, qr);
	}
	public double getAlpha() {
		return alpha;
	}




	public Constraint_Fuzzy() {
		super();
	}




	public void setAlpha(double alpha) {
		this.alpha = alpha;
	}
	public Action_Relation getAction_relation() {
		return action_relation;
	}
	public void setAction_relation(Action_Relation action_relation) {
		this.action_relation = action_relation;
	}
	
	/**
	 * Appends the action relation and rate to the parent text, so action_relation must be set
	 * before printing.
	 */
	@Override
	public String toString() {
		return super.toString()+"   "+action_relation.toString()+"   rate  "+alpha;
	}
	
	
}
