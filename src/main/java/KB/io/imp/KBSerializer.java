/*
 * Saves one object to a file by Java serialization and reads it back; load checks the path first,
 * so a missing file raises ExKnowledgeNotExsist rather than an I/O error.
 */
package KB.io.imp;

import exception.ExKnowledgeNotExsist;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores knowledge in a file by Java serialization, and reads it back.
 */
public class KBSerializer<T> {

	@SuppressWarnings("unchecked")
	public T load(String path) throws IOException, ClassNotFoundException, ExKnowledgeNotExsist {
		// A directory or an absent path is refused here, before any stream is opened.
		if (!new File(path).isFile()) {
			throw new ExKnowledgeNotExsist(path);
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
			// The cast is unchecked, so a stored object of another type fails only where the
			// caller uses it as T.
			return (T) in.readObject();
		}
	}

	public void save(T knowledge, String path) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
			out.writeObject(knowledge);
		}
	}
}
