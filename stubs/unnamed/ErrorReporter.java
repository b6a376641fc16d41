// Stand-in for the Kotlin and AndroidX runtime checks (Intrinsics, Preconditions, ViewBinding's
// missing-view error) that were built into the app under one name; kind only tells the shared
// instances apart.
package unnamed;

public final class ErrorReporter {
    public final int kind;

    public ErrorReporter(int kind) {
        this.kind = kind;
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String label, int index, String sizeLabel, int size) {
        throw new IndexOutOfBoundsException(label + index + sizeLabel + size);
    }
}
