package KB;

import java.io.Serializable;

/**
 * Anything learned that can be stored and planned with.
 */
public interface Knowledge extends Serializable {
}
