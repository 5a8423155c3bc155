package unnamed;

import javax.microedition.lcdui.Image;

/**
 * One decoded frame of a GIF and its delay in milliseconds.
 */
final class GifFrame {
	final Image image;
	final int delay;

	/**
	 * Stores both as given, with no check on either.
	 */
	GifFrame(Image image, int delay) {
		this.image = image;
		this.delay = delay;
	}
}
