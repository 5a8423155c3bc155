/* Stand-in of a part of the obfuscated UI library (not shipped with the game): the canvas of a sprite, which is also the model that its observers paint from. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameCanvas {

    private final Sprite sprite;
    private final boolean caching;
    private final Image screen;
    private final Vector observers = new Vector();
    Link link;

    public GameCanvas(Sprite sprite, boolean caching, Image screen) {
        this.sprite = sprite;
        this.caching = caching;
        this.screen = screen;
    }

    public Sprite getSprite() {
        return sprite;
    }

    /** Whether scaled cells are drawn once into a sheet and kept. */
    public boolean isCaching() {
        return caching;
    }

    public GameCanvas getModel() {
        return this;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void addObserver(Observer observer) {
        observers.addElement(observer);
    }

    public void removeObserver(Observer observer) {
        observers.removeElement(observer);
    }

    /** Has each observer paint the whole screen image. */
    public void notifyObservers() {
        Graphics pen = new Graphics(screen.getGraphics());
        for (int i = 0; i < observers.size(); i++) {
            ((Observer) observers.elementAt(i)).paint(pen, new Region(0, 0, screen.getWidth(), screen.getHeight()));
        }
    }
}
