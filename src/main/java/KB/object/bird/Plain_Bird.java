package KB.object.bird;

/**
 * A bird with no in-flight action.
 */
public class Plain_Bird extends Bird {
}
