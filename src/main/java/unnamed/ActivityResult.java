/*
 * Parcelable pairing an activity result code with an optional Intent. The parcel holds the code,
 * then a 0/1 presence flag, then the Intent only when the flag is 1. writeToParcel and the Parcel
 * constructor must keep this same order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new TypedParcelCreator(1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent bytes follow, so nothing more is read.
        this.data = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // RESULT_OK and RESULT_CANCELED print by name; any other code, for example 5, prints as
        // its number.
        sb.append(i != Activity.RESULT_OK ? i != Activity.RESULT_CANCELED ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag is written before the Intent so the reader knows whether to unparcel one.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
