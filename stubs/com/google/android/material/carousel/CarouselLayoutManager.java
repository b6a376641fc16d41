// Stand-in for Material's CarouselLayoutManager: its scroll offset and orientation.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** The horizontal scroll offset. */
    public int n;

    /** isHorizontal: a carousel lays out in a row by default. */
    public boolean G0() {
        return true;
    }
}
