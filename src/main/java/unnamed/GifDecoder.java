/*
 * Decodes a GIF stream into a list of full-canvas images, each paired with its display delay in
 * milliseconds. read resets the decoder, parses the header and global color table, then walks the
 * blocks. Graphic control extensions set disposal, transparency and delay for the next image, and
 * each image descriptor is LZW-decoded into palette indices that buildFrame composes onto the
 * prior canvas. The working and previous frame images live in static fields shared by all
 * instances. read must run before any getter; it returns 0 on success, 1 on a format or read error
 * and 2 for a null stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

final class GifDecoder {
	private DataInputStream input;

	private int status;
	private int width;
	private int height;
	private int colorTableSize;
	private int[] globalColors;
	private int[] localColors;
	private int[] activeColors;
	private boolean hasColorTable;
	private int bgColorIndex;
	private int backgroundColor;
	private int previousBackgroundColor;
	private boolean hasLocalColors;
	private boolean interlaced;
	private int localColorCount;
	private int frameLeft;
	private int frameTop;
	private int frameWidth;
	private int frameHeight;
	private int lastLeft;
	private int lastTop;
	private int lastWidth;
	private int lastHeight;
	private static Image currentFrame;
	private static Image previousFrame;
	private byte[] blockBuffer = new byte[256];
	private int blockSize = 0;
	private int disposalMethod = 0;
	private int lastDisposalMethod = 0;
	private boolean hasTransparency = false;
	private int delay = 0;
	private int transparentIndex;
	private short[] prefixTable;
	private byte[] suffixTable;
	private byte[] pixelStack;
	private byte[] pixelIndices;
	private int[] pixelBuffer;
	private int[] backgroundPixels;
	private Vector frames;
	private int frameCount;

	/**
	 * Returns -1 for an index outside the decoded frames, and the result is also left in the delay
	 * field.
	 */
	public final int getFrameDelay(int index) {
		delay = -1;
		if (index >= 0 && index < frameCount) {
			delay = ((GifFrame) frames.elementAt(index)).delay;
		}

		return delay;
	}

	public final int getFrameCount() {
		return frameCount;
	}

	public final Image getFirstFrame() {
		return getFrame(0);
	}

	/**
	 * Builds the next canvas. It starts from the current frame's pixels, replaces them with the
	 * previous canvas when a disposal method was recorded, then writes the new frame's indices
	 * through the active palette.
	 */
	private void buildFrame() {
		try {
			pixelBuffer = new int[width * height];
			currentFrame.getRGB(pixelBuffer, 0, width, 0, 0, width, height);
		} catch (Exception e) {
		}

		if (lastDisposalMethod > 0) {
			// Disposal 3 restores the canvas from before the previous frame. frameCount already
			// counts the frame being built, so with frameCount 4 the index is 2 and frame 1 is
			// used; with two frames or fewer the previous canvas is dropped.
			if (lastDisposalMethod == 3) {
				int index;
				if ((index = frameCount - 2) > 0) {
					previousFrame = getFrame(index - 1);
				} else {
					previousFrame = null;
				}
			}

			if (previousFrame != null) {
				try {
					backgroundPixels = new int[width * height];
					previousFrame.getRGB(backgroundPixels, 0, width, 0, 0, width, height);
				} catch (Exception e) {
				}

				System.arraycopy(backgroundPixels, 0, pixelBuffer, 0, width * height);
				// Disposal 2 clears the previous frame's rectangle to 0 when this frame uses
				// transparency, otherwise to the background color saved with that frame, clipping
				// each row at the canvas edge.
				if (lastDisposalMethod == 2) {
					int fillColor = 0;
					if (!hasTransparency) {
						fillColor = previousBackgroundColor;
					}

					for (int row = 0; row < lastHeight && lastTop + row < height; ++row) {
						int start;
						int end = (start = (lastTop + row) * width + lastLeft) + lastWidth;
						int rowEnd = (lastTop + row + 1) * width;
						if (end > rowEnd) {
							end = rowEnd;
						}

						for (int pos = start; pos < end; ++pos) {
							pixelBuffer[pos] = fillColor;
						}
					}
				}
			}
		}

		// interlaced images store rows in four passes
		int pass = 1;
		int step = 8;
		int nextLine = 0;

		for (int row = 0; row < frameHeight; ++row) {
			int line = row;
			if (interlaced) {
				while (nextLine >= frameHeight) {
					switch (++pass) {
					case 2:
						nextLine = 4;
						break;
					case 3:
						nextLine = 2;
						step = 4;
						break;
					case 4:
						nextLine = 1;
						step = 2;
					}
				}

				line = nextLine;
				nextLine += step;
			}

			int y;
			if ((y = line + frameTop) < height) {
				int rowStart;
				int dest;
				int end = (dest = (rowStart = y * width) + frameLeft) + frameWidth;
				// Rows are clipped to the canvas width, but src still starts each row at row *
				// frameWidth, so columns past the right edge are dropped.
				if (rowStart + width < end) {
					end = rowStart + width;
				}

				int src = row * frameWidth;

				for (; dest < end; ++dest) {
					int colorIndex = pixelIndices[src++] & 255;
					int color;
					// A color of 0, which the transparent palette entry holds while decoding,
					// leaves the underlying canvas pixel in place.
					if ((color = activeColors[colorIndex]) != 0) {
						pixelBuffer[dest] = color;
					}
				}
			}
		}

		currentFrame = Image.createRGBImage(pixelBuffer, width, height, false);
	}

	public final Image getFrame(int index) {
		Image image = null;
		if (index >= 0 && index < frameCount) {
			image = ((GifFrame) frames.elementAt(index)).image;
		}

		return image;
	}

	public final int read(DataInputStream stream) {
		status = 0;
		frameCount = 0;
		frames = new Vector<>();
		globalColors = null;
		localColors = null;
		disposalMethod = 0;
		lastDisposalMethod = 0;
		hasTransparency = false;
		delay = 0;
		if (stream != null) {
			this.input = stream;
			readHeader();
			if (!hasError()) {
				readBlocks();
				if (frameCount < 0) {
					status = 1;
				}
			}
		} else {
			status = 2;
		}

		try {
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
		}

		return status;
	}

	private boolean hasError() {
		if (status != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns -1 at end of stream without setting status; an IOException sets status 1 and yields
	 * 0.
	 */
	private int readByte() {
		int value = 0;

		try {
			value = input.read();
		} catch (IOException e) {
			status = 1;
		}

		return value;
	}

	/**
	 * Reads one length-prefixed sub-block into blockBuffer. A length of 0 marks the end of a block
	 * sequence, and receiving fewer bytes than announced sets status 1.
	 */
	private int readBlock() {
		blockSize = readByte();
		int count = 0;
		if (blockSize > 0) {
			try {
				int read;
				for (; count < blockSize; count += read) {
					if ((read = input.read(blockBuffer, count, blockSize - count)) == -1) {
						break;
					}
				}
			} catch (IOException e) {
			}

			if (count < blockSize) {
				status = 1;
			}
		}

		return count;
	}

	/**
	 * Packs each RGB triple into an opaque ARGB int; bytes 0x12, 0x34, 0x56 become 0xFF123456. The
	 * array always has 256 entries, so any 8-bit index stays in range. A short read returns null
	 * with status 1.
	 */
	private int[] readColorTable(int colorCount) {
		int byteCount = colorCount * 3;
		int[] colors = null;
		byte[] bytes = new byte[byteCount];
		int read = 0;

		try {
			for (read = 0; read < byteCount; ++read) {
				bytes[read] = input.readByte();
			}
		} catch (IOException e) {
		}

		if (read < byteCount) {
			status = 1;
		} else {
			colors = new int[256];
			int index = 0;
			int pos = 0;

			while (index < colorCount) {
				int red = bytes[pos++] & 255;
				int green = bytes[pos++] & 255;
				int blue = bytes[pos++] & 255;
				colors[index++] = 0xff000000 | red << 16 | green << 8 | blue;
			}
		}

		return colors;
	}

	private void readBlocks() {
		boolean done = false;

		while (!done && !hasError()) {
			// 33 introduces an extension, 44 an image descriptor and 59 the trailer. A stray 0
			// terminator is skipped, and any other byte, including -1 at end of stream, is an
			// error.
			switch (readByte()) {
			case 0:
				break;
			case 33:
				switch (readByte()) {
				// In the graphic control extension, bits 2 to 4 of the packed byte hold the
				// disposal method, with 0 treated as 1, and bit 0 flags transparency. The delay in
				// hundredths of a second is scaled to milliseconds, so 5 becomes 50.
				case 249:
					readByte();
					int packed = readByte();
					disposalMethod = (packed & 28) >> 2;
					if (disposalMethod == 0) {
						disposalMethod = 1;
					}

					hasTransparency = (packed & 1) != 0;
					delay = readShort() * 10;
					transparentIndex = readByte() & 255;
					readByte();
					break;
				case 255:
					readBlock();
					// The first sub-block carries the 11-character application identifier; the
					// remaining sub-blocks are consumed either way.
					String appId = "";

					for (int i = 0; i < 11; ++i) {
						appId = appId + (char) blockBuffer[i];
					}

					if (appId.equals("NETSCAPE2.0")) {
						skipLoopExtension();
					} else {
						skipExtension();
					}
					break;
				default:
					skipExtension();
				}
				break;
			case 44:
				frameLeft = readShort();
				frameTop = readShort();
				frameWidth = readShort();
				frameHeight = readShort();
				if (frameLeft < 0 || frameTop < 0 || frameWidth < 0 || frameHeight < 0
						|| (long) frameWidth * frameHeight > Integer.MAX_VALUE) {
					status = 1;
				}
				int flags = readByte();
				// Bit 7 flags a local color table and bit 6 interlacing; the low three bits n give
				// 2 << n entries, so n = 7 gives 256.
				hasLocalColors = (flags & 128) != 0;
				interlaced = (flags & 64) != 0;
				localColorCount = 2 << (flags & 7);
				if (hasLocalColors) {
					localColors = readColorTable(localColorCount);
					activeColors = localColors;
				} else {
					activeColors = globalColors;
					if (bgColorIndex == transparentIndex) {
						backgroundColor = 0;
					}
				}

				int savedColor = 0;
				// The transparent palette entry is zeroed so buildFrame skips it, and its color is
				// put back after the frame because the global table also serves later frames.
				if (hasTransparency && activeColors != null) {
					savedColor = activeColors[transparentIndex];
					activeColors[transparentIndex] = 0;
				}

				if (activeColors == null) {
					status = 1;
				}

				if (!hasError()) {
					int pixelCount = frameWidth * frameHeight;
					if (pixelIndices == null || pixelIndices.length < pixelCount) {
						pixelIndices = new byte[pixelCount];
					}

					if (prefixTable == null) {
						prefixTable = new short[4096];
					}

					if (suffixTable == null) {
						suffixTable = new byte[4096];
					}

					if (pixelStack == null) {
						pixelStack = new byte[4097];
					}

					// LZW decoding of the image data sub-blocks
					int dataSize = readByte();
					// Minimum code sizes above 11 are rejected so that the clear code plus two
					// stays within the 4096-entry tables.
					if (dataSize < 0 || dataSize > 11) {
						status = 1;
						break;
					}
					int clearCode;
					// For dataSize 8 the clear code is 256, the end code 257 and the first free
					// code 258, and codes start 9 bits wide with mask 511.
					int endCode = (clearCode = 1 << dataSize) + 1;
					int available = clearCode + 2;
					int oldCode = -1;
					int codeSize = dataSize + 1;
					int codeMask = (1 << codeSize) - 1;

					for (int entry = 0; entry < clearCode; ++entry) {
						prefixTable[entry] = 0;
						suffixTable[entry] = (byte) entry;
					}

					int bufferPos = 0;
					int pixelPos = 0;
					int top = 0;
					int first = 0;
					int count = 0;
					int bits = 0;
					int datum = 0;
					int decoded = 0;

					while (decoded < pixelCount) {
						if (top == 0) {
							if (bits < codeSize) {
								if (count == 0) {
									if ((count = readBlock()) <= 0) {
										break;
									}

									bufferPos = 0;
								}

								// Codes are packed least significant bit first across sub-blocks,
								// so each new byte goes above the bits already held in datum.
								datum += (blockBuffer[bufferPos] & 255) << bits;
								bits += 8;
								++bufferPos;
								--count;
								continue;
							}

							int code = datum & codeMask;
							datum >>= codeSize;
							bits -= codeSize;
							if (code > available || code == endCode) {
								break;
							}

							if (code == clearCode) {
								codeSize = dataSize + 1;
								codeMask = (1 << codeSize) - 1;
								available = clearCode + 2;
								oldCode = -1;
								continue;
							}

							if (oldCode == -1) {
								pixelStack[top++] = suffixTable[code];
								oldCode = code;
								first = code;
								continue;
							}

							int inCode = code;
							// A code equal to the next free entry refers to the string being
							// defined, so it decodes as the previous code's string followed by
							// that string's first character.
							if (code == available) {
								pixelStack[top++] = (byte) first;
								code = oldCode;
							}

							// The string is pushed in reverse by following prefixes down to a root
							// code; the outer loop then pops one index per pass.
							for (; code > clearCode; code = prefixTable[code]) {
								pixelStack[top++] = suffixTable[code];
							}

							first = suffixTable[code] & 255;
							if (available >= 4096) {
								break;
							}

							pixelStack[top++] = (byte) first;
							prefixTable[available] = (short) oldCode;
							suffixTable[available] = (byte) first;
							++available;
							// The code width grows when the next free code reaches a power of two:
							// available 512 with mask 511 gives code size 10 and mask 1023. Growth
							// stops at 4096, the 12-bit limit.
							if ((available & codeMask) == 0 && available < 4096) {
								++codeSize;
								codeMask += available;
							}

							oldCode = inCode;
						}

						--top;
						pixelIndices[pixelPos++] = pixelStack[top];
						++decoded;
					}

					// If the data ends early, the rest of the frame uses palette index 0.
					for (int pos = pixelPos; pos < pixelCount; ++pos) {
						pixelIndices[pos] = 0;
					}

					// Consumes the remaining sub-blocks and their terminator.
					skipExtension();
					if (!hasError()) {
						++frameCount;
						currentFrame = Image.createImage(width, height);
						buildFrame();
						frames.addElement(new GifFrame(currentFrame, delay));
						if (hasTransparency) {
							activeColors[transparentIndex] = savedColor;
						}

						// This frame's disposal, rectangle, canvas and background are kept for
						// composing the next one.
						lastDisposalMethod = disposalMethod;
						lastLeft = frameLeft;
						lastTop = frameTop;
						lastWidth = frameWidth;
						lastHeight = frameHeight;
						previousFrame = currentFrame;
						previousBackgroundColor = backgroundColor;
						localColors = null;
					}
				}
				break;
			case 59:
				done = true;
				break;
			default:
				status = 1;
			}
		}
	}

	private void readHeader() {
		String signature = "";

		for (int i = 0; i < 6; ++i) {
			signature = signature + (char) readByte();
		}

		if (!signature.startsWith("GIF")) {
			status = 1;
		} else {
			// The byte after the background index, the pixel aspect ratio, is read and ignored.
			width = readShort();
			height = readShort();
			if (width <= 0 || height <= 0 || (long) width * height > Integer.MAX_VALUE) {
				status = 1;
			}
			int flags = readByte();
			hasColorTable = (flags & 128) != 0;
			colorTableSize = 2 << (flags & 7);
			bgColorIndex = readByte() & 255;
			readByte();
			if (hasColorTable) {
				if (!hasError()) {
					globalColors = readColorTable(colorTableSize);
					if (globalColors != null) {
						backgroundColor = globalColors[bgColorIndex];
					}
				}
			}
		}
	}

	private void skipLoopExtension() {
		do {
			readBlock();
		} while (blockSize > 0 && !hasError());
	}

	private int readShort() {
		// Little-endian: bytes 0x40 then 0x01 give 320.
		return readByte() | readByte() << 8;
	}

	private void skipExtension() {
		do {
			readBlock();
		} while (blockSize > 0 && !hasError());
	}

}
