package com.Fendeno.bottombar;

import android.content.res.Resources;

/**
 * Unit conversion for the bottom bar's layout params.
 */
public class Util {

    /**
     * Converts dp to pixels by the display's density, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
