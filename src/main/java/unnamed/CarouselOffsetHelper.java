package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper {
	public int mode = 0;
	public CarouselLayoutManager layoutManager;
	public final int type;

	/**
	 * type is 0 when n is 1 and 1 otherwise, while mode keeps n itself.
	 */
	public CarouselOffsetHelper(final CarouselLayoutManager carouselLayoutManager, final int n) {
		this(n == 1 ? 0 : 1);
		this.mode = n;
		this.layoutManager = carouselLayoutManager;
	}

	public CarouselOffsetHelper(final int type) {
		this.type = type;
	}

	public final int getScrollOffset() {
		// Mode 0 always gives 0; any other mode returns layoutManager.n only when G0() holds.
		switch (this.mode) {
			case 0: {
				return 0;
			}
			default: {
				final CarouselLayoutManager layoutManager = this.layoutManager;
				int n;
				if (layoutManager.G0()) {
					n = layoutManager.n;
				}
				else {
					n = 0;
				}
				return n;
			}
		}
	}
}
