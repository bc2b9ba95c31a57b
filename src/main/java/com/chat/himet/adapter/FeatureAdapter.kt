/*
 * Renders each home-feed user card in a paged list. It picks a clear or blurred avatar and a
 * call-button layout from the user's data and from shared session values. BaseQuickAdapter calls
 * convert for each bound row, and convert reads SessionUtils.VIP, StorageHelper.callMin and the
 * companion list selectedCount1, which every instance shares. Rows are recycled, so each state
 * branch sets view visibility itself rather than relying on layout defaults. Taps on the phone
 * icons and the blur overlay reach the adapter's child-click listener, and LoadMoreModule adds
 * load-more paging.
 */
package com.chat.himet.adapter

import android.text.TextUtils
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.himet.R
import com.chat.himet.databinding.ItemHomeViewBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils

import org.jetbrains.anko.imageResource

class FeatureAdapter : BaseQuickAdapter<HomeUserBean, BaseViewHolder>(R.layout.item_home_view), LoadMoreModule {




    init {
        // Taps on these view ids go to the item child-click listener, which gets the row position,
        // so the host screen handles calls and blur taps.
        addChildClickViewIds(R.id.item_phone, R.id.item_phone_littie,R.id.blurview)
    }

    override fun convert(holder: BaseViewHolder, item: HomeUserBean) {
        val binding = DataBindingUtil.bind<ItemHomeViewBinding>(holder.itemView)!!
        // Only the exact string "True" counts as VIP here. It hides the overlay and loads the
        // clear avatar; any other value, including null, shows the overlay over a blurred avatar.
        if (SessionUtils.VIP == "True"){
            binding.blurview.gone()
            binding.ivPic.setImageUrlByHost(item.headPic)
        }else{
            binding.blurview.visible()
            binding.ivPic.setImageUrlByHostBlurMore(item.headPic)
        }

        binding.localVideoViewContainer?.gone()
        // The small live image shows only when liveChannel is non-empty; TextUtils.isEmpty treats
        // null and "" alike.
        if (TextUtils.isEmpty(item.liveChannel)) {
            binding.localImg?.gone() // 视图隐藏
        } else {

            binding.localImg?.visible() // 视图可见
            binding.localImg?.setImageUrlByHost(item.headPic)  // 动态设置图片 URL

        }
        // This runs after the liveChannel step, so a VIP value of exactly "False" hides the live
        // image even for a live user. Any value other than "True" or "False" leaves the
        // liveChannel result as it was.
        if (SessionUtils.VIP == "False"){
            binding.localImg?.gone()
        }
        // 已选中的条目显示清晰头像
        selectedCount1?.forEach {
            Log.e("@!", "convert: 111")
            // A match by equals with any selected entry overrides the blurred avatar chosen above,
            // so this loop must stay after the VIP step.
            if (it == item){
                Log.e("@!", "convert: ")
                binding.blurview.gone()
                binding.ivPic.setImageUrlByHost(item.headPic)
            }
        }



        binding.tvName.text = item.nickname
        val isFree = item.videoPrice
        if (item.hasFree){
            isFree.compareTo( StorageHelper.callMin)
        }
        // The price label always gets the raw videoPrice text; the state branches below only
        // decide whether it is shown.
        binding.itemPrice.text = isFree
        // onlineStatus is matched as an exact string. Any other value, including null, falls to
        // the else branch, which draws like Offline except that tvFree is gone rather than
        // invisible.
        when(item.onlineStatus){
            "Online" -> {
                item.videoPrice.toInt()
                StorageHelper.callMin.toInt()
                binding.tvState.text = context.getString(R.string.online)
                // A free call applies only when hasFree is set and the price as an Int is at most
                // callMin. For example, price "60" with callMin 60 shows the free icon and hides
                // the prices, while "61" shows the small phone and the price labels.
                if (item.hasFree&&  item.videoPrice.toInt()<=StorageHelper.callMin.toInt()){
                    binding.llStaticState.visible()
                    binding.clItemState.gone()
                    binding.itemPhone.visible()
                    binding.tvFree.visible()
                    binding.itemPhoneLittie.gone()
                    binding.itemPhone.setImageResource(R.drawable.ic_chat_free)
                    binding.itemPrice.gone()
                    binding.itemPrice2.gone()
                    binding.ivState.imageResource = R.drawable.dot_online
                    binding.ivState.visible()
                }else{
                    binding.llStaticState.visible()
                    binding.clItemState.gone()
                    binding.tvFree.invisible()
                    binding.itemPhoneLittie.visible()
                    binding.itemPhone.invisible()
                    binding.ivState.imageResource = R.drawable.dot_online
                    binding.itemPrice.visible()
                    binding.ivState.visible()
                    binding.itemPrice2.visible()
                }




            }

            "Busy" -> {
                // Busy reuses the offline call icon but pairs it with the busy text and dot.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.busy)

                binding.itemPhone.visible()
                binding.tvFree.invisible()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_busy
                binding.ivState.visible()
            }

            "Live" -> {
                // Live uses the same free rule as Online. Both branches show the live container
                // clItemState and hide the status dot, but only the free case keeps the static
                // state row.
                if (item.hasFree&&( item.videoPrice.toInt()<=StorageHelper.callMin.toInt())){
                    binding.llStaticState.visible()
                    binding.tvState.text = context.getString(R.string.online)
                    binding.clItemState.visible()
                    binding.ivState.gone()
                    binding.itemPhone.visible()
                    binding.tvFree.visible()
                    binding.itemPhoneLittie.gone()
                    binding.itemPhone.setImageResource(R.drawable.ic_chat_free)
                    binding.itemPrice.gone()
                    binding.itemPrice2.gone()

                }else{
                    binding.llStaticState.gone()
                    binding.clItemState.visible()
                    binding.tvFree.invisible()

                    binding.ivState.gone()
                    binding.itemPhoneLittie.visible()
                    binding.itemPhone.invisible()
                    binding.itemPrice.visible()
                    binding.itemPrice2.visible()
                }

            }
            "Offline" -> {
                // Offline shows the offline icon and dot, and keeps tvFree invisible so the row
                // keeps its space.
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhone.visible()
                binding.tvFree.invisible()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_offline
                binding.ivState.visible()
            }
            else -> {
                binding.llStaticState.visible()
                binding.clItemState.gone()
                binding.tvState.text = context.getString(R.string.offline)
                binding.itemPhone.visible()
                binding.tvFree.gone()
                binding.itemPhoneLittie.gone()
                binding.itemPhone.setImageResource(R.drawable.ic_chat_offline)
                binding.ivState.imageResource = R.drawable.dot_offline
                binding.ivState.visible()
            }
        }

    }
    companion object{
       /**
        * One list shared by all instances for the life of the process. convert shows a clear
        * avatar for any item equal to an entry here, and a change reaches only rows bound after
        * it.
        */
       var  selectedCount1: MutableList<HomeUserBean> = ArrayList()
    }
}
