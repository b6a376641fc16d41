package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * A one-shot body backed by a {@link BufferedSource}, which must be closed after use.
 */
public abstract class ResponseBody implements Closeable {

  /**
   * May return null; string() then falls back to UTF-8 unless a byte order mark says otherwise.
   */
  public abstract MediaType contentType();

  public abstract long contentLength();

  public abstract BufferedSource source();

  /** Closes the source, ignoring failures. */
  @Override
  public final void close() {

    Charsets.closeQuietly(source());
  }

  /**
   * Returns the whole content of this as a string. A byte order mark picks the charset; without
   * one the charset of the content type is used, or UTF-8.
   *
   * <p>The underlying source is closed when this returns.</p>
   */
  public final String string() throws Exception {

    Charset defaultCharset = StandardCharsets.UTF_8;
    BufferedSource source = source();
    String result;
    try {
      MediaType mediaType = contentType();
      Charset charset = defaultCharset;
      if (mediaType != null) {
        try {
          String charsetName = mediaType.charset;
          if (charsetName != null) {
            // Unknown or malformed names throw subclasses of IllegalArgumentException, so the
            // catch below covers both.
            charset = Charset.forName(charsetName);
          }
        } catch (IllegalArgumentException ignored) {
          // Unknown charset name: keep the default
        }
      }

      // The byte order mark check runs after the declared charset is resolved, so a matching mark
      // overrides the content type. The result -1 means no mark matched.
      switch (source.select(Charsets.BOMS)) {
        case 0:
          //UTF-8 BOM
          charset = defaultCharset;
          break;

        case 1:
          //UTF-16_BE
          charset = StandardCharsets.UTF_16BE;
          break;

        case 2:
          //UTF-16_LE
          charset = StandardCharsets.UTF_16LE;
          break;

        case 3:
          //UTF-32_BE
          charset = Charsets.UTF_32BE;
          break;

        case 4:
          //UTF-32_LE
          charset = Charsets.UTF_32LE;
          break;

        case -1:
          // No byte order mark: keep the declared charset
          break;

        // Only indexes 0 to 4 are handled, so BOMS and this switch must list the marks in the same
        // order.
        default:
          throw new AssertionError();
      }

      result = source.readString(charset);
    } catch (Throwable e) {
      if (source != null) {
        closeFinally(e, source);
      }
      throw e;
    }
    closeFinally(null, source);
    return result;
  }

  /**
   * Closes {@code source}. When {@code cause} is set, a failure while closing is added to it as
   * suppressed instead of being thrown.
   */
  public static void closeFinally(Throwable cause, BufferedSource source) throws Exception {

    // With a pending cause, a close failure is added as suppressed so it never replaces the
    // original error.
    if (cause != null) {
      try {
        Closeables.close(source);
        return;
      } catch (Throwable closeFailure) {
        cause.addSuppressed(closeFailure);
        return;
      }
    }
    // Without a cause, the close method depends on the runtime type; a type not listed here throws
    // IllegalArgumentException.
    if (source instanceof AutoCloseable) {
      source.close();
    } else if (source instanceof ExecutorService) {
      ExecutorService service = (ExecutorService) source;
      // The common pool is shared, so it is never shut down here.
      if (service != ForkJoinPool.commonPool()) {
        boolean terminated = service.isTerminated();
        if (!terminated) {
          service.shutdown();
          boolean interrupted = false;
          // Waits until termination. The first interrupt escalates to shutdownNow, later ones only
          // retry the wait, and the interrupt flag is restored at the end.
          while (!terminated) {
            try {
              terminated = service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
              if (!interrupted) {
                service.shutdownNow();
                interrupted = true;
              }
            }
          }
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
    } else if (source instanceof TypedArray) {
      ((TypedArray) source).recycle();
    } else if (source instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) source).release();
    } else {
      if (!((Object) source instanceof MediaDrm)) {
        throw new IllegalArgumentException();
      }
      ((MediaDrm) (Object) source).release();
    }
  }
}
