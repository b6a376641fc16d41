// Stand-in for Material's BottomSheetBehavior with the dialog's callback: the sheet's state, the
// dialog cancelled once the sheet is hidden (state 5).
package unnamed;

public final class BottomSheetCallback {
    public final BottomSheetDialog dialog;
    public int state;

    public BottomSheetCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public final void setState(int state) {
        this.state = state;
        if (state == 5) dialog.cancel();
    }
}
