/*
 * Four relative positions between objects, each with a power-of-two code.
 */
package representation;

public enum Qualitative_Relation {
	
	
	Top(1),Bottom(2),Left(4),Right(8);
	
	private int code;

	private Qualitative_Relation(int code) {
		this.code = code;
	}
	public int getCode() {
		return code;
	} 
	

}
