/*
 * Draws the list footer for a LoadMoreViewData item, whose Int value selects the state. Value 0
 * hides footerRoot. Values 1, 2, 3 and 4 show it with the loading, network error, no network and
 * no more strings. When the footer is attached inside a staggered grid, it is stretched to full
 * span.
 */
package com.chat.himet.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chat.himet.R
import com.chat.himet.list.base.BaseItemViewDelegate
import com.garrofen.lib_common.databinding.ViewRecyclerFooterBinding

class LoadMoreViewDelegate : BaseItemViewDelegate<LoadMoreViewData, LoadMoreViewDelegate.ViewHolder>() {

    class ViewHolder(val viewBinding: ViewRecyclerFooterBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup) = ViewHolder(ViewRecyclerFooterBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: LoadMoreViewData) {
        super.onBindViewHolder(holder, item)

        val viewBinding = holder.viewBinding
        /**
         * A value outside 0 to 4 matches no branch, so a recycled holder keeps the visibility and
         * text from its previous binding.
         */
        when (item.value) {
            0 -> {
                viewBinding.footerRoot.isVisible = false
            }

            1 -> {
                viewBinding.footerRoot.isVisible = true
                // The text is read through the view's own context, so the string resources for the
                // current configuration are used.
                viewBinding.tvLoadMoreState.text = viewBinding.root.context.getString(R.string.load_more_loading)
            }
            3 -> {
                viewBinding.footerRoot.isVisible = true
                viewBinding.tvLoadMoreState.text = viewBinding.root.context.getString(R.string.load_more_no_network)
            }

            2 -> {
                viewBinding.footerRoot.isVisible = true
                viewBinding.tvLoadMoreState.text = viewBinding.root.context.getString(R.string.load_more_network_error)
            }

            4 -> {
                viewBinding.footerRoot.isVisible = true
                viewBinding.tvLoadMoreState.text = viewBinding.root.context.getString(R.string.load_more_no_more)
            }
        }

    }

    /**
     * Setting isFullSpan makes the footer cross every column of a StaggeredGridLayoutManager
     * instead of taking one cell. With other layout managers the params are a different type, so
     * nothing changes.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
