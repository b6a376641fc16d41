/*
 * Rebuilds saved UI and fragment state objects from a Parcel for seventeen kinds, and allocates
 * typed arrays for them. createFromParcel must read each kind's fields in exactly the order its
 * writer wrote them; one misplaced read shifts every later value. Some kinds hand the parcel to
 * the type's own constructor, others start from a no-arg object and assign fields here.
 */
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
 * 15 yields StaggeredGridState.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
  public final int kind;

  public TypedParcelCreator(int kind) {

    this.kind = kind;
  }

  /**
   * kind is fixed per instance, so one creator always builds the same type.
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {

    switch (kind) {
      case 0:
        IntState intState = new IntState();
        intState.value = parcel.readInt();

        return intState;

      case 1:
        return new ActivityResult(parcel);

      case 2:
        ToggleState toggleState = new ToggleState(parcel);
        // The constructor reads its own part first; the checked flag follows as one byte, where
        // any nonzero value is true.
        toggleState.checked = parcel.readByte() != 0;

        return toggleState;

      case 3:
        return new BackStackRecordState(parcel);

      case 4:
        return new BackStackState(parcel);

      case 5:
        BadgeState state = new BadgeState();
        // These defaults are all overwritten by reads below, so only the parcel decides the final
        // values.
        state.alpha = 255;
        state.number = -2;
        state.maxCharacterCount = -2;
        state.maxNumber = -2;
        state.isVisible = Boolean.TRUE;
        state.badgeResId = parcel.readInt();
        // Boxed values come back through readSerializable, so a value written as null stays null
        // here.
        state.backgroundColor = (Integer) parcel.readSerializable();
        state.badgeTextColor = (Integer) parcel.readSerializable();
        state.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
        state.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
        state.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
        state.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
        state.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
        state.alpha = parcel.readInt();
        state.text = parcel.readString();
        state.number = parcel.readInt();
        state.maxCharacterCount = parcel.readInt();
        state.maxNumber = parcel.readInt();
        state.contentDescriptionForText = parcel.readString();
        state.contentDescriptionNumberless = parcel.readString();
        // This one is read as a plain int, unlike the boxed fields around it.
        state.contentDescriptionQuantityStrings = parcel.readInt();
        state.badgeGravity = (Integer) parcel.readSerializable();
        state.badgeHorizontalPadding = (Integer) parcel.readSerializable();
        state.badgeVerticalPadding = (Integer) parcel.readSerializable();
        state.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
        state.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
        state.horizontalOffsetWithText = (Integer) parcel.readSerializable();
        state.verticalOffsetWithText = (Integer) parcel.readSerializable();
        state.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
        state.additionalHorizontalOffset = (Integer) parcel.readSerializable();
        state.additionalVerticalOffset = (Integer) parcel.readSerializable();
        state.isVisible = (Boolean) parcel.readSerializable();
        state.numberLocale = (Locale) parcel.readSerializable();
        state.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
        state.badgeFixedEdge = (Integer) parcel.readSerializable();

        return state;

      case 6:
        LaunchedFragmentInfo info = new LaunchedFragmentInfo();
        info.who = parcel.readString();
        info.requestCode = parcel.readInt();

        return info;

      case 7:
        FragmentManagerState managerState = new FragmentManagerState();

        // These starting values are replaced by the reads below.
        managerState.primaryNavActiveWho = null;
        managerState.backStackStateKeys = new ArrayList();
        managerState.backStackStates = new ArrayList();

        // createStringArrayList yields null when a null list was written.
        managerState.active = parcel.createStringArrayList();
        managerState.added = parcel.createStringArrayList();
        // Record states are rebuilt through their own creator, in the array form that was written.
        managerState.backStack = parcel.createTypedArray(BackStackRecordState.CREATOR);
        managerState.backStackIndex = parcel.readInt();
        managerState.primaryNavActiveWho = parcel.readString();
        managerState.backStackStateKeys = parcel.createStringArrayList();
        managerState.backStackStates = parcel.createTypedArrayList(BackStackState.CREATOR);
        // Launched fragment entries come last, rebuilt through their own creator.
        managerState.launchedFragments = parcel.createTypedArrayList(LaunchedFragmentInfo.CREATOR);

        return managerState;

      case 8:
        return new FragmentState(parcel);

      case 9:
        Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A missing sender throws NullPointerException; the intent and the two ints after it are
        // then read in argument order, left to right.
        Objects.requireNonNull(senderParcelable);

        return new IntentSenderRequest((IntentSender) senderParcelable,
            (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(),
            parcel.readInt());

      case 10:
        LinearLayoutState layoutState = new LinearLayoutState();
        layoutState.anchorPosition = parcel.readInt();
        layoutState.anchorOffset = parcel.readInt();
        // Booleans are stored as ints here; only 1 gives true, so 2 reads as false.
        layoutState.anchorLayoutFromEnd = parcel.readInt() == 1;

        return layoutState;

      case 11:
        CheckBoxState checkState = new CheckBoxState(parcel);

        // readValue can return null, which leaves checkedState null.
        checkState.checkedState = (Integer) parcel.readValue(CheckBoxState.class.getClassLoader());

        return checkState;

      case 12:
        PresenterState presenterState = new PresenterState();
        presenterState.selectedItemId = parcel.readInt();
        // Badge states are read with this class's loader as one sparse array.
        presenterState.badgeSavedStates = (ParcelableSparseArray) parcel.readParcelable(PresenterState.class.getClassLoader());

        return presenterState;

      case 13:
        ScrollState scrollState = new ScrollState(parcel);
        scrollState.scrollPosition = parcel.readInt();

        return scrollState;

      case 14:
        // The versioned-parcelable wrapper reads itself through its own constructor.
        return new ParcelImpl(parcel);

      case 15:
        FullSpanItem spanItem = new FullSpanItem();
        spanItem.position = parcel.readInt();
        spanItem.gapDir = parcel.readInt();
        // Example: fields 4, 1, 0 then length 3 set position 4, gapDir 1, no unwanted gap, and
        // read three ints into gapPerSpan.
        spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
        // A length of 0 or less reads no array and leaves gapPerSpan untouched.
        int length = parcel.readInt();
        if (length > 0) {
          int[] values = new int[length];
          parcel.readIntArray(values);
          spanItem.gapPerSpan = values;
        }

        return spanItem;

      default:
        StaggeredGridState gridState = new StaggeredGridState();
        gridState.anchorPosition = parcel.readInt();
        gridState.visibleAnchorPosition = parcel.readInt();
        // Example: a first length of -1 sets spanOffsetsSize to -1, reads no ints, and the next
        // int is taken as the second length.
        int firstLength = parcel.readInt();
        // spanOffsetsSize and spanLookupSize keep the written length even when it is 0 or negative.
        // spanOffsets and spanLookup are assigned only when the length is positive.
        gridState.spanOffsetsSize = firstLength;
        if (firstLength > 0) {
          int[] firstValues = new int[firstLength];
          gridState.spanOffsets = firstValues;
          parcel.readIntArray(firstValues);
        }
        // The second length follows the first array, so the first must be fully read before it.
        int secondLength = parcel.readInt();
        gridState.spanLookupSize = secondLength;
        if (secondLength > 0) {
          int[] secondValues = new int[secondLength];
          gridState.spanLookup = secondValues;
          parcel.readIntArray(secondValues);
        }
        // Each flag is one int, true only when it equals 1.
        gridState.reverseLayout = parcel.readInt() == 1;
        gridState.anchorLayoutFromEnd = parcel.readInt() == 1;
        gridState.lastLayoutRTL = parcel.readInt() == 1;
        // Full-span items come back as a raw ArrayList read with FullSpanItem's loader.
        gridState.fullSpanItems = parcel.readArrayList(FullSpanItem.class.getClassLoader());

        return gridState;
    }
  }

  @Override
  public final Object[] newArray(int size) {

    // Each case must name the same class createFromParcel builds for that kind, or an array made
    // for a kind holds a different class than its parcels yield.
    switch (kind) {
      case 0:
        return new IntState[size];

      case 1:
        return new ActivityResult[size];

      case 2:
        return new ToggleState[size];

      case 3:
        return new BackStackRecordState[size];

      case 4:
        return new BackStackState[size];

      case 5:
        return new BadgeState[size];

      case 6:
        return new LaunchedFragmentInfo[size];

      case 7:
        return new FragmentManagerState[size];

      case 8:
        return new FragmentState[size];

      case 9:
        return new IntentSenderRequest[size];

      case 10:
        return new LinearLayoutState[size];

      case 11:
        return new CheckBoxState[size];

      case 12:
        return new PresenterState[size];

      case 13:
        return new ScrollState[size];

      case 14:
        return new ParcelImpl[size];

      case 15:
        return new FullSpanItem[size];

      default:
        return new StaggeredGridState[size];
    }
  }
}
