package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper {
	public int mode = 0;
	public CarouselLayoutManager layoutManager;
	public final int type;

	/**
	 * type is 0 when mode is 1 and 1 otherwise, while the mode field keeps the value itself.
	 */
	public CarouselOffsetHelper(final CarouselLayoutManager carouselLayoutManager, final int mode) {
		this(mode == 1 ? 0 : 1);
		this.mode = mode;
		this.layoutManager = carouselLayoutManager;
	}

	public CarouselOffsetHelper(final int type) {
		this.type = type;
	}

	public final int getScrollOffset() {
		// Mode 0 always gives 0; any other mode returns layoutManager.scrollOffset only when
		// isHorizontal() holds.
		switch (this.mode) {
			case 0: {
				return 0;
			}
			default: {
				int n;
				if (layoutManager.isHorizontal()) {
					n = layoutManager.scrollOffset;
				}
				else {
					n = 0;
				}
				return n;
			}
		}
	}
}
