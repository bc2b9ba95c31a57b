/*
 * Displays a list of ImageEntity items as one of three row layouts chosen by resouceType, with
 * support for fetching earlier items when scrolling up. The init block installs the type delegate
 * and child-click id before any row is created. convert then fills each row according to its view
 * type: an image URL, a video cover URL, or a blurred image with a count.
 */
package com.chat.himet.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.ext.setImageUrl
import com.chat.himet.ext.setImageUrlByHostBlur
import com.chat.himet.weight.openImage.ImageEntity

class ImageAdapter :
    BaseDelegateMultiAdapter<ImageEntity, BaseViewHolder>(), UpFetchModule {
    /**
     * The delegate must be in place before the first view holder is created, because it supplies
     * the layouts.
     */
    init {
        setAdapterInit()
        // Taps on item_iv are reported through the adapter's child-click listener; every layout is
        // read through this id in convert.
        addChildClickViewIds(R.id.item_iv)
    }

    override fun convert(holder: BaseViewHolder, item: ImageEntity) {
        when (holder.itemViewType) {
            0 -> {
                val iv = holder.getView<ImageView>(R.id.item_iv)
                iv.setImageUrl(item.url.toString())
            }

            1 -> {
                val iv = holder.getView<ImageView>(R.id.item_iv)
                iv.setImageUrl(item.coverUrl.toString())
            }

            // Type 2 uses the privacy layout, which is the only one that has the extra count view.
            2 -> {
                val iv = holder.getView<ImageView>(R.id.item_iv)
                val tv = holder.getView<TextView>(R.id.item_count)
                iv.setImageUrlByHostBlur(item.url.toString())
                tv.setText(item.size)
            }
        }

    }

    fun setAdapterInit() {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ImageEntity>() {
            override fun getItemType(data: List<ImageEntity>, position: Int): Int {
                // For example, resouceType 0 maps to 0, 1 maps to 1, and any other value such as 5
                // maps to 2.
                return if (data[position].resouceType == 0) {
                    0
                } else if (data[position].resouceType == 1) {
                    1
                } else {
                    2
                }
            }
        })
        // Each view type number is paired with the layout inflated for it; these numbers must
        // match the ones used in convert.
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_image_image)
            ?.addItemType(1, R.layout.item_image_video)
            ?.addItemType(2, R.layout.item_image_privacy)
    }

    companion object {
        fun create() = ImageAdapter()
    }
}
