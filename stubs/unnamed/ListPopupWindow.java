// Stand-in for AppCompat's ListPopupWindow: a list in a platform PopupWindow, dropped down from an anchor.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class ListPopupWindow {
    public final Context context;
    public final PopupWindow popupWindow;
    public View anchorView;
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    public DropdownListView dropDownList;
    public ListAdapter listAdapter;
    public int dropDownHorizontalOffset;
    /** The dropdown's width. */
    public int endInset = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        if (dropDownList != null) {
            dropDownList.setAdapter(adapter);
        }
    }

    public final void setDropDownWidth(int width) {
        endInset = width;
    }

    /**
     * show ignores modal, while AppCompat's ListPopupWindow makes the popup focusable when modal
     * is set.
     */
    public void show() {
        if (dropDownList == null) {
            dropDownList = new DropdownListView(context);
            dropDownList.setAdapter(listAdapter);
            dropDownList.setOnItemClickListener(itemClickListener);
            popupWindow.setContentView(dropDownList);
        }
        popupWindow.setWidth(endInset);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, dropDownHorizontalOffset, 0, endInset, -1);
        } else {
            // The vertical offset is always 0 here, unlike AppCompat, which applies its set
            // vertical offset.
            popupWindow.showAsDropDown(anchorView, dropDownHorizontalOffset, 0);
        }
    }
}
