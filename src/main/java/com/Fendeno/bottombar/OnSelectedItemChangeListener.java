package com.Fendeno.bottombar;

/**
 * Selected item change listener
 */

public interface OnSelectedItemChangeListener {
    /**
     * Called with the id of the item that became selected.
     */
    void onSelectedItemChanged(int itemId);
}
