/*
 * Runs as a JUnit test only so that Robolectric can host the app. Each activity class is resolved
 * by name from the intent that leads to it, not named in the code, so the run follows whatever the
 * manifest and the splash choose.
 */
package com.Fendeno;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): launches the launcher activity as the host would, lets the splash
 * time pass, takes Agree, and prints each cell of the Home grid. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The package manager gives the manifest's launcher activity for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.Fendeno");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // A fresh Robolectric run stores no "valid" preference, so the notice dialog is up once
        // the 2400 ms splash delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Lets the database callback, posted to the main looper, run so that the grid fills.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rv_historylist);
        // getChildCount counts the cells laid out, not the adapter's items, so cells beyond the
        // screen are not printed.
        System.out.println(home.getClass().getSimpleName() + " shows " + grid.getChildCount() + " videos:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
    }
}
