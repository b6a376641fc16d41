// Stand-in for Material's TextInputLayout: a vertical LinearLayout whose hint goes to its first
// child, the edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHint(CharSequence hint) {
        ((EditText) getChildAt(0)).setHint(hint);
    }
}
