// Stand-in for Material's EndIconDelegate: what an end icon mode sets up on the text field's end icon.
package unnamed;

public abstract class IconDelegate {
    public final EndIconHost owner;

    public IconDelegate(EndIconHost owner) {
        this.owner = owner;
    }

    public abstract void clearListeners();
}
