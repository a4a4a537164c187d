package KB;

import KB.object.bird.Bird;

/**
 * Knowledge of the flight of one bird type E.
 */
public interface TrajectoryModel<E extends Bird> extends Knowledge {
}
