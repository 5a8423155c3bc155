/*
 * Paints the background of a region from the game's current sprite, or, when built with a
 * listener, only flushes the attached renderer into the graphics. Without a tile sheet, sprite
 * modes 6 to 8 draw a cell directly and the other modes fill the region with the sprite's image
 * and color. With a sheet, the mode picks stretching, tiling, edge strips or anchored placement,
 * mostly drawn over a color fill. Mode 8 can keep a pre-rendered sheet between paints while the
 * game has caching enabled. updateLink uses the two anchors to set or clear the game's link and
 * then notifies the model's observers.
 */
package unnamed;

class CellPainter implements Paintable, Observer
{
	private Anchor from;
	private Anchor to;
	private Renderer renderer;
	private Observer listener;

	/**
	 * Pre-rendered result for mode 8, valid only while the source position, size, scale and
	 * rotation stored in the fields below still match the sprite and region being painted.
	 */
	TileSheet cachedSheet;
	private int cachedX;
	private int cachedY;
	private int cachedWidth;
	private int cachedHeight;
	private float cachedScaleX;
	private float cachedScaleY;
	private float cachedRotation;

	private final GameCanvas game;


	/**
	 * Only this constructor sets the anchors, which updateLink reads.
	 */
	public CellPainter(GameCanvas game, Anchor from, Anchor to) {
		this.game = game;
		this.from = from;
		this.to = to;

	}

	public CellPainter(GameCanvas game) {
		this.game = game;
	}

	/**
	 * A non-null listener switches paint to the renderer-flush path; its value is not otherwise
	 * used here.
	 */
	public CellPainter(GameCanvas game, Observer listener) {
		this.game = game;
		this.listener = listener;
	}

	public final void setRenderer(Renderer renderer) {
		this.renderer = renderer;
	}

	public final Renderer getRenderer() {
		return renderer;
	}

	/**
	 * On the sprite path, regions with zero or negative width or height draw nothing. A mode that
	 * matches no case, such as mode 0 with a sheet, also draws nothing.
	 */
	public final void paint(Graphics graphics, Region region) {
		if (listener != null) {
			if (renderer != null) {
				renderer.flush(graphics);
			}
		} else {
			Sprite sprite = game.getSprite();
			int x = region.getX();
			int y = region.getY();
			int width = region.getSize().getWidth();
			int height = region.getSize().getHeight();
			if (width > 0 && height > 0) {
				TileSheet sheet;
				if ((sheet = sprite.getSheet()) == null) {
					// Modes 6 and up skip the plain fill below; modes above 8 still reach the same
					// fill through the default case.
					if (sprite.getMode() >= 6) {
						switch (sprite.getMode()) {
							case 6:
								graphics.drawCell(sprite.getSourceX(), sprite.getSourceY(), x, y, width, height, false);
								break;
							case 7:
								graphics.drawCell(sprite.getSourceX(), sprite.getSourceY(), x, y, width, height, true);
								break;
							case 8:
								if (game.isCaching()) {
									// Any change in the compared values rebuilds the sheet; for
									// example, resizing the region from 40x20 to 41x20 discards
									// the cached sheet and renders a new one.
									if (cachedSheet == null || cachedX != sprite.getSourceX() || cachedY != sprite.getSourceY() ||
											cachedWidth != width || cachedHeight != height || cachedScaleX != sprite.getScaleX() ||
											cachedScaleY != sprite.getScaleY() || cachedRotation != sprite.getRotation()) {

										cachedX = sprite.getSourceX();
										cachedY = sprite.getSourceY();
										cachedWidth = width;
										cachedHeight = height;
										cachedScaleX = sprite.getScaleX();
										cachedScaleY = sprite.getScaleY();
										cachedRotation = sprite.getRotation();
										cachedSheet = TileSheet.create(width, height, -1);
										cachedSheet.getRenderer().drawCell(sprite.getSourceX(), sprite.getSourceY(),
												0, 0, width, height, sprite.getScaleX(), sprite.getScaleY(), sprite.getRotation());
									}

									graphics.drawSheet(cachedSheet, x, y);
								} else {
									graphics.drawCell(sprite.getSourceX(), sprite.getSourceY(), x, y, width, height, sprite.getScaleX(), sprite.getScaleY(), sprite.getRotation());
								}
								break;
							default:
								graphics.setImage(sprite.getImage());
								graphics.fillRect(x, y, width, height, sprite.getColor());
								break;
						}

						return;
					}

					graphics.setImage(sprite.getImage());
					graphics.fillRect(x, y, width, height, sprite.getColor());
				} else {
					int cellWidth = sheet.getCellWidth();
					int cellHeight = sheet.getCellHeight();
					int i;
					switch (sprite.getMode()) {
						case 1:
							if (cellWidth != width || cellHeight != height) {
								// The resized sheet is stored back on the sprite, so later paints
								// at the same size skip the resize and reuse it.
								sprite.setSheet(sheet.resize(width, height), true);
							}

							graphics.drawSheet(sprite.getSheet(), x, y);
							break;
						case 2:
							// Tiles start at every multiple of the cell size up to and including
							// the width and height, so the last row and column may overhang; width
							// 10 with cell width 4 draws columns at 0, 4 and 8, the last reaching
							// 12.
							for (i = 0; i <= width; i += cellWidth) {
								for (int j = 0; j <= height; j += cellHeight) {
									graphics.drawSheet(sprite.getSheet(), x + i, y + j);
								}
							}
							break;
						case 3:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= height; i += cellHeight) {
								graphics.drawSheet(sprite.getSheet(), x, y + i);
							}
							break;
						case 4:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= width; i += cellWidth) {
								graphics.drawSheet(sprite.getSheet(), x + i, y);
							}
							break;
						case 5:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							// Alignment codes place the sheet at top right (-95), bottom right
							// (-94), left middle (-93), right middle (-92) or center (-91); any
							// other code leaves just the color fill.
							switch (sprite.getAlignment()) {
								case -95:
									graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y);
									break;
								case -94:
									graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y + (height - cellHeight));
									break;
								case -93:
									graphics.drawSheet(sprite.getSheet(), x, y + (height / 2 - cellHeight / 2));
									break;
								case -92:
									graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y + (height / 2 - cellHeight / 2));
									break;
								case -91:
									// Halves are taken separately with integer division: width 101
									// and cell width 31 give 50 - 15 = 35 as the x offset.
									graphics.drawSheet(sprite.getSheet(), x + (width / 2 - cellWidth / 2), y + (height / 2 - cellHeight / 2));
							}

							return;
						// Modes 20 to 28 fill the region and draw one sheet at top center, bottom
						// center, left middle, right middle, center, top left, top right, bottom
						// left and bottom right respectively.
						case 20:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + (width / 2 - cellWidth / 2), y);
							break;
						case 21:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + (width / 2 - cellWidth / 2), y + (height - cellHeight));
							break;
						case 22:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x, y + (height / 2 - cellHeight / 2));
							break;
						case 23:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y + (height / 2 - cellHeight / 2));
							break;
						case 24:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + (width / 2 - cellWidth / 2), y + (height / 2 - cellHeight / 2));
							break;
						case 25:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x, y);
							break;
						case 26:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y);
							break;
						case 27:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x, y + (height - cellHeight));
							break;
						case 28:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());
							graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y + (height - cellHeight));
							break;
						// Modes 29 to 32 repeat the sheet along one line: across the vertical
						// middle, along the bottom edge, down the horizontal center and down the
						// right edge.
						case 29:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= width; i += cellWidth) {
								graphics.drawSheet(sprite.getSheet(), x + i, y + (height / 2 - cellHeight / 2));
							}
							break;
						case 30:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= width; i += cellWidth) {
								graphics.drawSheet(sprite.getSheet(), x + i, y + (height - cellHeight));
							}
							break;
						case 31:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= height; i += cellHeight) {
								graphics.drawSheet(sprite.getSheet(), x + (width / 2 - cellWidth / 2), y + i);
							}
							break;
						case 32:
							graphics.setImage(sprite.getImage());
							graphics.fillRect(x, y, width, height, sprite.getColor());

							for (i = 0; i <= height; i += cellHeight) {
								graphics.drawSheet(sprite.getSheet(), x + width - cellWidth, y + i);
							}
					}
				}
			}
		}
	}

	/**
	 * When both anchors are bound, this painter stops observing the model and the game's link is
	 * cleared; otherwise a new link between the two anchor values replaces it. Observers are
	 * notified after the link changes so they read the new state. The result is false in both
	 * branches.
	 */
	public final boolean updateLink() {
		if (from.isBound() && to.isBound()) {
			game.getModel().removeObserver(this);
			game.setLink(null);
			game.getModel().notifyObservers();

			return false;
		} else {
			Link link = new Link(from.getValue(), to.getValue());
			game.setLink(link);
			game.getModel().notifyObservers();

			return false;
		}
	}


	public final void flush(Graphics pen) {
	}
}
