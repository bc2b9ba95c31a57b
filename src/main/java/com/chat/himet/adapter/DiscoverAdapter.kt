/*
 * Binds each HomeUserBean in a paged discover list to an item_discover row, with load-more support
 * from the library's LoadMoreModule. The library calls convert for every row it binds, recycled
 * rows included, so convert sets the visibility of each view it touches on every pass. Photo,
 * sign, age, name, price and country are copied straight from the bean, while the sex icon, the
 * price row and the presence widgets are chosen by string comparisons. Taps on the call animation
 * go to whatever child-click listener the caller sets on this adapter.
 */
package com.chat.himet.adapter

import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemDiscoverBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible

import org.jetbrains.anko.imageResource

class DiscoverAdapter : BaseQuickAdapter<HomeUserBean, BaseViewHolder>(R.layout.item_discover), LoadMoreModule {

    init {
        // Registers the call animation as a clickable child, so taps on it reach the child-click
        // listener rather than the row's item click.
        addChildClickViewIds(R.id.lottie_call)
    }

    override fun convert(holder: BaseViewHolder, item: HomeUserBean) {

        // The !! throws if the item view has no data-binding root, so item_discover must stay a
        // data-binding layout.
        DataBindingUtil.bind<ItemDiscoverBinding>(holder.itemView)!!.apply {
            itemPic.setImageUrlByHost(item.headPic)

            localVideoViewContainer.gone()

            // TextUtils.isEmpty treats null and "" alike, so the overlay photo appears only when
            // liveChannel has text, and it reuses headPic.
            if (TextUtils.isEmpty(item.liveChannel)) {
                localImg.gone()
            } else {
                localImg.visible()
                localImg.setImageUrlByHost(item.headPic)
            }
            tvIntroduction.text = item.mySign

            // Only the exact string "Female" picks the female icon; null or any other value gets
            // the male icon.
            if (item.sex == "Female") {
                itemSex.setImageResource(R.drawable.ic_anchor_female)
            } else {
                itemSex.setImageResource(R.drawable.ic_mine_male)
            }

            // The price row is hidden only when reviewVersion equals "True" exactly, case
            // included.
            if (StorageHelper.reviewVersion == "True") { //审核模式
                llMoney.gone()
            } else {
                llMoney.visible()
            }

            itemAge.text = item.age
            itemName.text = item.nickname

            itemPrice.text = item.videoPrice
            itemCountry.text = item.country

            // Online and Live keep the call animation visible with the live marker; Busy and
            // Offline make it invisible, keeping its space, and show the busy overlay.
            when (item.onlineStatus) {
                "Online" -> {
                    tvState.text = context.getString(R.string.online)
                    llStaticState.visible()
                    clItemState.gone()
                    ivState.imageResource = R.drawable.dot_online
                    llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6_40)
                    lottieCall.visible()
                    viewBusy.gone()
                    tcLive.visible()
                    tcOff.gone()
                }
                "Busy" -> {
                    llStaticState.visible()
                    clItemState.gone()
                    tvState.text = context.getString(R.string.busy)
                    llStaticState.setBackgroundResource(R.drawable.bg_fa059_c6_40)
                    ivState.imageResource = R.drawable.dot_busy
                    lottieCall.invisible()
                    viewBusy.visible()
                    tcLive.gone()
                    tcOff.visible()
                }
                "Live" -> {
                    // Live swaps the status pill for clItemState, so tvState and ivState are not
                    // set in this branch.
                    llStaticState.gone()
                    clItemState.visible()
                    llStaticState.setBackgroundResource(R.drawable.bg_f3559_c6_40)
                    lottieCall.visible()
                    viewBusy.gone()
                    tcLive.visible()
                    tcOff.gone()
                }
                "Offline" -> {
                    llStaticState.visible()
                    clItemState.gone()
                    tvState.text = context.getString(R.string.offline)
                    ivState.imageResource = R.drawable.dot_offline
                    llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6_40)
                    lottieCall.invisible()
                    viewBusy.visible()
                    tcLive.gone()
                    tcOff.visible()
                }
                else -> {
                    // Any other status, null included, is shown as Offline, except that the pill
                    // background is not set.
                    llStaticState.visible()
                    clItemState.gone()
                    tvState.text = context.getString(R.string.offline)
                    lottieCall.invisible()
                    viewBusy.visible()
                    ivState.imageResource = R.drawable.dot_offline
                    tcLive.gone()
                    tcOff.visible()
                }
            }

        }

    }
}
