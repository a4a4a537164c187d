/*
 * Checks how objects with tangential links are turned into a world and its spatial constraints.
 * The level-0 world drops sky, trajectory and red-bird objects, and the level-1 and level-2 worlds
 * derive direction relations between the remaining touching objects. report_world prints one line
 * per relation with its support rate from build_fuzzy_graph.
 */
package representation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class WorldTest {

	/**
	 * Each constraint is written as "id relation id" with the double ids cast to int, then sorted,
	 * so assertions do not depend on the order the constraints are built in.
	 */
	private static String relations(List<? extends Constraint<?>> cons) {
		List<String> found = new ArrayList<String>();
		for (Constraint<?> con : cons) {
			found.add((int) con.getT1().getId() + " " + con.getQr() + " " + (int) con.getT2().getId());
		}
		found.sort(null);
		return found.toString();
	}

	@Test
	public void scenePassesThroughTheThreeLevels() {
		ABObject ground = new ABObject(1, "Ground", 0, new APoint(100, 300));
		ABObject block = new ABObject(2, "Wood", 90, new APoint(100, 250));
		ABObject side = new ABObject(3, "Wood", 90, new APoint(150, 250));
		// Building "Sky" at runtime makes a String that is a separate object from the literal, so
		// the sky is only dropped if the filter compares names by content.
		ABObject sky = new ABObject(4, new StringBuilder("Sk").append('y').toString(), 0, new APoint(100, 50));
		ground.getTangential_part().add(block);
		block.getTangential_part().add(side);
		block.getTangential_part().add(sky);
		// Sky and block link to each other, but sky is dropped at level 0, so no constraint
		// involves id 4.
		sky.getTangential_part().add(block);
		LinkedList<ABObject> objects = new LinkedList<ABObject>(List.of(ground, block, side, sky));

		World_0level world0 = new World_0level();
		world0.build_world(objects);
		assertEquals(3, world0.getWorld_objects().size());
		World_2level world2 = new World_2level();
		world2.build_world(world0);
		// Each single link produces a pair of relations. The link from ground to block gives "1
		// Bottom 2" and "2 Top 1", and the link from block to side gives "2 Left 3" and "3 Right
		// 2".
		assertEquals("[1 Bottom 2, 2 Left 3, 2 Top 1, 3 Right 2]", relations(world2.getCons()));

		world2.build_fuzzy_graph();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			world2.report_world();
		} finally {
			System.setOut(out);
		}
		// The support rates are 1.0 for Bottom, 0.2 for Top and 0.0 for both side relations.
		assertTrue(printed.toString().contains("Object 1.0  is at the Bottom of  Object2.0   Support   rate  1.0"));
		assertTrue(printed.toString().contains("Object 2.0  is at the Top of  Object1.0   Support   rate  0.2"));
		assertTrue(printed.toString().contains("Object 3.0  is at the Right of  Object2.0   Support   rate  0.0"));
		assertTrue(printed.toString().contains("Object 2.0  is at the Left of  Object3.0   Support   rate  0.0"));
		// Exactly four lines are printed, one for each constraint.
		assertEquals(4, printed.toString().split("\n").length);
	}

	@Test
	public void mapFormSkipsSkyTrajectoryAndRedBird() {
		HashMap<Double, ABObject> objects = new HashMap<Double, ABObject>();
		String[] names = {"Sky", "Trajectory", "Red Bird", "Stone", "Stone"};
		for (int i = 0; i < names.length; i++) {
			// new String again makes sure names are compared by content.
			objects.put((double) i, new ABObject(i, new String(names[i]), 0, new APoint(10 * i, 200 - 20 * i)));
		}
		objects.get(3.0).getTangential_part().add(objects.get(4.0));
		objects.get(3.0).getTangential_part().add(objects.get(2.0));
		World_0level world0 = new World_0level();
		world0.build_world(objects);
		assertEquals(2, world0.getWorld_objects().size());
		// Stone 3 keeps only its link to stone 4, because the link to the red bird is dropped
		// along with the bird.
		assertEquals(1, world0.getWorld_objects().get(3.0).getTangential_info().size());

		// flat stones stacked: the one with the smaller y is on top
		World_1level world1 = new World_1level();
		world1.build_world(world0);
		// Stone 4 at y 120 lies above stone 3 at y 140, which gives "4 Top 3" and "3 Bottom 4".
		assertEquals("[3 Bottom 4, 4 Top 3]", relations(world1.getCons()));
	}
}
