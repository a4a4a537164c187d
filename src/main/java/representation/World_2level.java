package representation;

import java.util.LinkedList;

/**
 * Adds a fuzzy support strength to every level-1 constraint.
 */
public class World_2level extends World_1level {
	/**
	 * formalise the accumulated world
	 */
	
	private LinkedList<Constraint_Fuzzy<Object_1level>> fuzzy_cons;
	

	
	/**
	 * Requires build_world first; getCons is null until then.
	 */
	public void build_fuzzy_graph(){
		fuzzy_cons= new LinkedList<Constraint_Fuzzy<Object_1level>>();
			
		//transform the label into fuzzy sets (various ways to do this) > fuzzy support and effect...
		// we could also some fuzzy process here
		
		for(Constraint<Object_1level> con:super.getCons()){
			Constraint_Fuzzy<Object_1level> con_f=new Constraint_Fuzzy<Object_1level>(con);
			con_f.setAction_relation(Action_Relation.Support);
			
			// An object below supports fully with alpha 1, one on top weakly with 0.2, and Left or
			// Right keeps alpha 0.
			if(con_f.getQr()==Qualitative_Relation.Bottom){
				con_f.setAlpha(1);
			}else if(con_f.getQr()==Qualitative_Relation.Top){
				con_f.setAlpha(0.2);
			}
			 
			
			
			fuzzy_cons.add(con_f);
		}
	
		
	}
	
	
	
	
	public void report_world() {
		
		for(Constraint_Fuzzy cf:fuzzy_cons){
			System.out.println(cf);
		}
		
	}
}
