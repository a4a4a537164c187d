package exception;

/**
 * No knowledge is stored at the path asked for.
 */
public class ExKnowledgeNotExsist extends Exception {

	private static final long serialVersionUID = 1L;

	public ExKnowledgeNotExsist(String path) {
		// The path goes into the message, and LearnerTest looks for it there.
		super("no knowledge stored at " + path);
	}
}
