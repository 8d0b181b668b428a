package com.Fendeno.bottombar;

/**
 * Constant parameters of Dimens
 */
@SuppressWarnings("WeakerAccess")
public class Dimens {

    /**
     * size of the tab icon
     */
    public static final int TAB_ICON_SIZE = 24;


}
