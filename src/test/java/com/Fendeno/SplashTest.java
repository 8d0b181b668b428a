/*
 * Robolectric tests of the Splash screen's start-up: the timed check after onCreate, the notice
 * dialog, the offline dialog, a stored "valid" preference that skips the notice, cancelling when
 * the user leaves, and the storage permission request. Time moves only on the main looper's clock
 * through idleFor, not in real time. Dialogs are read through ShadowDialog.getLatestDialog, and
 * started activities through the splash's shadow, because Robolectric records a started intent but
 * does not launch it.
 */
package com.Fendeno;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;
import android.widget.TextView;

import com.Fendeno.fragment.TamilFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The application the tests use to set network state, permissions and shared preferences
     * before a Splash is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the splash and checks that its check runs 2.4 s after onCreate, not before. */
    private Splash startAndWait() {
        // Taken before create so the first idle can stop just short of the 2400 ms mark; with
        // start and created both at 100, the looper idles to 2499, no dialog may show yet, then to
        // 2500.
        long start = SystemClock.uptimeMillis();
        // Only create runs here, so created marks the moment the delayed check was scheduled.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
        long created = SystemClock.uptimeMillis();
        Splash splash = controller.start().resume().visible().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(start + 2399 - SystemClock.uptimeMillis()));
        assertNull(ShadowDialog.getLatestDialog());
        looper.idleFor(Duration.ofMillis(created + 2400 - SystemClock.uptimeMillis()));
        return splash;
    }

    /**
     * Clicks a button on the latest dialog, first requiring that it is showing and cannot be
     * cancelled. It then idles the looper so work posted by the click runs before the caller
     * checks the result.
     */
    private AlertDialog clickDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void agreeOnNoticeOpensHomeWithItsFragment() {
        Splash splash = startAndWait();
        // The title must have an animation set and the window must be fullscreen.
        assertNotNull(splash.findViewById(R.id.tv_title).getAnimation());
        assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(splash.content, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The negative button is the one that agrees to the notice.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Builds Home from the recorded intent; setup runs create through visible.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertSame(home, HomeActivity.activity);
        // Home's layout must place a TamilFragment in the fragment_videos container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_videos) instanceof TamilFragment);
    }

    @Test
    public void offlineShowsCloseDialogAndStays() {
        // A null active network makes the splash's network check fail.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Both storage permissions are granted first so that starting the splash requests none.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Splash splash = startAndWait();
        assertEquals("No internet connection", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(clickDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // Closing the offline dialog must leave the splash running and start nothing.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedValidOpensHomeWithoutNotice() {
        // commit writes synchronously, so the value is stored before onCreate reads the "valid"
        // file.
        app.getSharedPreferences("valid", Context.MODE_PRIVATE).edit().putString("valid", "true").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayCancelsTheCheck() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup runs create through visible, so the delayed check is already pending.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // After the full delay, neither the notice nor Home may appear once the splash has been
        // left and destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void startRequestsStoragePermissionsNotYetGranted() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request code is 1, and at first both permissions are asked for.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With write granted, permission() asks only for read.
        splash.permission();
        request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        splash.permission();
        // Once both are granted, no new request is made, so the last request is the same object.
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
    }
}
