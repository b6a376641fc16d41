// Stand-in for Material's SideSheetBehavior: its state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    /** The sheet's state. */
    public int state;
}
