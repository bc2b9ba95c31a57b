/*
 * Binds a Tpl recharge option: the bean count, an optional discount badge and a price. When the
 * store's product details are present, the price is their formatted text; otherwise money is shown
 * in dollars.
 */
package com.chat.himet.adapter

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemRechargeBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.Tpl
import com.chat.lib_common.utils.StringUtil
import java.util.regex.Pattern

class RechargeAdapter() :
    BaseQuickAdapter<Tpl, BaseViewHolder>(R.layout.item_recharge) {
    var isfist = true

    override fun convert(holder: BaseViewHolder, item: Tpl) {
        var binding = DataBindingUtil.bind<ItemRechargeBinding>(holder.itemView)
        binding!!.itemBean.text = item.beans

        if (item.discountInfo != null) {
            binding.discount.setImageUrlByHost(item.discountInfo!!.icon)
        }

        if (item.productDetails != null) {
            Log.e("@!", "convert: " + item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice)
            binding!!.money.text = item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            StringUtil.getFirstNumberPosition(item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice!!)
            var money = item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: item.money.toString()
        } else {
            // When productDetails is null, money is taken as hundredths and printed through
            // Double's text form, so 499 shows "$4.99" and 500 shows "$5.0".
            var money = item.money.toDouble() / 100
            binding!!.money.text = "$" + money
        }
    }

    /**
     * Counts the commas in text, so "1,234,567" gives 2 and a string with no commas gives 0.
     */
    private fun pattern(text: String): Int {
        // 定义正则表达式模式来检查是否包含至少一个逗号
        val pattern = Pattern.compile(",")
        val matcher = pattern.matcher(text)

        // 统计包含的逗号数量
        var count = 0
        while (matcher.find()) {
            count++
        }
       return count
    }

}
