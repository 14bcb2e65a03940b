/*
 * Only positions above 0 get a top offset. With space 12, three rows get 0, 12 and 12, and a view
 * out of the adapter (position -1) gets none.
 */
package com.example.poetrymodule.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels above every item but the first, so neighbouring rows are that far apart.
 */
class VerticalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
