/*
 * Declares loading and saving for objects of type AB. Loads groups from a file as lists or
 * insertion-ordered sets, and saves lists or single objects to a named file or the
 * implementation's own default, appending or overwriting.
 */
package io.trajectory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public interface ABIO<AB> {

	ArrayList<ArrayList<AB>> load(String filename) throws IOException;

	ArrayList<LinkedHashSet<AB>> loadHashSet(String filename) throws IOException;

	ArrayList<LinkedHashSet<AB>> loadHashSet(File file) throws IOException;

	void save(List<AB> objs, boolean append) throws IOException;

	void save(List<AB> objs, String filename, boolean append) throws IOException;

	void save(Object obj, String filename, boolean append) throws IOException;

	void save(Object obj, boolean append) throws IOException;

}
