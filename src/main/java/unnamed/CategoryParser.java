package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * Parses a category file of the jar's resources, one question element with its attributes each.
 * The JDK's StAX reader: its types are all javax ones, which MicroEmulator's MIDlet class loader
 * leaves to the JDK (it would load a second copy of the org.w3c DOM types).
 */
public final class CategoryParser {
	private final Vector entries = new Vector();

	/**
	 * Each call appends to the entries of earlier calls. A missing resource throws IOException
	 * before any reader is made.
	 */
	public final void parse(String resource) throws Exception {
		InputStream in = CategoryParser.class.getResourceAsStream(resource);
		if (in == null) {
			throw new IOException(resource + " not found");
		}
		XMLStreamReader question = XMLInputFactory.newInstance().createXMLStreamReader(in);
		while (question.hasNext()) {
			// Only start tags named question count, at any depth. A missing attribute gives null
			// for its field.
			if (question.next() == XMLStreamConstants.START_ELEMENT && question.getLocalName().equals("question")) {
				Entry entry = new Entry();
				entry.setImage(question.getAttributeValue(null, "image"));
				entry.choices = question.getAttributeValue(null, "choices");
				entry.position = question.getAttributeValue(null, "position");
				entry.setText(question.getAttributeValue(null, "answer"));
				entry.name = question.getAttributeValue(null, "name");
				entries.addElement(entry);
			}
		}
		in.close();
	}

	/** The entries parsed so far. */
	public final Vector getEntries() {
		return entries;
	}
}
