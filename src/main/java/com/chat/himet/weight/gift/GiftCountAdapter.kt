/*
 * Binds gift-count choices into list rows, showing the background and white text on the row whose
 * item equals selectedCount and grey text on all others. selectedCount lives in the companion
 * object, so it is shared by every instance of this adapter, and a row reflects a change only when
 * it is bound again.
 */
package com.chat.himet.weight.gift

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemGiftCountBinding
import com.chat.lib_common.bean.CountItem
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible

import org.jetbrains.anko.setTextColorResource

class GiftCountAdapter: BaseQuickAdapter<CountItem, BaseViewHolder>(R.layout.item_gift_count) {

    override fun convert(holder: BaseViewHolder, item: CountItem) {
        val binding = DataBindingUtil.bind<ItemGiftCountBinding>(holder.itemView)
        binding!!.itemName.text=item.countValue.toString()
        if (selectedCount == item){
            binding.ivBg.visible()
            binding.itemName.setTextColorResource(R.color.white)
        }else{
            binding.ivBg.gone()
            // Unselected rows use a fixed light grey given as an ARGB literal rather than a colour
            // resource.
            binding.itemName.setTextColor(0xFFCCCCCC.toInt())
        }
    }

    companion object{
        var selectedCount: CountItem?=null
    }
}
