/*
 * Pages a flat gift list in groups of eight across a ViewPager, building one GiftPanelView per
 * page and wiring each page to a shared inner listener. The inner adapter of each created page
 * stays in adapterList while the page is alive, so a click on one page can refresh all live pages.
 * A click stores the chosen gift in currentData and forwards click, long-click and send events to
 * outEmojiInputListener, which the host sets.
 */
package com.chat.himet.weight.gift

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.chat.himet.utils.ForceUtils
import com.chat.lib_common.bean.Gift

/**
 * size is the page count and must not exceed the gift count divided by eight, rounded up, because
 * splitList cuts exactly that many slices from typeList.
 */
internal class PanelGiftAdapter(val size: Int, var typeList: List<Gift>, val context: Context) :
    PagerAdapter() {
    val dalist = typeList

    //当前数据
    var currentData: Gift? = NormalGiftAdapter.selectedGift

    var outEmojiInputListener: GiftInputListener? = null
    /**
     * Holds the adapters of pages that are currently attached. instantiateItem adds to it,
     * destroyItem removes from it, and onClick walks it to redraw every live page.
     */
    var adapterList: ArrayList<NormalGiftAdapter> = ArrayList()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (!ForceUtils.isIndexNotOutOfBounds(position, dalist)) {
            return 1
        }
        // The list is split again on every call, and the slice at this position becomes the page.
        // With 19 gifts and size 3, the slices cover indexes 0..7, 8..15 and 16..18.
        val splitList = splitList(dalist)
        val bean = splitList[position]


        val panelEmotionLayout = GiftPanelView(bean, context)
        panelEmotionLayout.mListener = innerEmojiInputListener

        container.addView(panelEmotionLayout)

        val adapter = panelEmotionLayout.adapter
        if (adapter != null) {
            adapterList.add(adapter)
        }

        return panelEmotionLayout
    }


    /**
     * Pages are removed from the container, and their adapters are dropped from adapterList.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) container.removeView(`object`)
        (`object` as? GiftPanelView)?.adapter?.let { adapterList.remove(it) }
    }

    fun splitList(messagesList: List<Gift>): List<List<Gift>> {
        val maxSize = 8 // 每个子列表的最大元素数量
        val originalSize = messagesList.size

        val splitList = mutableListOf<List<Gift>>()
        // Slice i spans from i*8 up to min(i*8+8, n), so only the last slice can hold fewer than
        // eight gifts.
        for (i in 0 until size) {
            val start = i * maxSize
            val end = minOf(start + maxSize, originalSize)
            splitList.add(messagesList.subList(start, end))
        }

        return splitList
    }

    /**
     * 内部处理Emoji数据
     */
    private val innerEmojiInputListener: GiftInputListener = object : GiftInputListener {
       // currentData is stored before the outer listener runs, so a host that reads currentData
       // inside its callback already sees the tapped gift. Afterwards each attached page adapter
       // is notified, so every live page redraws against the new selection.
       override fun onClick(type: String, emotion: Gift) {

            notifyDataSetChanged()
            this@PanelGiftAdapter.currentData = emotion
            if (outEmojiInputListener != null) {
                outEmojiInputListener!!.onClick(type, emotion)

            }

            Log.e("@!", "adapterList: " +  adapterList.size)

            for (item in adapterList) {
                item.notifyDataSetChanged()
            }


        }

        override fun onLongClick(type: String, view: View, emotion: Gift) {
            if (outEmojiInputListener != null) {
                outEmojiInputListener!!.onLongClick(type, view, emotion)
            }
        }

        override fun onClickDelete() {
        }

        override fun onActionUp() {

        }
        override fun setSend(code: String) {
            outEmojiInputListener?.setSend(code)
        }
    }

}
