package representation;

/**
 * Kind of influence one object has on another; the codes are 1 and 2.
 */
public enum Action_Relation {
	// no two relations (here) could be support to each other?
	Support(1),Effect(2);
	
	private int code;

	private Action_Relation(int code) {
		this.code = code;
	}
	public int getCode() {
		return code;
	} 
	

}
