/*
 * Shows a blinking title, then after 2.4 seconds checks connectivity and decides whether to open
 * HomeActivity. The check runs in a delayed runnable on the activity's own handler, and onDestroy
 * clears that handler so the runnable cannot fire after the splash is gone. With no network, a
 * non-cancelable dialog appears whose Close button only dismisses it, leaving the user on the
 * splash. When the stored "valid" preference is the string "true", HomeActivity opens directly;
 * otherwise the user must first press Agree on the content notice. Storage permissions are
 * requested at once, while the delay is still running.
 */
package com.Fendeno;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.Fendeno.service.UtilService;

import java.util.ArrayList;

public class Splash extends AppCompatActivity {
    /**
     * Delay in milliseconds before the runnable posted in onCreate runs.
     */
    long delayTime = 2400;
    /**
     * Created during construction on the main thread, so the posted runnable runs on the UI
     * thread, where dialogs and startActivity are allowed.
     */
    Handler handler = new Handler();
    Animation animFadein;
    TextView title;
    /**
     * Read once in onCreate. Only the exact string "true" skips the content notice; null or any
     * other value shows it.
     */
    String valid;
    String content = "This App do not host any video or any content showing in ths app. We are " +
            "just embed and sharing videos from www.youtube.com. YouTube and channel owners are " +
            "the original owner and copyright holder for this content. This app doesnot access or" +
            " use a service or API in a manner that violates its terms of service";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reads the "valid" key from the private preference file of the same name. It is null when
        // the key has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("valid", Context.MODE_PRIVATE);
        valid = sharedPreferences.getString("valid", null);

        title = findViewById(R.id.tv_title);

        animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        title.startAnimation(animFadein);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Evaluated when the delay ends rather than in onCreate, so the result reflects
                // the connection at the moment the splash would be left.
                boolean checkStatus = new UtilService().isNetworkAvailable(getBaseContext());

                if (!checkStatus) {
                    // Back cannot dismiss this dialog, and Close only closes it; nothing is posted
                    // again, so the app stays on the splash.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
                    builder.setMessage("No internet connection")
                            .setCancelable(false)
                            .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (valid != null && valid.equals("true")) {
                    // The null test comes first, so a missing preference falls through to the
                    // notice branch instead of throwing.
                    startActivity(new Intent(getBaseContext(), HomeActivity.class));
                    // Finishing removes the splash from the back stack, so pressing back from the
                    // home screen does not return here.
                    finish();

                } else {
                    // Agree is the only way out of this non-cancelable dialog. Pressing it opens
                    // HomeActivity and finishes the splash, the same way the direct branch does.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
                    builder.setMessage(content)
                            .setCancelable(false)
                            .setNegativeButton("Agree", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                    startActivity(new Intent(getBaseContext(), HomeActivity.class));
                                    finish();
                                }
                            }).show();
                }
            }
        }, delayTime);

        // Called immediately, so the permission prompt can appear while the delayed check is still
        // pending.
        permission();
    }

    /**
     * Drops the pending splash check, so nothing opens or shows once the splash is left.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On Android 6.0 and later, collects whichever of the two storage permissions are currently
     * denied and asks for them in one request with request code 1. Earlier versions grant them at
     * install, so nothing is asked there.
     */
    public void permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ArrayList<String> listPermissionsNeeded = new ArrayList<String>();
            int writeStoragePermissionCheck = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeStoragePermissionCheck == PackageManager.PERMISSION_DENIED) {
                listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            int readStoragePermissionCheck = checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readStoragePermissionCheck == PackageManager.PERMISSION_DENIED) {
                listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }


            // An empty list means both permissions are already granted, so no prompt is shown.
            if (!listPermissionsNeeded.isEmpty()) {
                // The presized array makes toArray return a String[] holding one or two permission
                // names.
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            }
        }
    }
}
