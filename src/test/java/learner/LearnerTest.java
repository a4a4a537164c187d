/*
 * Trains NonAction_TrajectoryLearner on synthetic shots built around one reference point. It
 * checks the fit, the knowledge the learner gains and that knowledge's round trip through
 * KBSerializer. It also checks the refusal of too small a set and of a missing knowledge file, and
 * the velocities Parabola_Learner reads off sampled motion.
 */
package learner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import KB.io.imp.KBSerializer;
import KB.object.bird.Plain_Bird;
import KB.trajectory.imp.KB_NonActionTrajectory;

import exception.ExEmptySet;
import exception.ExKnowledgeNotExsist;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import learner.imp.NonAction_TrajectoryLearner;
import learner.regression.imp.TrajectoryFormula;

import org.junit.Test;

import representation.APoint;

public class LearnerTest {

	private static final APoint REF = new APoint(226, 444);

	/**
	 * A shot pulled to (lx, ly) from the reference, launched the other way at a speed growing with
	 * the pull, in screen coordinates: reference, launch point, then the points seen.
	 */
	static LinkedHashSet<APoint> shot(double lx, double ly) {
		LinkedHashSet<APoint> set = new LinkedHashSet<APoint>();
		set.add(REF);
		// The launch point lies lx to the right and ly up from REF, since screen y grows
		// downwards; shot(-60, -60) puts it at (166, 504).
		set.add(new APoint(REF.getX() + lx, REF.getY() - ly));
		for (int t = 1; t < 12; t++) {
			// t runs from 1 to 11; for shot(-60, -60) at t = 1 the offsets are (-45, -45.25),
			// which gives the screen point (181, 489.25).
			double x = lx - 0.25 * lx * t, y = ly - 0.25 * ly * t - 0.25 * t * t;
			set.add(new APoint(REF.getX() + x, REF.getY() - y));
		}
		return set;
	}

	@Test
	public void learnsTrajectoryAndGainsKnowledge() throws Exception {
		NonAction_TrajectoryLearner<Plain_Bird> learner = new NonAction_TrajectoryLearner<Plain_Bird>();
		learner.setMaximum_string_length(85);
		// All three shots pull the same lx = -60, so each path is quadratic in x with a term in ly
		// times x; that lies within the formula's terms, so the seen points are expected back
		// within 1e-6.
		List<LinkedHashSet<APoint>> shots = Arrays.asList(shot(-60, -60), shot(-60, -30), shot(-60, -5));
		learner.train(shots);

		TrajectoryFormula formula = learner.getFormula();
		for (LinkedHashSet<APoint> shot : shots) {
			List<APoint> points = new ArrayList<APoint>(shot);
			APoint launch = learner.normalise(points.get(1));
			for (APoint seen : points.subList(2, points.size())) {
				APoint p = learner.normalise(seen);
				assertEquals(p.getY(), formula.getPredictedValule(new Double[] {launch.getX(), launch.getY(), p.getX()}), 1e-6);
			}
		}

		KB_NonActionTrajectory<Plain_Bird> kb = learner.gainKnowledge();
		// assertSame: the knowledge must keep the reference object itself.
		assertSame(REF, kb.getReference_point());
		assertEquals(85, kb.getMaximum_string_length(), 0);
		assertTrue(learner.compareFormula(kb.getFormula()));
		TrajectoryFormula other = learner.getFormula();
		// Coefficient 3 weighs the x term; a change of 1e-3 there must make compareFormula report
		// a difference.
		other.setCoefficient(3, other.getCoefficient(3) + 1e-3);
		assertFalse(learner.compareFormula(other));

		File file = File.createTempFile("knowledge", ".obj");
		file.deleteOnExit();
		KBSerializer<KB_NonActionTrajectory<Plain_Bird>> kbs = new KBSerializer<KB_NonActionTrajectory<Plain_Bird>>();
		kbs.save(kb, file.getPath());
		Double[] input = {-60.0, -30.0, 300.0};
		// A delta of 0: the formula read back must predict exactly what the trained formula does.
		assertEquals(formula.getPredictedValule(input), kbs.load(file.getPath()).getFormula().getPredictedValule(input), 0);
	}

	@Test
	public void oneShotStillFits() throws Exception {
		NonAction_TrajectoryLearner<Plain_Bird> learner = new NonAction_TrajectoryLearner<Plain_Bird>();
		learner.train(shot(-70, -20));
		// With lx = -70 the shot's x offset is -70 + 17.5t, so x = 210 means t = 16, past the 11
		// points seen; the height there is -20 + 5*16 - 0.25*16^2 = -4.
		assertEquals(-20 + 5 * 16 - 0.25 * 16 * 16, learner.getFormula().getPredictedValule(new Double[] {-70.0, -20.0, 210.0}), 1e-6);
	}

	@Test(expected = ExEmptySet.class)
	public void setOfOnePointIsRefused() throws Exception {
		LinkedHashSet<APoint> set = new LinkedHashSet<APoint>();
		set.add(REF);
		// Only the reference point is present and no launch point, so training is expected to
		// throw ExEmptySet.
		new NonAction_TrajectoryLearner<Plain_Bird>().train(set);
	}

	@Test
	public void missingKnowledgeFileIsReported() throws Exception {
		try {
			new KBSerializer<Object>().load("no such knowledge.obj");
			fail();
		} catch (ExKnowledgeNotExsist e) {
			assertTrue(e.getMessage().contains("no such knowledge.obj"));
		}
	}

	@Test
	public void parabolaLearnerGivesLaunchVelocity() {
		List<APoint> horizontal = new ArrayList<APoint>();
		List<APoint> vertical = new ArrayList<APoint>();
		for (double t = 0; t <= 5; t++) {
			horizontal.add(new APoint(t, 5 * t));
			vertical.add(new APoint(t, 20 * t - 4.9 * t * t));
		}
		Parabola_Learner learner = new Parabola_Learner();
		// With x = 5t and y = 20t - 4.9t^2 the launch velocities are 5 and 20, so the total speed
		// is sqrt(5^2 + 20^2) = sqrt(425).
		assertEquals(5, learner.getHorizontalVelocity(horizontal), 1e-6);
		assertEquals(20, learner.getVerticalVelocity(vertical), 1e-6);
		assertEquals(Math.sqrt(425), learner.getTotalSpeed(), 1e-6);
	}
}
