/* Stand-in of a part of the obfuscated UI library (not shipped with the game): a menu on a screen, over the menu it was opened from. */
package unnamed;

public final class Menu {

    public long startTime;
    public boolean active = true, visible = true;
    private final Invalidator screen;
    private final Menu parent;

    public Menu(Invalidator screen, Menu parent) {
        this.screen = screen;
        this.parent = parent;
    }

    /** Repaints the screen under the menu. */
    public void refresh() {
        screen.invalidateAll();
    }

    /** Closes this menu and shows the one it was opened from. */
    public void goBack() {
        active = false;
        visible = false;
        parent.active = true;
        parent.visible = true;
        parent.refresh();
    }
}
