/*
 * Starts the planning screen through its main, picks the stored knowledge in the tree and loads a
 * picture through the file chooser, once for all tests, so the tests share both windows and the
 * drawings on the picture. Swing calls run on the event thread through onEdt. Clicks that may open
 * a modal dialog are queued with invokeLater, so the test thread can go on and find that dialog.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gui.learn.trajectory.view.VisualizeTrajectory_View;
import gui.plan.trajectory.view.PlanTrajectorySettings_View;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import representation.APoint;

/**
 * The planning screen as its start joins it, driven through its window.
 */
public class PlanTrajectoryScreenTest {

	private static final String KNOWLEDGE = "C:\\Angery_Bird\\version0.1\\Trajectory\\NonActionTrajecotry\\Plain_Bird.obj";
	private static final String PICTURE = "C:\\Angery_Bird\\version0.1\\Matlab\\s5.png";

	private static PlanTrajectorySettings_View settings;
	private static VisualizeTrajectory_View picture;
	private static JTextField targetX;
	private static JTextField targetY;

	/** The picture that a window shows, drawings and all, in the picture's own coordinates. */
	public static BufferedImage shown(JFrame view) throws Exception {
		return onEdt(() -> {
			Container content = view.getContentPane();
			BufferedImage shown = new BufferedImage(content.getWidth(), content.getHeight(), BufferedImage.TYPE_INT_RGB);
			content.paint(shown.getGraphics());
			// 5 and 45 are the LEFT and TOP offsets at which VisualizeTrajectory_View draws the
			// picture, so after this crop pixel (x, y) is the picture's own pixel (x, y).
			return shown.getSubimage(5, 45, content.getWidth() - 5, content.getHeight() - 45);
		});
	}

	private static <T> T onEdt(Callable<T> call) throws Exception {
		// A lambda cannot assign a local, so the result passes through this list; a checked
		// exception is rethrown unchecked because a Runnable cannot throw it.
		List<T> result = new ArrayList<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.add(call.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get(0);
	}

	private static <T extends Window> T waitFor(Class<T> type) throws Exception {
		// Polls every 100 ms for about 10 seconds in all, and gives null when no showing window of
		// that type turns up.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing()) {
					return type.cast(window);
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	private static void fields(Container container, List<JTextField> found) {
		for (Component c : container.getComponents()) {
			if (c instanceof JTextField) {
				found.add((JTextField) c);
			} else if (c instanceof Container) {
				fields((Container) c, found);
			}
		}
	}

	@BeforeClass
	public static void startAndLoad() throws Exception {
		SwingUtilities.invokeAndWait(() -> PlanTrajectorySettings_View.main(null));
		settings = waitFor(PlanTrajectorySettings_View.class);
		List<JTextField> found = new ArrayList<JTextField>();
		fields(settings.getContentPane(), found);
		// The settings view adds the x field before the y field, so the first two text fields in
		// component order are x and then y.
		targetX = found.get(0);
		targetY = found.get(1);
		onEdt(() -> {
			JTree tree = settings.getTree();
			for (int row = 0; row < tree.getRowCount(); row++) {
				if (tree.getPathForRow(row).getLastPathComponent().toString().equals(KNOWLEDGE)) {
					tree.setSelectionRow(row);
				}
			}
			return null;
		});

		// invokeLater, not invokeAndWait, because the click opens a modal chooser that blocks
		// until it is closed.
		SwingUtilities.invokeLater(() -> settings.getBtnLoadImage().doClick());
		JDialog chooser = waitFor(JDialog.class);
		onEdt(() -> {
			// The chooser dialog holds the JFileChooser as its first component; approving the
			// selection closes the dialog.
			JFileChooser fc = (JFileChooser) chooser.getContentPane().getComponent(0);
			fc.setSelectedFile(new File(PICTURE).getAbsoluteFile());
			fc.approveSelection();
			return null;
		});
		picture = waitFor(VisualizeTrajectory_View.class);
		assertNotNull(picture);
	}

	@AfterClass
	public static void close() {
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
	}

	private static void showSolution(String x, String y) throws Exception {
		onEdt(() -> {
			targetX.setText(x);
			targetY.setText(y);
			return null;
		});
		SwingUtilities.invokeLater(() -> settings.getBtnShowSolution().doClick());
		// This empty task runs only after the queued click has been handled, or once a modal
		// dialog opened by the click starts pumping events, so the test waits for the click in
		// either case.
		onEdt(() -> null);
	}

	@Test
	public void showSolutionDrawsThePlan() throws Exception {
		showSolution("661", "536");
		int red = Color.RED.getRGB();
		BufferedImage shown = shown(picture);
		assertEquals(red, shown.getRGB(661, 536));
		// Besides the target, the launch point of the plan is expected in red at (142, 457).
		assertEquals(red, shown.getRGB(142, 457));
		// the path is drawn every 3 pixels of x from the launch point to the target
		for (int x = 142 + 3 * 40; x < 661; x += 3 * 40) {
			// The columns checked are 262, 382, 502 and 622; each one needs at least one red pixel
			// at some height.
			boolean drawn = false;
			for (int y = 0; y < shown.getHeight(); y++) {
				drawn |= shown.getRGB(x, y) == red;
			}
			assertTrue("path at x=" + x, drawn);
		}

		SwingUtilities.invokeLater(() -> {
			Component canvas = picture.getContentPane();
			// The click is placed at picture point (600, 500) plus the view's offsets, which the
			// controller takes off again.
			canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, 600 + 5, 500 + 45, 1, false));
		});
		// shown waits on the event thread, so it runs after the queued click.
		shown = shown(picture);
		assertEquals(red, shown.getRGB(600, 500));
		// The old target is expected back to the picture's white, so the click must clear the
		// earlier drawings before it marks the new point.
		assertEquals(Color.WHITE.getRGB(), shown.getRGB(661, 536));
	}

	@Test
	public void unreachableTargetShowsTheDialog() throws Exception {
		showSolution("661", "-3000");
		JDialog dialog = waitFor(JDialog.class);
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		// The message carries the target as APoint prints it, which is how ExNoPlanResult builds
		// its message.
		assertTrue(pane.getMessage().toString().contains("(661.0,-3000.0)"));
		onEdt(() -> {
			// Disposed, so that a later waitFor(JDialog) does not find this dialog still showing.
			dialog.dispose();
			return null;
		});
	}

	@Test
	public void emptyTargetFieldKeepsTheWindow() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			showSolution("", "536");
		} finally {
			System.setErr(err);
		}
		// Parsing the empty x field fails; the test expects the exception's name on System.err and
		// the settings window still showing.
		assertTrue(printed.toString().contains("NumberFormatException"));
		assertTrue(settings.isShowing());
	}
}
