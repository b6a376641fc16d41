/*
 * Exposes a MaterialButton's corner radius as a float property for generic property code; both
 * methods cast the target, so any other PropertyTarget throws ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonRadiusAdapter extends FloatPropertyAccessor {
    @Override
    public final void setRadius(PropertyTarget visualElement, float radius) {
        MaterialButton.setCornerRadius((MaterialButton) visualElement, radius);
    }

    @Override
    public final float getRadius(PropertyTarget visualElement) {
        return MaterialButton.getCornerRadius((MaterialButton) visualElement);
    }
}
