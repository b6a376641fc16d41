/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with its action id, an
 * optional filter and an optional view class. The static block creates wrappers for the standard
 * action ids and keeps nine of them in public fields. For actions newer than some SDK levels it
 * passes the platform constant only when SDK_INT is high enough and null otherwise. On null the
 * constructor builds a fresh AccessibilityAction from the id. Equality and hashing follow only the
 * wrapped platform action.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
    
    public final Object platformAction;
    /**
     * Stored as given; both short constructors pass null.
     */
    public final ActionFilter actionFilter;
    /**
     * The class given at construction, for example ActionFilterGranularity for ids 256 and 512 or
     * ActionFilterList for scroll-to-position.
     */
    public final Class<?> viewClass;
    public final int actionId;

    public AccessibilityActionCompat(Object platformAction, int actionId, String label, ActionFilter filter, Class<?> viewClass) {
        this.actionId = actionId;
        this.actionFilter = filter;
        // With no platform action given, one is built from the id and label; for example, new
        // AccessibilityActionCompat(16) wraps new AccessibilityAction(16, null).
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = platformAction;
        }
        this.viewClass = viewClass;
    }

    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    public AccessibilityActionCompat(int actionId, Class<?> viewClass) {
        this(null, actionId, null, null, viewClass);
    }

    /**
     * Reads the id from the wrapped platform action rather than the actionId field; the cast
     * requires platformAction to be an AccessibilityAction.
     */
    public int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, whatever their actionId,
     * filter or view class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof AccessibilityActionCompat)) return false;
        Object other = ((AccessibilityActionCompat) o).platformAction;
        if (platformAction == null) {
            return other == null;
        }
        return platformAction.equals(other);
    }

    @Override
    public int hashCode() {
        return platformAction != null ? platformAction.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");
        // The name comes from actionId; for an id named "ACTION_UNKNOWN" with a label, the label
        // is used, so a custom action labelled "Archive" prints "AccessibilityActionCompat:
        // Archive".
        String actionName = ActionNames.nameOf(actionId);
        if (actionName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel() != null) {
            actionName = ((AccessibilityNodeInfo.AccessibilityAction) platformAction).getLabel().toString();
        }
        sb.append(actionName);
        return sb.toString();
    }

    static {
        // These entries use bare ids, each a single bit from 1 to 2097152, so each platform action
        // is built from the id.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, ActionFilterGranularity.class);
        new AccessibilityActionCompat(512, ActionFilterGranularity.class);
        new AccessibilityActionCompat(1024, ActionFilterHtmlElement.class);
        new AccessibilityActionCompat(2048, ActionFilterHtmlElement.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, ActionFilterSelection.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, ActionFilterText.class);
        // From here on each entry passes a platform constant with its android.R.id value and
        // builds no new action unless that constant is null.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ActionFilterList.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below SDK 29 the constant is null, so the constructor builds a new AccessibilityAction
        // from android.R.id.accessibilityActionPageUp; the page, tooltip, press, IME, drag and
        // suggestion entries below follow the same rule at their own SDK levels.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, ActionFilterProgress.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, ActionFilterWindow.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // ScrollInDirectionHelper.create is called only on SDK 34 and above; below that the action
        // is built from the id.
        ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? ScrollInDirectionHelper.create() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
