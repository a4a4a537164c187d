package debug;

/**
 * Prints one line of debugging output, headed by the caller's class name.
 */
public class Debug {

	public static void echo(Object caller, Object... parts) {
		// caller must not be null; a null part prints as "null".
		StringBuilder line = new StringBuilder(caller.getClass().getSimpleName()).append(":");
		for (Object part : parts) {
			line.append(" ").append(part);
		}
		System.out.println(line);
	}
}
