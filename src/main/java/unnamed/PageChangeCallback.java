/*
 * Page-change listener base where only scroll-state changes must be handled; scroll and selection
 * callbacks default to doing nothing.
 */
package unnamed;

public abstract class PageChangeCallback
{
   public abstract void onPageScrollStateChanged(final int state);

   public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
   }

   public void onPageSelected(final int position) {
   }
}
