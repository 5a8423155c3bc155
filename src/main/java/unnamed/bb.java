package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Parses a category file of the jar's resources, one question element with its attributes each.
 */
public final class bb {
	private final Vector entries = new Vector();

	public final void a(String resource) throws Exception {
		InputStream in = bb.class.getResourceAsStream(resource);
		if (in == null) {
			throw new IOException(resource + " not found");
		}
		NodeList questions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
				.getElementsByTagName("question");
		for (int i = 0; i < questions.getLength(); i++) {
			Element question = (Element) questions.item(i);
			ap entry = new ap();
			entry.b(question.getAttribute("image"));
			entry.choices = question.getAttribute("choices");
			entry.position = question.getAttribute("position");
			entry.a(question.getAttribute("answer"));
			entry.name = question.getAttribute("name");
			entries.addElement(entry);
		}
		in.close();
	}

	/** The entries parsed so far. */
	public final Vector a() {
		return entries;
	}
}
