package com.Fendeno;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen the splash opens; its layout holds TamilFragment.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * The running HomeActivity, which TamilFragment hands to its adapter.
     */
    public static HomeActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
