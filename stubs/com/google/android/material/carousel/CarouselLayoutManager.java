// Stand-in for Material's CarouselLayoutManager: its scroll offset and orientation.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** The horizontal scroll offset. */
    public int scrollOffset;

    /** A carousel lays out in a row by default. */
    public boolean isHorizontal() {
        return true;
    }
}
