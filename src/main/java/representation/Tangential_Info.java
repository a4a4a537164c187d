/*
 * Records one contact with another object: the touched Object_0level, a region given by start and
 * end coordinates, and two whole-number angles. World_0level creates these with only the object
 * set, so the region and angles stay 0 there.
 */
package representation;

public class Tangential_Info {

	
	
	
	
	// some representation of information
	private Object_0level object;
	/**
	 * Start and end of the contact region; they are only non-zero when set by the full constructor
	 * or the setters.
	 */
	private  int tangential_region_sx;
	private  int tangential_region_sy;
	private  int tangential_region_ex;
	private  int tangential_region_ey;
	private  int angle_alpha;
	private  int angle_beta;
	
	
	
	
	
	public Tangential_Info(Object_0level object, int tangential_region_sx,
			int tangential_region_sy, int tangential_region_ex,
			int tangential_region_ey, int angle_alpha, int angle_beta) {
		super();
		this.object = object;
		this.tangential_region_sx = tangential_region_sx;
		this.tangential_region_sy = tangential_region_sy;
		this.tangential_region_ex = tangential_region_ex;
		this.tangential_region_ey = tangential_region_ey;
		this.angle_alpha = angle_alpha;
		this.angle_beta = angle_beta;
	}
	
	
	
	public Tangential_Info() {
		super();
	}



	/**
	 * Two entries are equal when their held objects are equal under Object_0level.equals, which
	 * for two Object_0level values means the same instance; an Object_0level argument is compared
	 * with the held object directly, and any other type gives false.
	 */
	@Override
	public boolean equals(Object obj){
		
		if(obj instanceof Tangential_Info){
			if(object.equals(((Tangential_Info) obj).getObject())){
				return true;
			}
		}else if(obj instanceof Object_0level){
			if(this.object.equals(obj)) return true;
			
		}
			
		 if (obj == null || obj.getClass() != this.getClass()) {
				return false;
			}
		 
			return false;
		
	}
	
	
	
	/**
	 * Returns the held Object_0level typed as ABObject, so callers that need its tangential_info
	 * have to cast.
	 */
	public ABObject getObject() {
		return object;
	}
	public void setObject(Object_0level object) {
		this.object = object;
	}
	
	
	
	public int getTangential_region_sx() {
		return tangential_region_sx;
	}
	public void setTangential_region_sx(int tangential_region_sx) {
		this.tangential_region_sx = tangential_region_sx;
	}
	public int getTangential_region_sy() {
		return tangential_region_sy;
	}
	public void setTangential_region_sy(int tangential_region_sy) {
		this.tangential_region_sy = tangential_region_sy;
	}
	public int getTangential_region_ex() {
		return tangential_region_ex;
	}
	public void setTangential_region_ex(int tangential_region_ex) {
		this.tangential_region_ex = tangential_region_ex;
	}
	public int getTangential_region_ey() {
		return tangential_region_ey;
	}
	public void setTangential_region_ey(int tangential_region_ey) {
		this.tangential_region_ey = tangential_region_ey;
	}
	public int getAngle_alpha() {
		return angle_alpha;
	}
	public void setAngle_alpha(int angle_alpha) {
		this.angle_alpha = angle_alpha;
	}
	public int getAngle_beta() {
		return angle_beta;
	}
	public void setAngle_beta(int angle_beta) {
		this.angle_beta = angle_beta;
	}
	
	
	
}
