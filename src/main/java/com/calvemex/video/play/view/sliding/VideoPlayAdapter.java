/*
 * Adds one callback to a RecyclerView adapter, onPageSelected, which SlidingRecyclerView calls
 * with the settled position and its item view.
 */
package com.calvemex.video.play.view.sliding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a SlidingRecyclerView, told which page settles on screen.
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void onPageSelected(int position, View itemView);
}
