/*
 * Shows a two-column grid of video entries read from the tamilVideo/ path of the Firebase Realtime
 * Database, together with a banner ad. onCreateView shows a progress dialog, loads the ad and
 * attaches a value listener. Each snapshot rebuilds the lists and sets a new RecyclerAdapter
 * holding the entries in reverse of the snapshot's child order. onDestroyView detaches the
 * listener and dismisses the dialog, while the ad view is paused, resumed and destroyed with the
 * fragment's own lifecycle.
 */
package com.Fendeno.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.Fendeno.HomeActivity;
import com.Fendeno.R;
import com.Fendeno.adapter.RecyclerAdapter;
import com.Fendeno.utils.Constants;
import com.Fendeno.utils.Upload;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TamilFragment extends Fragment {

    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    private DatabaseReference mDatabase;
    private ValueEventListener listener;
    private List<Upload> vuploads;
    ArrayList<File> allTXT = new ArrayList<>();
    /**
     * Filled in snapshot order with each entry's name and cleared on every update. Its indices run
     * opposite to the list the adapter receives.
     */
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> filenameList = new ArrayList<>();
    Upload upload = new Upload();
    private ProgressDialog progressDialog;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_animal, container, false);
        recyclerView = view.findViewById(R.id.rv_historylist);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        relativeLayout = view.findViewById(R.id.rv_layout);

        progressDialog = new ProgressDialog(getActivity());
        vuploads = new ArrayList<>();

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        progressDialog.setMessage("Please wait...");
        // Stays up until the first onDataChange or onCancelled dismisses it.
        progressDialog.show();

        mDatabase = FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_UPLOADS);

        // This listener fires on the initial load and again on every later change under the path,
        // until onDestroyView removes it.
        listener = mDatabase.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // On later updates the dialog is already gone, so this call has no visible effect.
                progressDialog.dismiss();

                // A value listener receives the full contents of the path each time, not just the
                // changes, so all three lists are emptied before being refilled.
                vuploads.clear();
                nameList.clear();
                filenameList.clear();

                // Get Post object and use the values to update the UI
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {

                    // creating an upload object
                    Upload upload = postSnapshot.getValue(Upload.class);

                    // Each child becomes one Upload, kept in the snapshot's order.
                    vuploads.add(upload);
                }

                if (vuploads.size() > 0) {
                    for (int i = 0; i < vuploads.size(); i++) {
                        nameList.add(vuploads.get(i).getName());
                        filenameList.add(vuploads.get(i).getFilename());
                    }

                    // The reversal happens after the name lists are filled, so the adapter shows
                    // entries in the opposite order from nameList and filenameList.
                    Collections.reverse(vuploads);
                    //creating adapter object and setting it to recyclerview
                    RecyclerAdapter adapter = new RecyclerAdapter(HomeActivity.activity, vuploads);
                    // Each update replaces the adapter. Its context is the static
                    // HomeActivity.activity field, not this fragment's activity.
                    recyclerView.setAdapter(adapter);

                } else {
                    // When the path has no children, no new adapter is set and a message appears
                    // instead.
                    Snackbar.make(recyclerView, "No Video found", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                //dismissing the progress dialog
                progressDialog.dismiss();
                // Shows the database error's own text in a long snackbar.
                Snackbar.make(recyclerView, databaseError.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // mAdView is assigned only in onCreateView, so it stays null if no view was ever created.
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The listener and the dialog belong to this view; the next onCreateView makes new ones.
        mDatabase.removeEventListener(listener);
        // Dismissing here also covers the case where the view is torn down before any data
        // arrives.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Called before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        // The ad is released only when the fragment itself ends, not each time its view is
        // destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
