/*
 * Builds the planning settings window: a tree of the working directory, a Load Image button, two
 * target fields and a Show Solution button. main wires one PlanTrajectory_Controller to both
 * buttons and then shows the window. The controller reads the chosen picture from getFile and the
 * target from getTargetX and getTargetY.
 */
package gui.plan.trajectory.view;

import gui.plan.trajectory.controller.PlanTrajectory_Controller;
import gui.plan.trajectory.model.PlanTrajectory_Model;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Settings window of the planning screen: the knowledge store under the working directory, the
 * picture to load and the target to plan for.
 */
public class PlanTrajectorySettings_View extends JFrame {

	private static final long serialVersionUID = 1L;

	private final File_Tree tree = new File_Tree(new File(System.getProperty("user.dir")));
	private final JTextField targetX = new JTextField(5);
	private final JTextField targetY = new JTextField(5);
	private final JButton btnLoadImage = new JButton("Load Image");
	private final JButton btnShowSolution = new JButton("Show Solution");
	/**
	 * Null until the chooser is approved, and set back to null when it is cancelled.
	 */
	private File file;

	public PlanTrajectorySettings_View() {
		super("Plan Trajectory");
		JPanel controls = new JPanel();
		controls.add(btnLoadImage);
		controls.add(new JLabel("Target x"));
		controls.add(targetX);
		controls.add(new JLabel("y"));
		controls.add(targetY);
		controls.add(btnShowSolution);
		// The tree takes the centre, so it gets the space the window has to spare; the controls
		// stay in one row below it.
		add(new JScrollPane(tree), BorderLayout.CENTER);
		add(controls, BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	/**
	 * Asks for a picture; getFile() then gives it, or null when none was chosen.
	 */
	public void showJFileChooser() {
		JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
		file = chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}

	public File getFile() {
		return file;
	}

	public File_Tree getTree() {
		return tree;
	}

	public JButton getBtnLoadImage() {
		return btnLoadImage;
	}

	public JButton getBtnShowSolution() {
		return btnShowSolution;
	}

	public double getTargetX() {
		// Double.parseDouble throws NumberFormatException on empty or non-numeric text, and
		// nothing here catches it.
		return Double.parseDouble(targetX.getText());
	}

	public double getTargetY() {
		return Double.parseDouble(targetY.getText());
	}

	public static void main(String[] args) {
		PlanTrajectorySettings_View view = new PlanTrajectorySettings_View();
		PlanTrajectory_Controller controller = new PlanTrajectory_Controller(view, new PlanTrajectory_Model());
		// The same controller listens to both buttons, so its actionPerformed gets the clicks of
		// both.
		view.getBtnShowSolution().addActionListener(controller);
		view.getBtnLoadImage().addActionListener(controller);
		view.setVisible(true);
	}
}
