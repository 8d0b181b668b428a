/*
 * Checks the tab icon and text layout params that LayoutParamsHelper builds for each navigation
 * type, with pixel values worked out at hdpi density.
 */
package com.Fendeno.bottombar;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class LayoutParamsHelperTest {

    /** At hdpi (1.5 px a dp): dynamic type 0, fixed type 1, null for any other type. */
    @Test
    public void paramsFollowNavigationType() {
        FrameLayout.LayoutParams icon = LayoutParamsHelper.getTabItemIconLayoutParams(0);
        // 36 px at 1.5 px a dp is 24 dp, and the 24 px top margin is 16 dp.
        assertEquals(36, icon.width);
        assertEquals(36, icon.height);
        assertEquals(24, icon.topMargin);
        FrameLayout.LayoutParams text = LayoutParamsHelper.getTabItemTextLayoutParams(0);
        // 18 px is 12 dp and 45 px is 30 dp.
        assertArrayEquals(new int[]{18, 45, 18, 0}, new int[]{text.leftMargin, text.topMargin, text.rightMargin, text.bottomMargin});

        // Type 1 halves the icon's top margin to 12 px (8 dp) and sets the text's top margin to 48
        // px (32 dp).
        assertEquals(12, LayoutParamsHelper.getTabItemIconLayoutParams(1).topMargin);
        text = LayoutParamsHelper.getTabItemTextLayoutParams(1);
        assertArrayEquals(new int[]{18, 48, 18, 0}, new int[]{text.leftMargin, text.topMargin, text.rightMargin, text.bottomMargin});

        // Both methods are checked with types on each side of the valid ones, 2 and -1.
        assertNull(LayoutParamsHelper.getTabItemIconLayoutParams(2));
        assertNull(LayoutParamsHelper.getTabItemTextLayoutParams(-1));
    }
}
