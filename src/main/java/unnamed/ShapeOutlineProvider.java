/*
 * Gives a shapeable image view an outline matching its shape appearance. The view's destination
 * rectangle, rounded to whole pixels, bounds a shape drawable created on first need, and that
 * drawable's outline fills the given Outline. Without a shape appearance model the outline is left
 * unchanged.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
	@NonNull public final ShapeableImageView shape;
	@NonNull public final Rect outlineRect = new Rect();
	
	public ShapeOutlineProvider(@NonNull final ShapeableImageView view) {
		super();
		this.shape = view;
	}
	
	@Override
	public final void getOutline(final View view, final Outline outline) {
		final ShapeableImageView iv;
		if ((iv = this.shape).shapeAppearanceModel == null) return;
		if (iv.shadowDrawable == null) iv.shadowDrawable = new OutlineShapeDrawable(iv.shapeAppearanceModel);
		iv.destination.round(this.outlineRect);
		iv.shadowDrawable.setBounds(this.outlineRect);
		iv.shadowDrawable.getOutline(outline);
	}
}
