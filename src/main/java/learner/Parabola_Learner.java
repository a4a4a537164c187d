package learner;

import java.util.List;

import representation.APoint;

/**
 * Fits polynomials to trajectory points to estimate launch velocity; air resistance is not
 * modelled.
 */
public class Parabola_Learner {
	
	//for now, we do not consider air resistance
	private double v_x;
	private double v_y;
	private double total_speed;
	
	
	public double getTotalSpeed(){
		return Math.sqrt(
				Math.pow(v_x,2)+Math.pow(v_y,2));
	}
	
	/**
	* Get the effective elastic energy (energy per mass per unit string length).
	* <p>
	* The squared total speed is divided by the string length, so the longer the string is,
	* the smaller the effective elastic energy will be.
	*
	* @param string_length
	           the length of the string.
	* @return the squared total speed divided by the string length.
	*/
	public double getEffecitveElasticEnergy(double string_length){
		double total_speed=getTotalSpeed();
		// A zero string length gives infinity or NaN.
		double effective_elastic_energy=total_speed*total_speed/string_length;
		return effective_elastic_energy;
	}
	
	/**
	 * The list must not be empty; x values are shifted so that the first point sits at 0.
	 */
	public double getHorizontalVelocity(final List<APoint> list){
		PolynomialFitter pfitter=new PolynomialFitter(1);
		double start_time=list.get(0).getX();

		for(APoint point: list) {
			pfitter.addPoint(point.getX()-start_time, point.getY());
		}
		// With a linear fit, the coefficient of degree 1 is taken as the horizontal velocity.
		v_x=pfitter.getBestFit().get(1);
		System.out.println("trajectory formula for horizontal distance:  "+pfitter.getBestFit());
		return v_x;
	}
	public double getVerticalVelocity(final List<APoint> list){
		PolynomialFitter pfitter=new PolynomialFitter(2);
		double start_time=list.get(0).getX();
		System.out.println(start_time);
		
		for(APoint point: list) {
			pfitter.addPoint(point.getX()-start_time, point.getY());
		}
		// The degree 1 coefficient is v_y; the degree 2 one is half the acceleration.
		v_y=pfitter.getBestFit().get(1);
		System.out.println("trajectory formula for vertical distance:  "+pfitter.getBestFit());
		return v_y;
	}

}
