/*
 * Padding values for the fixed tab layout, plus the inherited icon size; LayoutParamsHelper passes
 * them through Util.dpToPx for navigation type 1.
 */
package com.Fendeno.bottombar;

/**
 * Fixed Dimens parameters
 */
@SuppressWarnings("WeakerAccess")
public class FixedDimens extends Dimens {
    public static final int TAB_PADDING_TOP_INACTIVE = 8;
    public static final int TAB_PADDING_TOP_ACTIVE = 6;
    public static final int TAB_PADDING_BOTTOM = 0;
    public static final int TAB_PADDING_RIGHT = 12;
    public static final int TAB_PADDING_LEFT = 12;

}
