/*
 * Reads seek bar styling from XML attributes and draws its tick marks. loadFromAttributes sets the
 * thumb, stores the tick-mark drawable and records any tint list and mode. applyTint applies that
 * tint to a mutated tick mark, and drawTickMarks repeats the drawable along the track.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratra.alipan.helper.R;

public final class SeekBarHelper extends SettingsStore {
	public ColorStateList tint = null;
	public PorterDuff.Mode tintMode = null;
	/**
	 * These flags record whether each tint attribute was present, so applyTint leaves the drawable
	 * alone when neither was.
	 */
	public boolean hasTintMode = false;
	public boolean hasTint = false;
	@Nullable public Drawable tickMark;
	public final SeekBarView seekBar;

	public SeekBarHelper(@NonNull final SeekBarView view) {
		super(0, view);
		this.seekBar = view;
	}

	@Override
	public final void loadFromAttributes(final AttributeSet attributeSet, final int defStyleAttr) {
		// The defStyleAttr argument is ignored; both reads use the seekBarStyle default attribute.
		super.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
		final SeekBarView v = this.seekBar;
		final Context context = v.getContext();
		final RequestConfig styledAttrs = RequestConfig.obtain(context, attributeSet, StyleableAttrs.SEEK_BAR_ATTRS, R.attr.seekBarStyle);
		final TypedArray typedArray = (TypedArray) styledAttrs.value;
		ViewAttrCompat.saveAttributeData(v, v.getContext(), StyleableAttrs.SEEK_BAR_ATTRS, attributeSet, typedArray, R.attr.seekBarStyle);
		// Index 0 replaces the seek bar's thumb only when it resolves. Index 1 goes into the tickMark
		// field, which drawTickMarks repeats at every step.
		final Drawable thumbDrawable = styledAttrs.getDrawableIfKnown(0);
		if (thumbDrawable != null) {
			v.setThumb(thumbDrawable);
		}
		final Drawable tickMark = styledAttrs.getDrawable(1);
		// The old tick mark's callback is cleared so it no longer invalidates this view.
		final Drawable previous = this.tickMark;
		if (previous != null) {
			previous.setCallback(null);
		}
		this.tickMark = tickMark;
		if (tickMark != null) {
			tickMark.setCallback(v);
			tickMark.setLayoutDirection(v.getLayoutDirection());
			if (tickMark.isStateful()) {
				tickMark.setState(v.getDrawableState());
			}
			// Applies any tint recorded earlier; the final call below applies the tint read after
			// this point.
			this.applyTint();
		}
		v.invalidate();
		// Index 3 holds the tint mode and index 2 the tint list; each sets its flag only when the
		// attribute is present.
		if (typedArray.hasValue(3)) {
			this.tintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
			this.hasTintMode = true;
		}
		if (typedArray.hasValue(2)) {
			this.tint = styledAttrs.getColorStateList(2);
			this.hasTint = true;
		}
		styledAttrs.recycle();
		this.applyTint();
	}
	
	public final void applyTint() {
		final Drawable tickMark = this.tickMark;
		if (tickMark == null) return;
		if (!this.hasTint && !this.hasTintMode) return;
		// mutate keeps the tint from reaching other drawables that share this one's constant
		// state.
		this.tickMark = tickMark.mutate();
		if (this.hasTint) {
			this.tickMark.setTintList(this.tint);
		}
		if (this.hasTintMode) {
			this.tickMark.setTintMode(this.tintMode);
		}
		if (this.tickMark.isStateful()) {
			this.tickMark.setState(this.seekBar.getDrawableState());
		}
	}
	
	public final void drawTickMarks(@NonNull final Canvas canvas) {
		if (this.tickMark != null) {
			final SeekBarView seekBar = this.seekBar;
			final int max = seekBar.getMax();
			// With max 0 or 1 no ticks are drawn.
			if (max > 1) {
				final int intrinsicWidth = this.tickMark.getIntrinsicWidth();
				final int intrinsicHeight = this.tickMark.getIntrinsicHeight();
				int halfWidth;
				// A negative intrinsic size gives a half extent of 1, a 2-pixel box that setBounds
				// centres on the origin.
				if (intrinsicWidth >= 0) {
					halfWidth = intrinsicWidth / 2;
				}
				else {
					halfWidth = 1;
				}
				int halfHeight;
				if (intrinsicHeight >= 0) {
					halfHeight = intrinsicHeight / 2;
				}
				else {
					halfHeight = 1;
				}
				this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
				// Spreads max + 1 ticks between the padding edges. Width 220, paddings 10 and max
				// 4 give spacing 50, with ticks at x 10, 60, 110, 160 and 210.
				final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float)max;
				final int save = canvas.save();
				canvas.translate((float)seekBar.getPaddingLeft(), (float)(seekBar.getHeight() / 2));
				for (int i = 0; i <= max; ++i) {
					this.tickMark.draw(canvas);
					canvas.translate(spacing, 0.0f);
				}
				canvas.restoreToCount(save);
			}
		}
	}
}
