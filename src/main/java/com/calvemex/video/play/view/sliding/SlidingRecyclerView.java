/*
 * Lays out items in one horizontal row, and a PagerSnapHelper makes each fling stop on a single
 * item. Each time scrolling comes to rest, the snapped item is looked up. If its position differs
 * from the last one reported and the adapter is a VideoPlayAdapter, the adapter is told the
 * position and the view.
 */
package com.calvemex.video.play.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages through its items one a screen and tells its VideoPlayAdapter each new page that settles.
 */
public class SlidingRecyclerView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * This holds the last position reported. Starting at NO_POSITION makes the first page that
     * settles count as new.
     */
    private int currentPage = NO_POSITION;

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        // The snapped view is read only after motion has stopped. It is null when no child is laid
        // out.
        View page = snapHelper.findSnapView(getLayoutManager());
        if (page == null) {
            return;
        }
        int position = getChildAdapterPosition(page);
        if (position != currentPage && position != NO_POSITION && getAdapter() instanceof VideoPlayAdapter) {
            currentPage = position;
            ((VideoPlayAdapter<?>) getAdapter()).onPageSelected(position, page);
        }
    }
}
