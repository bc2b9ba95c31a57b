/*
 * Binds a PayTypeVO payment channel row: its icon, a selected name, a price and a gift bonus. The
 * price comes from googleMoney when present, or else from fallbackAmount divided by 100 with a
 * currency prefix.
 */
package com.chat.himet.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemPayMethodBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.PayTypeVO
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.StringUtil

class PayMethodAdapter(
) : BaseQuickAdapter<PayTypeVO, BaseViewHolder>(R.layout.item_pay_method) {

    override fun convert(holder: BaseViewHolder, item: PayTypeVO) {
        val binding = DataBindingUtil.bind<ItemPayMethodBinding>(holder.itemView)
        binding!!.itemIcon.setImageUrlByHost(item!!.channelIcon)
        binding!!.itemName.text = item.channelName
        binding!!.itemName.isSelected = true
        // fallbackAmount is read as hundredths, so 1999 gives 19.99 and 500 gives 5.0, and a null
        // value throws at the !!.
        val money = item.fallbackAmount?.toDouble()!! / 100
        if (StringUtil.isDecimalAllZeros(money)) {
            binding!!.money.text = "$" + money.toInt()
        } else {
            binding!!.money.text = "$" + money
        }
        // googleMoney overrides the computed price unless it is empty or the literal text "null".
        if (!TextUtils.isEmpty(item.googleMoney) && item.googleMoney != "null") {
            binding!!.money.text = item.googleMoney
        } else {
            if (TextUtils.isEmpty(item.currency))
                // Writes the "$" default back into the item, so it stays set for later binds of
                // the same item.
                item.currency = "$"
            // Whole amounts drop the decimals: 5.0 becomes "$5", while 19.99 stays "$19.99".
            if (StringUtil.isDecimalAllZeros(money)) {
                binding!!.money.text = item.currency + money.toInt()
            } else {
                binding!!.money.text = item.currency + money
            }
        }

        // A gift quantity of zero shows tvNoGift; otherwise itemFree reads "+30" for a quantity of
        // 30.
        if (item.giftQuantity == 0) {
            binding!!.tvNoGift.visible()
            binding!!.itemFree.gone()
        } else {
            binding!!.tvNoGift.gone()
            binding!!.itemFree.visible()
            binding!!.itemFree.text = "+" + item.giftQuantity
        }
    }

}
