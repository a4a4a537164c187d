/*
 * Saves object lists as their centroids in the trajectory writer's format, and single objects as
 * one text line each. The overloads without a file name use the one given to the constructor.
 */
package io.trajectory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import representation.ABObject;
import representation.APoint;

public class PigIO implements ABIO<ABObject> {

    /**
     * The default target of the save overloads without a file name; null when the no-argument
     * constructor is used.
     */
    private String filename;

	public PigIO(String filename) {
		this.filename = filename;
	}

    public PigIO() {}

    @Override
    public ArrayList<ArrayList<ABObject>> load(String filename)
			throws IOException {
		
    	return null;
		
	}

	@Override
	public ArrayList<LinkedHashSet<ABObject>> loadHashSet(
			String filename) throws IOException {
		
		// Wraps the name in a File and uses the File overload.
		return loadHashSet(new File(filename));
	}

	@Override
	public ArrayList<LinkedHashSet<ABObject>> loadHashSet(
			File file) throws IOException {
        
		return null;		
		
	}

	@Override
	public void save(List<ABObject> objs, boolean append) throws IOException {
		
		save(objs, filename, append);

	}

	@Override
	public void save(List<ABObject> abos, String filename, boolean append) throws IOException {
		
		// Each object is written as its centroid, in TrajectoryIO's layout of a group of points.
		List<APoint> centroids = new ArrayList<APoint>();
		for (ABObject abo : abos) {
			centroids.add(abo.getCentroid());
		}
		new TrajectoryIO().save(centroids, filename, append);
	}

	@Override
	public void save(Object obj, String filename, boolean append) throws IOException {

		File file = new File(filename);

		// The append flag picks between adding to the file and replacing its contents.
		BufferedWriter br = new BufferedWriter(new FileWriter(file, append));
		
		// String concatenation writes the object's toString, or "null" for a null object, ending
		// with a newline.
		br.append(obj + "\n");
		
		// Closing flushes the buffered text to the file.
		br.close();
	}

	@Override
	public void save(Object obj, boolean append) throws IOException {
		
		save(obj, filename, append);
	}

	public static void main(String[] args) throws IOException {
				
	}
}
