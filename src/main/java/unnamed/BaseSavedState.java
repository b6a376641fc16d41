package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
  public final Parcelable superState;
  public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(0);

  /**
   * Creates a state without a super state
   */
  public BaseSavedState() {

    superState = null;
  }

  /**
   * Constructor called by derived classes when creating their SavedState objects
   * @param superState The state of the superclass of this view
   */
  public BaseSavedState(Parcelable superState) {

    if (superState == null) {
      ErrorReporter.report("superState must not be null");
      // Throwing null raises a NullPointerException after the report.
      throw null;
    }
    // EMPTY_STATE marks "no super state" and is stored as null. The parcel constructor maps a null
    // read back to EMPTY_STATE.
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  @Override
  public final int describeContents() {

    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {

    out.writeParcelable(superState, flags);
  }

  public BaseSavedState(Parcel in, ClassLoader loader) {

    Parcelable savestate = in.readParcelable(loader);
    this.superState = savestate == null ? EMPTY_STATE : savestate;
  }

  public static final EmptyState EMPTY_STATE = new EmptyState();
}
