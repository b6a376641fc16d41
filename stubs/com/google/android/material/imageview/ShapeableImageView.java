// Stand-in for Material's ShapeableImageView: the platform ImageView with its shape (one corner size).
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CornerSize;
import unnamed.OutlineShapeDrawable;

public class ShapeableImageView extends ImageView {
    public CornerSize shapeAppearanceModel;
    public OutlineShapeDrawable shadowDrawable;
    public final RectF destination = new RectF();

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
