package unnamed;

/**
 * An entry of a list (its text and icon) or of a category file (a question).
 */
public final class Entry {
	/** A row's text; a question's right answer. */
	private String text;
	/** A row's icon path; a question's image path. */
	private String image;
	/** Set by the category file parser. */
	String position;
	String choices;
	String name;

	/**
	 * Plain holders: the fields take whatever the file gave, with no copy or null check.
	 */
	public final void setText(String text) {
		this.text = text;
	}

	public final String getText() {
		return text;
	}

	public final void setImage(String image) {
		this.image = image;
	}

	public final String getImage() {
		return image;
	}

	/** The position of the right choice, counted from 1. */
	public final String getPosition() {
		return position;
	}

	/** The choices, joined by commas. */
	public final String getChoices() {
		return choices;
	}

	/** The image name. */
	public final String getName() {
		return name;
	}
}
