/*
 * A point built from integer x and y that also carries an energy value of any type T and an anagle
 * value, both public and changeable through setters.
 */
package representation;

/**
 * anagle at the original point, and the energy...
 * 
 * @param <T>
 */
public class AActionPoint<T> extends APoint{
	 public  T energy;
	 public  Double anagle;
	
	 public AActionPoint(int x, int y, T energy, Double anagle) {
		super(x, y);
		this.energy = energy;
		this.anagle = anagle;
	}
	 
	 
	public double getAnagle() {
		return anagle;
	}
	public void setAnagle(double anagle) {
		this.anagle = anagle;
	}
	public T getEnergy() {
		return energy;
	}
	public void setEnergy(T energy) {
		this.energy = energy;
	}
	 
	 
}
