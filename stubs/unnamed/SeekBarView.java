// Stand-in for AppCompat's AppCompatSeekBar: the platform SeekBar.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarView extends SeekBar {
    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
