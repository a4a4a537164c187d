package learner.trajectory.model;

/**
 * A learned trajectory that a picture model may be made from.
 */
public class Trajectory_Model {
}
