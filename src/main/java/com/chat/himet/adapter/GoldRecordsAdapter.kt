/*
 * Lists gold transaction records in a load-more list. Each record's type, time and amount go
 * straight into the row's text views as given.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemGoldRecordsBinding
import com.chat.lib_common.bean.GoldDetails

class GoldRecordsAdapter: BaseQuickAdapter<GoldDetails, BaseViewHolder>(R.layout.item_gold_records), LoadMoreModule {
    init {
        // Taps on item_pic reach the adapter's child-click listener with the row position.
        addChildClickViewIds(R.id.item_pic)
    }

    override fun convert(holder: BaseViewHolder, item: GoldDetails) {
        val binding = DataBindingUtil.bind<ItemGoldRecordsBinding>(holder.itemView)!!
        binding.itemName.text = item.contentType
        binding.itemTime.text = item.createTime
        // beans is shown as given, with no formatting or sign added.
        binding.itemCount.text = item.beans
    }
}
