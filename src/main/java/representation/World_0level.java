package representation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Raw world of scene objects keyed by id, with sky and trajectory pixels left out.
 */
public class World_0level {

	// reconsider the type here, in  this level, we could make use of the information from abobject
	
	private HashMap<Double, Object_0level> world_objects;
	/**
	 * Rebuilds the map from scratch; objects sharing an id replace earlier ones.
	 */
	public void build_world(LinkedList<ABObject> objects) {

		world_objects=new HashMap<Double,Object_0level>();
		
		
		for( ABObject object:objects){
			Object_0level ob_0=new Object_0level(object);
			
			// Objects named Sky or Trajectory are skipped.
			if("Sky".equals(object.getVision_name()) || "Trajectory".equals(object.getVision_name()))
				continue;
			
			world_objects.put(ob_0.getId(), ob_0);
			
		}
		
		for(Object_0level ob_0:world_objects.values())
			form_relation(ob_0);
		
	}
	
	
		
	
	/**
	 * Adds a Tangential_Info for each touching part of the object.
	 */
	private void form_relation(Object_0level object) {
		
		//in this paper, we model the tangential information
		
		// form the binary Information
		
		//object1 tangential information
		
		
		for(ABObject tanob:object.getTangential_part()){
			calTangential_Info(object, tanob);
			
		}
		
		
	}


	// touching goes both ways: each pair is recorded once on both objects
	private  void calTangential_Info(Object_0level ob_0, ABObject tanob){
		
		Object_0level other=world_objects.get(tanob.getId());
		// A touching part that is not in world_objects, for example the sky, or one already
		// recorded is skipped.
		if(other==null || ob_0.getTangential_info().contains(other))
			return;
		Tangential_Info ti = new Tangential_Info();
		ti.setObject(other);
		 ob_0.getTangential_info().add(ti);
		Tangential_Info back = new Tangential_Info();
		back.setObject(ob_0);
		other.getTangential_info().add(back);
	
	}




	public void setWorld_objects(HashMap<Double, Object_0level> world_objects) {
		this.world_objects = world_objects;
	}
	
	
	
	


	public HashMap<Double, Object_0level> getWorld_objects() {
		return world_objects;
	}




	public ArrayList<Constraint<Object_0level>> getConstraints() {
		return null;
	}




	public LinkedList<Object_0level> getObjs_x() {
		return null;
	}




	public LinkedList<Object_0level> getObjs_y() {
		return null;
	}




	/**
	 * Same as the list form but also skips the red bird; the keys are ignored and each object's
	 * own id is used.
	 */
	public void build_world(HashMap<Double, ABObject> return_objs) {
		/**
		 * there are other Hook information here considering about the invisiblity here
		 * we should build the country world
		 *  
		 */
		
		world_objects=new HashMap<Double,Object_0level>();
		for (Double key:return_objs.keySet()){
			
			ABObject obj=return_objs.get(key);
			
			if("Sky".equals(obj.getVision_name()) || "Trajectory".equals(obj.getVision_name()) || "Red Bird".equals(obj.getVision_name())){
				continue;
			}else{
				Object_0level ob_0=new Object_0level(obj);
				world_objects.put(ob_0.getId(), ob_0);
			}
			
			
		}
		
		for(Object_0level ob_0:world_objects.values())
			form_relation(ob_0);
		
	}



	public String reportWorld() {
		return null;
	}

	
}
