/*
 * Builds a Swing tree that mirrors a folder's files when it is constructed, then turns a selected
 * tree path back into a file path by joining node names onto the root folder.
 */
package gui.plan.trajectory.view;

import java.io.File;
import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree of the files under a folder.
 */
public class File_Tree extends JTree {

	private static final long serialVersionUID = 1L;

	private final File root;

	public File_Tree(File root) {
		super(node(root));
		this.root = root;
	}

	private static DefaultMutableTreeNode node(File file) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(file.getName());
		// listFiles gives null for a plain file or an unreadable folder, which then stays a leaf.
		File[] children = file.listFiles();
		if (children != null) {
			Arrays.sort(children);
			for (File child : children) {
				node.add(node(child));
			}
		}
		return node;
	}

	/**
	 * @return the file path of the entry at path
	 */
	public String getPathName(TreePath path) {
		File file = root;
		Object[] nodes = path.getPath();
		// Index 0 is the root node, named after root itself, so joining starts at 1; the path
		// [proj, src, A.java] gives root/src/A.java.
		for (int i = 1; i < nodes.length; i++) {
			file = new File(file, nodes[i].toString());
		}
		return file.getPath();
	}
}
