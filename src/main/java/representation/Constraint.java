package representation;

//judge tangential relation  here, we must consider different cases, so we can not make it abstract.
// we cannot get correct answer only using vision tangential part
// the information about angle must be incorporated, that's why we should remove Area tangential here
// it can be discussable...


public class Constraint <T extends ABObject> {
	 
	 /**
	  * The relation reads as "t1 is at qr of t2".
	  */
	 public T  t1;
	 public T t2;
	 public Qualitative_Relation qr;
	 
	 
	
	public T getT1() {
		return t1;
	}
	public Constraint() {
		super();
	}
	public Constraint(T t1, T t2, Qualitative_Relation qr) {
		super();
		this.t1 = t1;
		this.t2 = t2;
		this.qr = qr;
	}
	public void setT1(T t1) {
		this.t1 = t1;
	}
	public T getT2() {
		return t2;
	}
	public void setT2(T t2) {
		this.t2 = t2;
	}
	public Qualitative_Relation getQr() {
		return qr;
	}
	public void setQr(Qualitative_Relation qr) {
		this.qr = qr;
	}
	

	
	public String toString(){
		
		// Throws NullPointerException if t1, t2 or qr is unset, as after the no-argument
		// constructor.
		String result ="  Object "+ t1.getId()+"  is at the "+qr.toString()+" of "+" Object"+t2.getId();
		
		
		return result;
	}
	 
	 
	
	
	
}
