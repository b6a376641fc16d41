package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * kind picks the type built. Both methods must map each kind to the same class, and any kind above
 * 15 yields a10.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
  public final int kind;

  public TypedParcelCreator(int i) {

    kind = i;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {

    int i = kind;

    // Each case must read fields in exactly the order they were written, because a shift corrupts
    // every later field.
    switch (i) {
      case 0:
        f1 intState = new f1();
        intState.f = parcel.readInt();

        return intState;

      case 1:
        return new ActivityResult(parcel);

      case 2:
        g5 toggleState = new g5(parcel);
        toggleState.f = parcel.readByte() != 0;

        return toggleState;

      case 3:
        return new e7(parcel);

      case 4:
        return new f7(parcel);

      case 5:
        // Every default set here is overwritten by the reads below, so the returned values come
        // only from the parcel.
        i7 state = new i7();
        state.n = 255;
        state.p = -2;
        state.q = -2;
        state.r = -2;
        state.y = Boolean.TRUE;
        state.f = parcel.readInt();
        // Serializable reads keep nullable Integer, Boolean and Locale values, so a written null
        // reads back as null.
        state.g = (Integer) parcel.readSerializable();
        state.h = (Integer) parcel.readSerializable();
        state.i = (Integer) parcel.readSerializable();
        state.j = (Integer) parcel.readSerializable();
        state.k = (Integer) parcel.readSerializable();
        state.l = (Integer) parcel.readSerializable();
        state.m = (Integer) parcel.readSerializable();
        state.n = parcel.readInt();
        state.o = parcel.readString();
        state.p = parcel.readInt();
        state.q = parcel.readInt();
        state.r = parcel.readInt();
        state.t = parcel.readString();
        state.u = parcel.readString();
        state.v = parcel.readInt();
        state.x = (Integer) parcel.readSerializable();
        state.z = (Integer) parcel.readSerializable();
        state.A = (Integer) parcel.readSerializable();
        state.B = (Integer) parcel.readSerializable();
        state.C = (Integer) parcel.readSerializable();
        state.D = (Integer) parcel.readSerializable();
        state.E = (Integer) parcel.readSerializable();
        state.H = (Integer) parcel.readSerializable();
        state.F = (Integer) parcel.readSerializable();
        state.G = (Integer) parcel.readSerializable();
        state.y = (Boolean) parcel.readSerializable();
        state.s = (Locale) parcel.readSerializable();
        state.I = (Boolean) parcel.readSerializable();
        state.J = (Integer) parcel.readSerializable();

        return state;

      case 6:
        bi info = new bi();
        info.f = parcel.readString();
        info.g = parcel.readInt();

        return info;

      case 7:
        di managerState = new di();

        // These initial values are all replaced by the reads that follow.
        managerState.j = null;
        managerState.k = new ArrayList();
        managerState.l = new ArrayList();

        managerState.f = parcel.createStringArrayList();
        managerState.g = parcel.createStringArrayList();
        managerState.h = parcel.createTypedArray(e7.CREATOR);
        managerState.i = parcel.readInt();
        managerState.j = parcel.readString();
        managerState.k = parcel.createStringArrayList();
        managerState.l = parcel.createTypedArrayList(f7.CREATOR);
        managerState.m = parcel.createTypedArrayList(bi.CREATOR);

        return managerState;

      case 8:
        return new ji(parcel);

      case 9:
        Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A missing IntentSender fails here with NullPointerException, but the Intent read next
        // may be null.
        Objects.requireNonNull(senderParcelable);

        // Arguments are evaluated left to right, so they follow the read order: sender, intent,
        // then two ints.
        return new gm((IntentSender) senderParcelable,
            (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(),
            parcel.readInt());

      case 10:
        kn layoutState = new kn();
        layoutState.f = parcel.readInt();
        layoutState.g = parcel.readInt();
        // Booleans travel as ints, and only 1 reads as true.
        layoutState.h = parcel.readInt() == 1;

        return layoutState;

      case 11:
        qp checkState = new qp(parcel);

        checkState.f = (Integer) parcel.readValue(qp.class.getClassLoader());

        return checkState;

      case 12:
        qr presenterState = new qr();
        presenterState.f = parcel.readInt();
        presenterState.g = (jt) parcel.readParcelable(qr.class.getClassLoader());

        return presenterState;

      case 13:
        as scrollState = new as(parcel);
        scrollState.f = parcel.readInt();

        return scrollState;

      case 14:
        return new ParcelImpl(parcel);

      case 15:
        z00 spanItem = new z00();
        spanItem.f = parcel.readInt();
        spanItem.g = parcel.readInt();
        spanItem.i = parcel.readInt() == 1;
        // A length of 0 or less reads no array and leaves h untouched.
        int length = parcel.readInt();
        if (length > 0) {
          int[] values = new int[length];
          parcel.readIntArray(values);
          spanItem.h = values;
        }

        return spanItem;

      default:
        a10 gridState = new a10();
        gridState.f = parcel.readInt();
        gridState.g = parcel.readInt();
        int firstLength = parcel.readInt();
        // h and j keep the written length even when it is 0 or negative. i and k are assigned only
        // when the length is positive.
        gridState.h = firstLength;
        if (firstLength > 0) {
          int[] firstValues = new int[firstLength];
          gridState.i = firstValues;
          parcel.readIntArray(firstValues);
        }
        int secondLength = parcel.readInt();
        gridState.j = secondLength;
        if (secondLength > 0) {
          int[] secondValues = new int[secondLength];
          gridState.k = secondValues;
          parcel.readIntArray(secondValues);
        }
        gridState.m = parcel.readInt() == 1;
        gridState.n = parcel.readInt() == 1;
        gridState.o = parcel.readInt() == 1;
        gridState.l = parcel.readArrayList(z00.class.getClassLoader());

        return gridState;
    }
  }

  @Override
  public final Object[] newArray(int i) {

    switch (kind) {
      case 0:
        return new f1[i];

      case 1:
        return new ActivityResult[i];

      case 2:
        return new g5[i];

      case 3:
        return new e7[i];

      case 4:
        return new f7[i];

      case 5:
        return new i7[i];

      case 6:
        return new bi[i];

      case 7:
        return new di[i];

      case 8:
        return new ji[i];

      case 9:
        return new gm[i];

      case 10:
        return new kn[i];

      case 11:
        return new qp[i];

      case 12:
        return new qr[i];

      case 13:
        return new as[i];

      case 14:
        return new ParcelImpl[i];

      case 15:
        return new z00[i];

      default:
        return new a10[i];
    }
  }
}
