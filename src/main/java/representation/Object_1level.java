/*
 * Object_0level one level up; building from an Object_0level takes over its fields, including the
 * same tangential_info list, not a copy.
 */
package representation;

public class Object_1level extends Object_0level {

	
	
	
	public  Object_1level(ABObject object) {
		super(object);
	}
	//grow here 
	public  Object_1level(Object_0level object) {
		
		
		this.angle=object.angle;
		this.vision_id=object.vision_id;
		this.startPoint=object.getStartPoint();	
		this.endPoint=object.getEndPoint();
		this.tangential_part=object.tangential_part;
		this.tangential_info=object.tangential_info;
		this.centroid=object.centroid;
		
		
		
	}
	
	
	
	
}
