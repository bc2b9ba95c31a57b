/*
 * Only onCreateViewHolder must be implemented; binding and the attach hook default to doing
 * nothing, so a static row needs no override.
 */
package com.chat.himet.list.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes and binds the view holder of one kind of row (VD) in a delegate list. */
abstract class BaseItemViewDelegate<VD : BaseViewData<*>, VH : RecyclerView.ViewHolder> {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): VH

    open fun onBindViewHolder(holder: VH, item: VD) {
    }

    open fun onViewAttachedToWindow(holder: VH) {
    }
}
