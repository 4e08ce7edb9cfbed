/*
 * Sets left, right and top offsets for each cell, reading the column from the adapter position and
 * assuming every item spans one column.
 */
package com.calvemex.video.play.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the columns and the rows of a grid of spanCount columns.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * columnSpacing / spanCount
        // Each cell gives up columnSpacing*(spanCount-1)/spanCount in total, so all cells stay the
        // same width. For example, with 3 columns and 30 px, columns 0, 1 and 2 get left 0, 10, 20
        // and right 20, 10, 0. That gives 30 px gaps between cells and none at the outer edges.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        outRect.top = if (position >= spanCount) rowSpacing else 0
    }
}
