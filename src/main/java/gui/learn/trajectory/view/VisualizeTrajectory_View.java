package gui.learn.trajectory.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import representation.APoint;

/**
 * Window showing a picture with a start point, a target and trajectory points drawn on it; clicks
 * on the picture go to the listener.
 */
public class VisualizeTrajectory_View extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Where the picture stands in the window's content: the offsets PlanTrajectory_Controller takes
	 * off a click.
	 */
	public static final int LEFT = 5, TOP = 45;

	private BufferedImage image;
	/**
	 * image is the picture as loaded; picture is the copy drawn on, which clear() remakes from
	 * image.
	 */
	private BufferedImage picture;

	private final JPanel canvas = new JPanel() {
		private static final long serialVersionUID = 1L;

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Drawn at the offsets, so a click's picture coordinates are its canvas coordinates
			// less LEFT and TOP.
			g.drawImage(picture, LEFT, TOP, null);
		}
	};

	public VisualizeTrajectory_View(MouseListener listener) {
		super("Trajectory");
		canvas.addMouseListener(listener);
		setContentPane(canvas);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public void showImage(String path) throws IOException {
		image = ImageIO.read(new File(path));
		// clear() needs image set, and builds the copy to draw on before the window is sized and
		// shown.
		clear();
		// The image size plus the offsets, so the whole picture fits inside its margin.
		canvas.setPreferredSize(new Dimension(image.getWidth() + LEFT, image.getHeight() + TOP));
		pack();
		setVisible(true);
	}

	/**
	 * Takes every drawing off the picture.
	 */
	public void clear() {
		// TYPE_INT_RGB has no alpha, so transparent source pixels come out black on this copy.
		picture = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		picture.getGraphics().drawImage(image, 0, 0, null);
		repaint();
	}

	public void setStart_point(APoint start_point) {
		mark(start_point);
	}

	public void setTarget_point(APoint target_point) {
		mark(target_point);
	}

	private void mark(APoint point) {
		// Drawn on picture, not image, so clear() takes every mark off; showImage must come first.
		Graphics g = picture.getGraphics();
		g.setColor(Color.RED);
		// An 11 by 11 disc centred on the point: (100,50) fills x 95 to 105 and y 45 to 55.
		g.fillOval((int) point.getX() - 5, (int) point.getY() - 5, 11, 11);
		repaint();
	}

	/**
	 * @param colour the name of a java.awt.Color constant, such as "RED"
	 */
	public void viewTrajectoryPoints(Set<APoint> points, String colour) throws Exception {
		Graphics g = picture.getGraphics();
		// A name that is no public static field of Color throws NoSuchFieldException.
		g.setColor((Color) Color.class.getField(colour).get(null));
		for (APoint point : points) {
			// A 3 by 3 square centred on each point.
			g.fillRect((int) point.getX() - 1, (int) point.getY() - 1, 3, 3);
		}
		repaint();
	}
}
