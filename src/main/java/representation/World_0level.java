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
			
			// Compares strings by reference, so only the same String instances as these literals
			// are skipped.
			if(object.getVision_name()=="Sky" || object.getVision_name()=="Trajectory")
				continue;
			
			world_objects.put(ob_0.getId(), ob_0);
			
		}
		
		
		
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


	// it is a bug here.... we should do self-check before adding it to the obj's constraint
	// we donot make use of it
	private  void calTangential_Info(Object_0level ob_0, ABObject tanob){
		
		Tangential_Info ti = new Tangential_Info();
		// Is null if the touching part is not in world_objects, for example sky or one added
		// later.
		ti.setObject(world_objects.get(tanob.getId()));
		 ob_0.getTangential_info().add(ti);
	
	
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
			
			if(obj.getVision_name()=="Sky" || obj.getVision_name()=="Trajectory" || obj.getVision_name()=="Red Bird"){
				continue;
			}else{
				Object_0level ob_0=new Object_0level(obj);
				world_objects.put(ob_0.getId(), ob_0);
			}
			
			
		}
		
		
	}



	public String reportWorld() {
		return null;
	}

	
}
