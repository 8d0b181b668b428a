package com.Fendeno.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Fendeno.HomeActivity;
import com.Fendeno.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TamilFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void useShippedDatabase() {
        // Clearing the property after each test makes later tests read the default
        // stubs/firebase-database.json, which the recreate test relies on.
        System.clearProperty("firebase.database.file");
    }

    /** Opens HomeActivity on a database file holding the given text; "Please wait..." shows until the callback. */
    private HomeActivity openHome(String database) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), database.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return controller.get();
    }

    @Test
    public void gridShowsStoredVideosLastStoredFirst() throws Exception {
        HomeActivity home = openHome("{\"tamilVideo\":{\"-Mb\":{\"name\":\"second\",\"filename\":\"b\"},"
                + "\"-Ma\":{\"name\":\"first\",\"filename\":\"a\"}},\"teluguVideo\":{\"-Mc\":{\"name\":\"other\"}}}");
        RecyclerView grid = home.findViewById(R.id.rv_historylist);
        assertEquals(2, grid.getChildCount());
        assertEquals("second", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("first", ((TextView) grid.getChildAt(1)).getText().toString());
        // An equal top means the two cells share a row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
    }

    @Test
    public void viewRecreatedBeforeDataArrivesLeavesTheOldOneAlone() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        RecyclerView stale = controller.get().findViewById(R.id.rv_historylist);
        Dialog pleaseWait = ShadowDialog.getLatestDialog();
        // The activity is recreated before the looper runs the first fragment's pending callback.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pleaseWait.isShowing());
        // The old grid must stay without an adapter, and the first dialog must be closed anyway.
        assertNull(stale.getAdapter());
        // The 3 items come from the shipped default file.
        assertEquals(3, ((RecyclerView) controller.get().findViewById(R.id.rv_historylist)).getAdapter().getItemCount());
    }

    @Test
    public void emptyPathShowsNoVideoFound() throws Exception {
        // There is no tamilVideo key, so the snapshot value is null.
        HomeActivity home = openHome("{\"teluguVideo\":{\"-Mc\":{\"name\":\"other\"}}}");
        TextView snackbar = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("No Video found", snackbar.getText().toString());
    }

    @Test
    public void unreadableDatabaseDismissesPleaseWait() throws Exception {
        HomeActivity home = openHome("not json");
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_historylist)).getChildCount());
    }
}
