/*
 * Checks that Shooter_v1 plans a pull from the slingshot reference point to a target using a
 * NonAction_TrajectoryLearner trained on the stored "points" data, and that TrajectoryIO and PigIO
 * write and read point groups. The trained() helper gives an independent expected result: planning
 * with a freshly trained learner must match what main prints, what the shipped model gives, and
 * what a loaded model searches. Other tests cover an unreachable target, a short starting pull,
 * and the order of saved groups.
 */
package planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import KB.object.bird.Plain_Bird;

import exception.plan.ExNoPlanResult;

import gui.PlanTrajectoryScreenTest;
import gui.Trajectory_Picture_Panel;

import io.trajectory.PigIO;
import io.trajectory.TrajectoryIO;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import learner.imp.NonAction_TrajectoryLearner;

import org.junit.Test;

import planner.imp.Shooter_v1;

import representation.ABObject;
import representation.APoint;

public class ShooterTest {

	/**
	 * REF and TARGET must be the points main plans with, or the printed result will not match the
	 * one computed here.
	 */
	private static final APoint REF = new APoint(226, 444);
	private static final APoint TARGET = new APoint(661, 536);

	/** The learner trained on data/points as Shooter_v1.main trains it. */
	private static NonAction_TrajectoryLearner<Plain_Bird> trained() throws Exception {
		NonAction_TrajectoryLearner<Plain_Bird> tl = new NonAction_TrajectoryLearner<Plain_Bird>();
		tl.setReferencePoint(REF);
		// The string length 85 limits how far back the pull may go, which
		// shippedKnowledgePlansAsMainDoes checks.
		tl.setMaximum_string_length(85);
		tl.train(new TrajectoryIO().loadHashSet("points"));
		return tl;
	}

	@Test
	public void mainPlansAndShowsThePrediction() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured so main's printed result can be searched, and the finally
		// block restores it even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Shooter_v1.main(null);
		} finally {
			System.setOut(out);
		}
		APoint result = new Shooter_v1(REF).getResult(TARGET, trained().gainKnowledge());
		// The printed text must hold "result_point :" followed by the APoint's string form.
		assertTrue(printed.toString().contains("result_point :" + result));
		// Only displayable Trajectory_Picture_Panel frames are checked, so if main opens none, the
		// loop asserts nothing.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof Trajectory_Picture_Panel && frame.isDisplayable()) {
				BufferedImage shown = PlanTrajectoryScreenTest.shown((Trajectory_Picture_Panel) frame);
				// The target pixel (661,536) must be drawn red, and a point away from the
				// trajectory must stay white. Disposing the frame keeps it out of later tests.
				assertEquals(Color.RED.getRGB(), shown.getRGB(661, 536));
				assertEquals(Color.WHITE.getRGB(), shown.getRGB(400, 100));
				frame.dispose();
			}
		}
	}

	@Test
	public void shippedKnowledgePlansAsMainDoes() throws Exception {
		Shooter_v1 shooter = new Shooter_v1(REF);
		shooter.loadModel();
		// The model loaded by loadModel() must give the same pull as a learner trained now, to
		// within 1e-9.
		APoint planned = shooter.getResult(TARGET);
		APoint expected = new Shooter_v1(REF).getResult(TARGET, trained().gainKnowledge());
		assertEquals(expected.getX(), planned.getX(), 1e-9);
		assertEquals(expected.getY(), planned.getY(), 1e-9);
		// The int overload must give the same point as the APoint overload.
		assertEquals(planned.toString(), shooter.getResult(661, 536).toString());
		// the pull is back from the slingshot and no longer than its string
		assertTrue(planned.getX() < REF.getX());
		assertTrue(REF.getX() - planned.getX() <= 85 + 1e-9);
	}

	@Test(expected = ExNoPlanResult.class)
	public void targetOutOfReachHasNoPlan() throws Exception {
		// A target 3000 pixels above the top of the screen cannot be reached, so getResult must
		// throw ExNoPlanResult.
		new Shooter_v1(REF).getResult(new APoint(661, -3000), trained().gainKnowledge());
	}

	/**
	 * The timeout makes the test fail if the search from a short pull never ends.
	 */
	@Test(timeout = 10000)
	public void shortPullSearchEnds() throws Exception {
		Shooter_v1 shooter = new Shooter_v1(REF);
		shooter.loadModel(trained().gainKnowledge());
		APoint pull = shooter.BinarySearch(20, shooter.normalise(TARGET));
		// 20 is doubled to 40, then to 80, whose pulls reach the target
		assertEquals(80, Math.hypot(pull.getX(), pull.getY()), 1e-9);
	}

	@Test
	public void pointGroupsSaveAndLoadInOrder() throws Exception {
		File file = File.createTempFile("points", "");
		file.deleteOnExit();
		TrajectoryIO io = new TrajectoryIO(file.getPath());
		// Because the second save passes true, it adds a group after this one, as the two loaded
		// groups show.
		io.save(Arrays.asList(new APoint(226, 444), new APoint(180, 470), new APoint(200.5, 430)), false);
		ABObject pig = new ABObject(7, "Pig", 0, new APoint(600, 400));
		new PigIO(file.getPath()).save(Arrays.asList(pig, new ABObject(8, "Pig", 0, new APoint(650, 410))), true);

		ArrayList<ArrayList<APoint>> groups = io.load(file.getPath());
		assertEquals(2, groups.size());
		// Coordinates come back as doubles, so 226 reads as 226.0, and order within a group is
		// kept.
		assertEquals("[(226.0,444.0), (180.0,470.0), (200.5,430.0)]", groups.get(0).toString());
		assertEquals("[(600.0,400.0), (650.0,410.0)]", groups.get(1).toString());
		// Loading through a File gives the same first group, and the second element still has x
		// 180.
		List<APoint> first = new ArrayList<APoint>(io.loadHashSet(file).get(0));
		assertEquals(180, first.get(1).getX(), 0);
	}
}
