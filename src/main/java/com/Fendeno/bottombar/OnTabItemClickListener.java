package com.Fendeno.bottombar;

/**
 * selected menu item
 */

public interface OnTabItemClickListener {
    /**
     * Called with the id of the tab item that was clicked.
     */
    void onTabItemClick(int itemId);
}
