/*
 * Wraps GridLayoutManager's layout pass. Only IndexOutOfBoundsException is caught, and it ends
 * that pass early; any other exception still propagates.
 */
package com.chat.himet.weight.emotion

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Grid that survives data changed under a running layout (drops the stale pass instead of crashing). */
class WrapContentGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
