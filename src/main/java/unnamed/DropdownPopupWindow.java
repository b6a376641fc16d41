/*
 * Shows a spinner's choices in a modal, focusable list popup anchored to the spinner. showPopup
 * first sizes and positions the popup with updateWidthAndOffset, then shows it, then selects and
 * checks the spinner's current item in the list. Only on the first show, it adds a global layout
 * listener to the spinner's view tree and a dismiss listener built with that same layout listener.
 * setAdapter keeps the adapter cast to SpinnerAdapter so the popup width can be measured from its
 * items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyratra.alipan.helper.R;

public final class DropdownPopupWindow extends ListPopupWindow implements DropdownPopup {
  public final SpinnerView spinner;
  public CharSequence prompt;
  public SpinnerAdapter adapter;
  public final Rect tempRect = new Rect();
  /**
   * Extra horizontal shift set through setHorizontalOffset; it is added to the offset in LTR and
   * subtracted in RTL.
   */
  public int horizontalOffset;

  public DropdownPopupWindow(SpinnerView spinner, Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.spinnerStyle, 0);
    this.spinner = spinner;
    super.anchorView = spinner;
    super.modal = true;
    this.popupWindow.setFocusable(true);
    super.itemClickListener =
            new DropdownItemClickListener(0, this);
  }

  @Override
  public final void setPromptText(CharSequence text) {
    this.prompt = text;
  }

  @Override
  public final void setHorizontalOffset(int offset) {
    this.horizontalOffset = offset;
  }

  @Override
  public final void showPopup(int direction, int alignment) {
    PopupWindow popup = this.popupWindow;
    // This is read before show(), so a popup that is already open can skip the listener
    // registration further down.
    boolean wasShowing = popup.isShowing();
    updateWidthAndOffset();
    popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    this.show();
    DropdownListView dropDownList = this.dropDownList;
    dropDownList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    dropDownList.setTextDirection(direction);
    dropDownList.setTextAlignment(alignment);
    SpinnerView spinnerView = this.spinner;
    int position = spinnerView.getSelectedItemPosition();
    DropdownListView dropDownList2 = this.dropDownList;
    // The selection is applied only while the popup is showing and has a list; the item is also
    // checked whenever the list has a choice mode.
    if (popup.isShowing() && dropDownList2 != null) {
      dropDownList2.setListSelectionHidden(false);
      dropDownList2.setSelection(position);
      int choiceMode = dropDownList2.getChoiceMode();
      if (choiceMode != ListView.CHOICE_MODE_NONE) {
        dropDownList2.setItemChecked(position, true);
      }
    }
    // A popup that was already open already has its listeners, and returning here avoids adding a
    // second layout listener.
    if (wasShowing) {
      return;
    }
    ViewTreeObserver observer = spinnerView.getViewTreeObserver();
    if (observer == null) {
      return;
    }
    LayoutListener listener =
            new LayoutListener(1, this);
    observer.addOnGlobalLayoutListener(listener);
    // The dismiss listener is built with the same layout listener instance that was just
    // registered.
    DismissListener dismissListener = new DismissListener(this, listener);
    popup.setOnDismissListener(dismissListener);
  }

  @Override
  public final CharSequence getPromptText() {
    return this.prompt;
  }

  @Override
  public final void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    this.adapter = (SpinnerAdapter) adapter;
  }

  /**
   * Computes the dropdown width and horizontal offset from the spinner's size, its padding and its
   * dropDownWidth mode, plus the popup background's padding. The background padding is written
   * into the spinner's padding rect. With no background, the left and right of that rect are set
   * to zero, so the later width math subtracts nothing.
   */
  public final void updateWidthAndOffset() {
    Drawable background = popupWindow.getBackground();
    int backgroundPadding = 0;
    SpinnerView spinnerView = this.spinner;
    Rect spinnerPadding = spinnerView.padding;
    if (background != null) {
      background.getPadding(spinnerPadding);
      // In RTL the offset is pushed by the background's right padding, and in LTR it is pulled
      // back by the left padding. This lines up the list content, not the background edge, with
      // the spinner.
      int layoutDirection = spinnerView.getLayoutDirection();
      if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        backgroundPadding = spinnerPadding.right;
      } else {
        backgroundPadding = -spinnerPadding.left;
      }
    } else {
      spinnerPadding.right = 0;
      spinnerPadding.left = 0;
    }
    int horizontalPadding = spinnerView.getPaddingLeft();
    int horizontalPaddingEnd = spinnerView.getPaddingRight();
    int spinnerWidth = spinnerView.getWidth();
    int dropDownWidth = spinnerView.dropDownWidth;
    // The widest item is capped at screen width minus background padding, but
    // the popup is never narrower than the spinner's content area. For example, with items 300,
    // screen 1080-16-16 and spinner 400-20-20, the width is max(300, 360) = 360.
    if (dropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
      SpinnerAdapter adapter = this.adapter;
      Drawable dropdownBackground = popupWindow.getBackground();
      int contentWidth = spinnerView.measureContentWidth(adapter, dropdownBackground);
      int displayWidth = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels - spinnerPadding.left - spinnerPadding.right;
      if (contentWidth > displayWidth) {
        contentWidth = displayWidth;
      }
      int remainingSpace = spinnerWidth - horizontalPadding - horizontalPaddingEnd;
      int maxWidth = Math.max(contentWidth, remainingSpace);
      this.setDropDownWidth(maxWidth);
    } else if (dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
      int remainingSpace = spinnerWidth - horizontalPadding - horizontalPaddingEnd;
      this.setDropDownWidth(remainingSpace);
    } else {
      this.setDropDownWidth(dropDownWidth);
    }

    // In LTR the offset is the left padding plus horizontalOffset plus the background adjustment.
    // For example, 20 + 0 - 16 = 4 with a 16px left background padding.
    int layoutDirection = spinnerView.getLayoutDirection();
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      this.dropDownHorizontalOffset = spinnerWidth - horizontalPaddingEnd - endInset - this.horizontalOffset + backgroundPadding;
    } else {
      this.dropDownHorizontalOffset = horizontalPadding + this.horizontalOffset + backgroundPadding;
    }
  }
}
