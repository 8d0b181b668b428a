/*
 * Padding values for the dynamic tab layout, plus the inherited icon size; LayoutParamsHelper
 * passes them through Util.dpToPx for navigation type 0.
 */
package com.Fendeno.bottombar;

/**
 * Dynamic  Dimens parameters
 */
@SuppressWarnings("WeakerAccess")
public class DynamicDimens extends Dimens {
    public static final int TAB_PADDING_TOP_INACTIVE = 16;
    public static final int TAB_PADDING_TOP_ACTIVE = 6;
    public static final int TAB_PADDING_BOTTOM_ACTIVE = 0;
    public static final int TAB_PADDING_RIGHT = 12;
    public static final int TAB_PADDING_LEFT = 12;

}
