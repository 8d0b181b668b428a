/*
 * Shows one cell per Upload entry: onCreateViewHolder inflates item_video for each new cell, the
 * ViewHolder looks up its tv_name view once, and onBindViewHolder writes the name of the entry at
 * the cell's position into it. The list is kept by reference, so the cell count follows the list's
 * current size.
 */
package com.Fendeno.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Fendeno.R;
import com.Fendeno.utils.Upload;

import java.util.List;

/**
 * Shows each video entry's name in a grid cell, in the order of the list it is given.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Upload> uploads;

    public RecyclerAdapter(Context context, List<Upload> uploads) {
        this.context = context;
        this.uploads = uploads;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; the parent is
        // passed only so the layout's own params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(uploads.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
