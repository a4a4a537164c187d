package KB.object.bird;

/**
 * A bird type; knowledge and planners are typed by it.
 */
public class Bird {
}
