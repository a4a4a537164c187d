package io.trajectory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import representation.APoint;

/**
 * Text file reader and writer for groups of points: a group is its count on a line, its points one
 * a line as x and y, then a line "$".
 */
public class TrajectoryIO implements ABIO<APoint> {

	private String filename;

	public TrajectoryIO(String filename) {
		this.filename = filename;
	}

	/**
	 * With this constructor no filename is set, so only the overloads that take a filename can be
	 * used.
	 */
	public TrajectoryIO() {}

	@Override
	public ArrayList<ArrayList<APoint>> load(String filename) throws IOException {
		ArrayList<ArrayList<APoint>> groups = new ArrayList<ArrayList<APoint>>();
		for (LinkedHashSet<APoint> group : loadHashSet(filename)) {
			groups.add(new ArrayList<APoint>(group));
		}
		return groups;
	}

	@Override
	public ArrayList<LinkedHashSet<APoint>> loadHashSet(String filename) throws IOException {
		return loadHashSet(new File(filename));
	}

	/**
	 * Gives one set a group, in file order; each set keeps its points in file order.
	 */
	@Override
	public ArrayList<LinkedHashSet<APoint>> loadHashSet(File file) throws IOException {
		ArrayList<LinkedHashSet<APoint>> groups = new ArrayList<LinkedHashSet<APoint>>();
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = br.readLine()) != null) {
				// Blank lines between groups are skipped.
				if (line.isBlank()) {
					continue;
				}
				LinkedHashSet<APoint> group = new LinkedHashSet<APoint>();
				// A count of 0 or less gives an empty group, yet the next line is still read as
				// the end marker.
				for (int count = Integer.parseInt(line.trim()); count > 0; count--) {
					// Points split on any whitespace; a file that ends early gives a
					// NullPointerException, a line with one number an
					// ArrayIndexOutOfBoundsException.
					String[] xy = br.readLine().trim().split("\\s+");
					// APoint has no equals, so repeated points are all kept and a group holds
					// exactly count points.
					group.add(new APoint(Double.parseDouble(xy[0]), Double.parseDouble(xy[1])));
				}
				// Whatever line follows the points is taken as the end marker, unchecked.
				br.readLine(); // the "$" that ends the group
				groups.add(group);
			}
		}
		return groups;
	}

	@Override
	public void save(List<APoint> objs, boolean append) throws IOException {
		save(objs, filename, append);
	}

	@Override
	public void save(List<APoint> objs, String filename, boolean append) throws IOException {
		// Two points (1,2) and (3,4) give "2\n1.0 2.0\n3.0 4.0\n$", with no newline after the "$".
		StringBuilder group = new StringBuilder().append(objs.size());
		for (APoint point : objs) {
			group.append("\n").append(point.getX()).append(" ").append(point.getY());
		}
		save(group.append("\n$"), filename, append);
	}

	@Override
	public void save(Object obj, String filename, boolean append) throws IOException {
		// Every save ends here, writing through PigIO.
		new PigIO().save(obj, filename, append);
	}

	@Override
	public void save(Object obj, boolean append) throws IOException {
		save(obj, filename, append);
	}
}
