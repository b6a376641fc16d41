// Stand-in for Material's BadgeState.State (TypedParcelCreator kind 5).
package unnamed;

import java.util.Locale;

/**
 * Has no parcel methods, unlike Material's BadgeState.State, which is Parcelable.
 */
public final class BadgeState {
    public int badgeResId, alpha, number, maxCharacterCount, maxNumber, contentDescriptionQuantityStrings;
    public Integer backgroundColor, badgeTextColor, badgeTextAppearanceResId, badgeShapeAppearanceResId,
            badgeShapeAppearanceOverlayResId, badgeWithTextShapeAppearanceResId, badgeWithTextShapeAppearanceOverlayResId,
            badgeGravity, badgeHorizontalPadding, badgeVerticalPadding, horizontalOffsetWithoutText,
            verticalOffsetWithoutText, horizontalOffsetWithText, verticalOffsetWithText, additionalHorizontalOffset,
            additionalVerticalOffset, largeFontVerticalOffsetAdjustment, badgeFixedEdge;
    public String text, contentDescriptionForText, contentDescriptionNumberless;
    public Boolean isVisible, autoAdjustToWithinGrandparentBounds;
    public Locale numberLocale;
}
