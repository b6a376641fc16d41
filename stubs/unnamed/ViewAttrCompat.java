// Stand-in for AndroidX ViewCompat.saveAttributeDataForStyleable.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttrCompat {
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The style resource is always 0 here, unlike ViewCompat.
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }
}
