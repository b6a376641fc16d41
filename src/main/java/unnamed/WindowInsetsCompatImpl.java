/*
 * Base implementation behind WindowInsetsWrapper. It keeps the wrapped insets and answers most
 * queries with a default: InsetValues.NONE, false flags, a null cutout or the held insets. Setters
 * and attach hooks do nothing. Equality and hashing use five query results rather than the held
 * insets, so they follow whatever a subclass overrides.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WindowInsetsCompatImpl {
   public final static WindowInsetsWrapper NONE;

   static {
      final int sdk = Build.VERSION.SDK_INT;
      // The builder is picked by SDK level (34 and up, 30 to 33, 29, or older). Its result is
      // walked through getInsets, getStableInsets and getDefaultInsets.
      NONE = (sdk >= 34 ? new InsetsBuilderApi34() : sdk >= 30 ? new InsetsBuilderApi30() : sdk >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase())
            .build().impl.getInsets().impl.getStableInsets().impl.getDefaultInsets();
   }

   @NonNull
   public final WindowInsetsWrapper insets;

   public WindowInsetsCompatImpl(@NonNull final WindowInsetsWrapper windowInsets) {
      this.insets = windowInsets;
   }

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      // Two implementations of any subclasses are equal when visibility, roundness, system insets,
      // tappable insets and cutout all match.
      if (!(o instanceof WindowInsetsCompatImpl)) {
         return false;
      }
      final WindowInsetsCompatImpl i = (WindowInsetsCompatImpl)o;
      return this.isVisible() == i.isVisible() && this.isRound() == i.isRound() && Objects.equals(this.getSystemInsets(), i.getSystemInsets()) && Objects.equals(this.getTappableElementInsets(), i.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), i.getDisplayCutout());
   }

   public void setVisibility(final int visibility) {
   }

   public boolean isVisible() {
      return false;
   }

   public boolean isRound() {
      return false;
   }

   public void onRootViewAttached(final View view) {
   }

   public void setWindowInsets(final WindowInsetsWrapper consumedInsets) {
   }

   public void setStableInsets(final InsetValues insetValues) {
   }

   public void setInsetsArray(final InsetValues[] array) {
   }

   @NonNull
   public InsetValues getInsetsForType(final int typeMask) {
      return InsetValues.NONE;
   }

   @NonNull
   public InsetValues getMaxInsets(final int typeMask) {
      // Masks without bit 0x8 get empty insets; with that bit set, ErrorReporter.report throws
      // IllegalArgumentException, so null is never returned.
      if ((typeMask & 0x8) == 0x0) {
         return InsetValues.NONE;
      }
      ErrorReporter.report("Unable to query the maximum insets for IME");
      return null;
   }

   @NonNull
   public WindowInsetsWrapper getInsets() {
      return this.insets;
   }

   /**
    * Gesture, system window and safe insets all fall back to getSystemInsets, so overriding that
    * one method changes all three.
    */
   @NonNull
   public InsetValues getSystemGestureInsets() {
      return this.getSystemInsets();
   }

   public WindowInsetsWrapper getStableInsets() {
      return this.insets;
   }

   public WindowInsetsWrapper getDefaultInsets() {
      return this.insets;
   }

   @NonNull
   public WindowInsetsWrapper inset(int left, final int top, final int right, final int bottom) {
      return WindowInsetsCompatImpl.NONE;
   }

   @NonNull
   public InsetValues getSystemInsets() {
      return InsetValues.NONE;
   }

   @NonNull
   public InsetValues getSystemWindowInsets() {
      return this.getSystemInsets();
   }

   @NonNull
   public InsetValues getSafeInsets() {
      return this.getSystemInsets();
   }

   public DisplayCutoutWrapper getDisplayCutout() {
      return null;
   }

   @NonNull
   public InsetValues getTappableElementInsets() {
      return InsetValues.NONE;
   }

   @Override
   public int hashCode() {
      // Hashes the same five values that equals compares, which keeps the two consistent.
      return Objects.hash(this.isVisible(), this.isRound(), this.getSystemInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
   }
}
