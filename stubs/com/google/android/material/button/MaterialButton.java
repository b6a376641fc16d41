// Stand-in for Material's MaterialButton: the platform Button; its corner radius goes to a shape background.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public float cornerRadius;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float getCornerRadius(MaterialButton button) {
        return button.cornerRadius;
    }

    public static void setCornerRadius(MaterialButton button, float radius) {
        button.cornerRadius = radius;
        // Other backgrounds keep their corners here; Material's button reshapes its own
        // background.
        if (button.getBackground() instanceof GradientDrawable shape) {
            shape.setCornerRadius(radius);
        }
    }
}
