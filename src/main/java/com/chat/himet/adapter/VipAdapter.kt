/*
 * Shows VIP plan tiles, highlighting the one held in the shared selectVip, with a total price and
 * a per-day price. When store product details exist, the total is the store's formatted price. The
 * per-day figure is the number taken from that price divided by month × 30, prefixed with the text
 * before its first digit. Without details, or when parsing fails, money is read as hundredths,
 * shown after a dollar sign and divided the same way to two decimals.
 */
package com.chat.himet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemVipBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.bean.VIPTpl
import com.chat.lib_common.utils.GlobalUtils
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.StringUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import androidx.databinding.DataBindingUtil

/**
 * Describe :
 */
class VipAdapter() : BaseQuickAdapter<VIPTpl, BaseViewHolder>(R.layout.item_vip) {

    companion object {
        /**
         * Shared by every instance and compared by equality in convert; changing it repaints
         * nothing until rows are bound again.
         */
        var selectVip: VIPTpl? = null
    }

    override fun convert(holder: BaseViewHolder, item: VIPTpl) {
        val binding = DataBindingUtil.bind<ItemVipBinding>(holder.itemView)!!
        val leftTag = item.leftTag
        // The tag image is loaded only when leftTag is non-null and non-empty; otherwise itemOff
        // is left as it is.
        if (leftTag != null) {
            if (leftTag.isNotEmpty()) {
                binding.itemOff.setImageUrlByHost(leftTag)
            }
        }
        binding.tvMonth.text = item.month.toString()
        if (selectVip == item) {
            binding.itemSelect.setImageResource(R.drawable.ic_vip_select)
            binding.tvMonth.setTextColor(context.resources.getColor(R.color.hi_292940))
            binding.tvMonth2.setTextColor(context.resources.getColor(R.color.hi_292940))
            binding.tvDay.setTextColor(context.resources.getColor(R.color.color_8656ff))
        } else {
            binding.itemSelect.setImageResource(R.drawable.ic_vip_item_un)
            binding.tvMonth.setTextColor(context.resources.getColor(R.color.color_ababb5))
            binding.tvMonth2.setTextColor(context.resources.getColor(R.color.color_ababb5))
            binding.tvDay.setTextColor(context.resources.getColor(R.color.color_ababb5))
        }
        if (item.productDetails != null) {
            binding.tvMoney.text =
                item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            //$8.99
            val formattedPriceStr =
                item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice!!
            //截取数字第一次出现的位置
            val firstNumberPosition = StringUtil.getFirstNumberPosition(formattedPriceStr)
            val costPrice =
                item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: item.money.toString()
            try {
                // Store-price parsing goes ahead only when the digits taken from the formatted
                // price read as a decimal; otherwise the money fallback is used.
                if (GlobalUtils.isDoubleOrFloat(GlobalUtils.getNumbers(costPrice))) {
                    try {
                        val nf = NumberFormat.getInstance(Locale.US)
                        // Parsed with the US locale, so a dot is the decimal point; e.g. 8.99 over
                        // 1 month gives 8.99 / 30 ≈ 0.2997.
                        val dayCost = nf.parse(GlobalUtils.getNumbers(costPrice)!!)
                            .toDouble() / (item.month * 30)
                        //如果不是数字直接走catch
                        LogUtils.e("金额" + nf.parse(GlobalUtils.getNumbers(costPrice)!!).toDouble())
                        nf.maximumFractionDigits = 2
                        // At most two fraction digits, so 0.2997 prints as 0.3.
                        val format = nf.format(dayCost)
                        //货币的获取最好从这里获取
                        val str =
                            item.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice!!.substring(
                                0,
                                firstNumberPosition
                            )
                        // The prefix is everything before the first digit, e.g. "$" from "$8.99",
                        // giving "$0.3" plus the day suffix.
                        binding.tvDay.text = str + format + context.getString(R.string.day)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        // Money is read as hundredths, e.g. 899 → 8.99; 8.99 / (30 × 1) = 0.2997
                        // prints as 0.30 with the #0.00 pattern.
                        val money = item.money / 100.00
                        binding.tvMoney.text = "$" + money
                        val day: Double = money / (30 * item.month)
                        val with = DecimalFormat("#0.00")
                        binding.tvDay.text = "${with.format(day)}" + context.getString(R.string.day)
                    }
                } else {
                    val money = item.money / 100.00
                    binding.tvMoney.text = "$" + money
                    val day: Double = money / (30 * item.month)
                    val with = DecimalFormat("#0.00")
                    binding.tvDay.text = "${with.format(day)}" + context.getString(R.string.day)
                }
            } catch (e: Exception) {
                // Any other failure on the store-price path, such as a missing formattedPrice or a
                // bad substring index, uses the same hundredths fallback.
                val money = item.money / 100.00
                binding.tvMoney.text = "$" + money
                val day: Double = money / (30 * item.month)
                val with = DecimalFormat("#0.00")
                binding.tvDay.text = "${with.format(day)}" + context.getString(R.string.day)
            }

        } else {
            val money = item.money / 100.00
            binding.tvMoney.text = "$" + money
            val day: Double = money / (30 * item.month)
            val with = DecimalFormat("#0.00")
            binding.tvDay.text = "${with.format(day)}" + context.getString(R.string.day)
        }
    }

    /**
     * Counts the commas in str, e.g. "1,234,567" gives 2.
     */
    private fun pattern(str: String): Int {
        val pattern = Pattern.compile(",")
        val match = pattern.matcher(str)
        var i = 0
        while (match.find()) {
            i++
        }
        return i
    }
}
