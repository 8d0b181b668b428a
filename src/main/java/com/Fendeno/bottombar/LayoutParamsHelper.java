/*
 * Builds FrameLayout parameters that place a tab's icon and label inside a bottom bar item, for
 * navigation type 0 (DynamicDimens) or type 1 (FixedDimens). Both methods center horizontally and
 * take every size from the Dimens constants through Util.dpToPx. Any other type yields null, so
 * callers must pass 0 or 1 or handle a null result.
 */
package com.Fendeno.bottombar;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * LayoutParams Helper
 */

public class LayoutParamsHelper {


    /**
     * The icon is a square of TAB_ICON_SIZE, 24 on each side. It is pushed down by the inactive
     * top padding: 16 for type 0 and 8 for type 1.
     */
    public static FrameLayout.LayoutParams getTabItemIconLayoutParams(int bottomNavigationType) {


        FrameLayout.LayoutParams tabItemIconLayoutParams = new FrameLayout.LayoutParams(Util.dpToPx(Dimens.TAB_ICON_SIZE), Util.dpToPx(Dimens.TAB_ICON_SIZE));
        tabItemIconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        switch (bottomNavigationType) {
            case 0:
                tabItemIconLayoutParams.topMargin = Util.dpToPx(DynamicDimens.TAB_PADDING_TOP_INACTIVE);
                break;

            case 1:
                tabItemIconLayoutParams.topMargin = Util.dpToPx(FixedDimens.TAB_PADDING_TOP_INACTIVE);
                break;

            // Unknown types discard the params already built and return null.
            default:
                tabItemIconLayoutParams = null;
        }
        return tabItemIconLayoutParams;

    }

    /**
     * The label spans the full width minus 12 on each side. Its top margin is the icon size plus a
     * top padding, each converted separately: 24 plus 6 for type 0 and 24 plus 8 for type 1. The
     * bottom margin is 0 in both cases.
     */
    public static FrameLayout.LayoutParams getTabItemTextLayoutParams(int bottomNavigationType) {

        FrameLayout.LayoutParams tabItemTextLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabItemTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        switch (bottomNavigationType) {
            case 0:
                tabItemTextLayoutParams.bottomMargin = Util.dpToPx(DynamicDimens.TAB_PADDING_BOTTOM_ACTIVE);
                tabItemTextLayoutParams.rightMargin = Util.dpToPx(DynamicDimens.TAB_PADDING_RIGHT);
                tabItemTextLayoutParams.leftMargin = Util.dpToPx(DynamicDimens.TAB_PADDING_LEFT);
                tabItemTextLayoutParams.topMargin = Util.dpToPx(Dimens.TAB_ICON_SIZE) + Util.dpToPx(DynamicDimens.TAB_PADDING_TOP_ACTIVE);
                break;

            case 1:
                tabItemTextLayoutParams.bottomMargin = Util.dpToPx(FixedDimens.TAB_PADDING_BOTTOM);
                tabItemTextLayoutParams.rightMargin = Util.dpToPx(FixedDimens.TAB_PADDING_RIGHT);
                tabItemTextLayoutParams.leftMargin = Util.dpToPx(FixedDimens.TAB_PADDING_LEFT);
                tabItemTextLayoutParams.topMargin = Util.dpToPx(Dimens.TAB_ICON_SIZE) + Util.dpToPx(FixedDimens.TAB_PADDING_TOP_INACTIVE);
                break;

            // As with the icon, unknown types return null.
            default:
                tabItemTextLayoutParams = null;
        }
        return tabItemTextLayoutParams;

    }

}
