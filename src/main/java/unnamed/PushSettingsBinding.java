/*
 * Holds the push card's views, filled in after construction and cast to View where they are used.
 */
package unnamed;

/**
 * The push settings card's views.
 */
public final class PushSettingsBinding {
    public final int kind;
    public Object addButton;
    public Object chevron;
    public Object body;
    public Object header;
    public Object emptyView;

    public PushSettingsBinding(int kind) {
        this.kind = kind;
    }
}
