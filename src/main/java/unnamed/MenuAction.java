/*
 * Handles a menu choice. Index 1 records the current time, deactivates and hides the menu and
 * refreshes it, index 2 goes back, and any other index only consumes the event.
 */
package unnamed;

final class MenuAction extends Choice
{
	private final Menu menu;

	MenuAction(Menu menu, String label, int index) {
		super(label, index);
		this.menu = menu;
	}

	public final void handleEvent(Event event) {
		event.consume();

		switch (getIndex()) {
		case 1:
			menu.startTime = System.currentTimeMillis();
			menu.active = false;
			menu.visible = false;
			menu.refresh();
			break;
		case 2:
			event.consume();
			menu.goBack();
		}

	}
}
