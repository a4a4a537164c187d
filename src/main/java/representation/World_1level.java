package representation;

import java.util.HashMap;
import java.util.LinkedList;

// we will model the world like this
//there are min and max, the min position will be labeled using 1000000, this y coordinate actually indicate one level plane, 
//and the problem will be simlified

//we just make use of the left, right, top, botton
//other posible relation will be excluded (But why?) 

public class World_1level {
	/**
	 * Objects keyed by id, sharing tangential lists with the source world.
	 */
	private HashMap<Double, Object_1level> objs;
	private LinkedList<Constraint<Object_1level>> cons;
	

	
	
	/**
	 * Rebuilds the objects and relations; the level-0 world must be built first or this fails with
	 * a NullPointerException.
	 */
	public void build_world(World_0level world_0level) {
		
		// firstly, we need to build the graph to model the world
		
		//note here, we need to compare the position here...
		cons = new LinkedList<Constraint<Object_1level>>();
		objs= new HashMap<Double,Object_1level>();
		
		for(Double key:world_0level.getWorld_objects().keySet()){
			Object_1level ob_1=new Object_1level(world_0level.getWorld_objects().get(key));
			objs.put(ob_1.getId(), ob_1);
		}
		
		// Level-0 objects are passed so that contains can use their equality with Tangential_Info.
		form_qualitative_rel(objs,world_0level.getWorld_objects());
		
		
	}
	
	//first form the constraints from this world using qualitative constraints
	private void form_qualitative_rel(HashMap<Double, Object_1level> objs1, HashMap<Double, Object_0level> objs2) {
		
		// Checks every ordered pair, so each touching pair usually yields two constraints, one
		// each way.
		for(Double key:objs1.keySet()){
		
			Object_1level ob_1=objs1.get(key);
			for(Double key2:objs2.keySet()){
				Constraint<Object_1level> con=new Constraint<Object_1level>();
				Object_0level ob_2=objs2.get(key2);
				// Ids are Double objects taken from getId, which unboxes them, so this compares
				// values.
				if(ob_1.getId()==ob_2.getId())
					// donot consider the point to itself, must be a trivial case in the graph
					continue;
				
				// Only pairs in contact get a relation; without that every object pair would get
				// one.
				if(!(ob_1.getTangential_info().contains(ob_2))){
					// if the two point does not tangential, we do not consider it at this moment (The issue may be somehow relaxed following this way of thinking)
					continue;
					
				}else{
					Qualitative_Relation qr=null;
					con.setT1(ob_1);
					con.setT2(objs1.get(ob_2.getId()));
					
					// A flat object at 0 or 180 degrees means the pair is stacked, so y decides
					// top or bottom; screen y grows downward, so a smaller y is Top.
					if(ob_2.angle==180 || ob_2.angle==0){
						// in this case we can be sure that on consider the y coordinates to form relation
						// theoritically, it should fail, considering about the accuracty of this simple heuristic method
						if(ob_1.getCentroid().getY()<ob_2.getCentroid().getY()){
							qr=Qualitative_Relation.Top;
						}else{
							qr=Qualitative_Relation.Bottom;
						}
						
					}else if(ob_1.angle==180 || ob_1.angle==0){
						if(ob_1.getCentroid().getY()<ob_2.getCentroid().getY()){
							qr=Qualitative_Relation.Top;
						}else{
							qr=Qualitative_Relation.Bottom;
						}
						
					}
					// these are simple method, we believe another way is neccessary here
					else{
						// using the x coordinate to consider this relation
						if(ob_1.getCentroid().getX()<ob_2.getCentroid().getX()){
							qr=Qualitative_Relation.Left;
						}else
							qr=Qualitative_Relation.Right;
						}
					con.setQr(qr);
					cons.add(con);
				}
			}
			
		}
		
		//note here, not like the PPCo model... we just assume that the lines are all stable and consistent, have no error, this simplify the problem	
	}




	public LinkedList<Constraint<Object_1level>> getCons() {
		return cons;
	}




	public void setCons(LinkedList<Constraint<Object_1level>> cons) {
		this.cons = cons;
	}




	public HashMap<Double, Object_1level> getObjs() {
		return objs;
	}




	public void setObjs(HashMap<Double, Object_1level> objs) {
		this.objs = objs;
	}
	
	
	
	
	
	
	
	
}
