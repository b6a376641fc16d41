/*
 * Represents a corner size as a fixed pixel value that ignores the bounds it is given. Equality
 * and hash code depend only on that value, so two instances holding the same size compare equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float getCornerSize(RectF rectF) {
    return this.size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof AbsoluteCornerSize) {
      AbsoluteCornerSize other = (AbsoluteCornerSize) obj;
      if (this.size == other.size) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object[] values = new Object[] {this.size};
    return Arrays.hashCode(values);
  }

  @Override
  public final String toString() {
    return this.size + "px";
  }
}
