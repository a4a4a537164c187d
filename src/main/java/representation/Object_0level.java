/*
 * Wraps an ABObject with a list of Tangential_Info entries for the objects it touches, which
 * World_0level fills in pairs.
 */
package representation;

import java.util.LinkedList;

public class Object_0level extends ABObject {

	
	//this is single line, we donot care 
	protected  LinkedList<Tangential_Info> tangential_info;
	
	
	
	
	 
	public  LinkedList<Tangential_Info> getTangential_info() {
		return tangential_info;
	}
	public void setTangential_info(LinkedList<Tangential_Info> tangential_info) {
		this.tangential_info = tangential_info;
	}
	/**
	 * Only this constructor creates the empty list; the other constructors leave tangential_info
	 * null.
	 */
	public Object_0level(ABObject object) {
		super(object);
		this.tangential_info=new LinkedList<Tangential_Info>();
	}
	
	
	public Object_0level() {
		super();
	}
	public Object_0level(APoint startPoint, APoint endPoint, double angle, int i) {
		this.setStartPoint(startPoint);
		this.setEndPoint(endPoint);
		this.setAngle(angle);
		
	}
	
	
	/**
	 * A Tangential_Info matches when its object's id equals vision_id, so contains on a list of
	 * Tangential_Info finds an entry by its object; another Object_0level matches only when it is
	 * this same instance.
	 */
	@Override
	public boolean equals(Object obj){
		
		if(obj instanceof Tangential_Info){
			if(((Tangential_Info) obj).getObject()==null){
				return false;
			}
			if(vision_id==((Tangential_Info) obj).getObject().getId()){
				return true;
			}
			
		}else if(obj instanceof Object_0level){
			if(this==obj) return true;
			
		}
		
		 if (obj == null || obj.getClass() != this.getClass()) {
				return false;
			}
		 
			return false;
			
	}
	
	
	
	public void reportTangentialInfo(){
		
		for(Tangential_Info ti:this.getTangential_info()){
			System.out.println( " Object "+this.getId() +" is tangential to "+ti.getObject().getId());
		}
	}
}
