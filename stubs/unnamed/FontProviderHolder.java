// Stand-in for EmojiCompat.Config: the loader of the emoji font.
package unnamed;

public final class FontProviderHolder {
    public final FontLoader handle;

    public FontProviderHolder(FontLoader handle) {
        this.handle = handle;
    }
}
