/*
 * Shows each OptTypeListInfo's itemName, the only field bound. The row reuses the item_account
 * layout, so the name lands in the view called itemEmail.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemAccountBinding
import com.chat.lib_common.bean.OptTypeListInfo

class ReportAdapter : BaseQuickAdapter<OptTypeListInfo, BaseViewHolder>(R.layout.item_account) {

    override fun convert(holder: BaseViewHolder, item: OptTypeListInfo) {
        var binding = DataBindingUtil.bind<ItemAccountBinding>(holder.itemView)
        binding!!.itemEmail.text = item.itemName
    }
}
