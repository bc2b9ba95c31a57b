/*
 * Shows Blacklistinfo entries as rows with a nickname and a head picture loaded through
 * setImageUrlByHost. LoadMoreModule lets the list append further pages at its end.
 */
package com.chat.himet.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemBlacklistBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.Blacklistinfo

class BlacklistAdapter : BaseQuickAdapter<Blacklistinfo, BaseViewHolder>(R.layout.item_blacklist),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Blacklistinfo) {
        // The binding is asserted non-null, so a row view without data binding throws here rather
        // than rendering blank.
        val binding: ItemBlacklistBinding? = DataBindingUtil.bind(holder.itemView)
        binding!!.itemName.text = item.nickname
        binding.itemPic.setImageUrlByHost(item.headPic)
    }
}
