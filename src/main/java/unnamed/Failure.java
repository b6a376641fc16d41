/*
 * Wraps a Throwable as a serializable value whose equality, hash code and string form all come
 * from the wrapped exception. Two failures holding equal exceptions therefore compare equal.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
  public final Throwable exception;

  public Failure(Throwable exception) {
    this.exception = exception;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Failure) {
      Throwable other = ((Failure) obj).exception;
      if (this.exception.equals(other)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    return "Failure(" + this.exception + ")";
  }
}
