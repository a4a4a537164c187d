/*
 * Holds one private method, with an empty body, taking a two-level world.
 */
package quatefen;

import representation.World_2level;

public class Solver {
	private void remove_support(World_2level world2) {
	}
}
