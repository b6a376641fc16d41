// Stand-in for AndroidX's BackEventCompat.
package unnamed;

public final class DispatchEvent {
}
