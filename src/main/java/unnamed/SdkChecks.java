/*
 * Holds whether the device runs API level 28 or later, read once at class load.
 */
package unnamed;

import android.os.Build;

public abstract class SdkChecks {
  public static final boolean isApi28OrLater;

  static {
    int sdkInt = Build.VERSION.SDK_INT;
    isApi28OrLater = sdkInt >= 28;
  }
}
