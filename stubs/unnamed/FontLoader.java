// Stand-in for EmojiCompat.MetadataRepoLoader: starts loading the emoji font.
package unnamed;

public interface FontLoader {
    void start(LoaderCallback callback);
}
