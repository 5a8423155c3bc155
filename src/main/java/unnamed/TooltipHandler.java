/*
 * Shows a text box with a component's text, centered above that component. It reports the old and
 * new areas to the invalidator so both get repainted, and hiding it repaints everything.
 */
package unnamed;

final class TooltipHandler implements Observer
{
	private TextBox label;
	private boolean visible;
	private final Invalidator invalidator;

	public TooltipHandler(Invalidator invalidator) {
		this.invalidator = invalidator;
		visible = true;
		label = new TextBox();
		label.setName("VKBtooltip");
	}

	public final void updateTooltip(Component component) {
		// Nothing is redrawn when the tooltip is already showing the same text.
		if (!visible || !label.getText().equals(component.getText())) {
			visible = true;
			// The old area is invalidated before the label moves, with a 2-pixel margin on each
			// side, so its previous position gets cleared.
			invalidator.invalidate(label.getX() - 2, label.getY() - 2, label.getWidth() + 4, label.getHeight() + 4);
			label.setText(component.getText());
			label.setPadding(label.getPadding());
			label.setX(component.getX() + (component.getWidth() - label.getWidth()) / 2);
			// The label sits 4/3 of a text line above the component: text height 12 gives (12 <<
			// 2) / 3 = 16 pixels.
			label.setY(component.getY() - (label.getTextHeight() << 2) / 3);
			invalidator.invalidate(label.getX() - 2, label.getY() - 2, label.getTextWidth() + 4, label.getTextHeight() + 4);
		}

	}

	public final void paint(Graphics graphics, Region region) {
		if (visible) {
			label.paint(graphics);
		}

	}

	static void hideTooltip(TooltipHandler handler) {
		handler.visible = false;
		handler.invalidator.invalidateAll();
	}

}
