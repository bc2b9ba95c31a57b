/*
 * Supplies a ViewPager with one page per entry of typeList, each page being a SinglePanelView
 * built from that type string and the given context. instantiateItem adds the panel to the
 * container and returns the panel itself as the page key. isViewFromObject therefore only compares
 * the view with that key, and destroyItem removes the same object.
 */
package com.chat.himet.weight.gift

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.chat.himet.utils.ForceUtils
import com.chat.himet.weight.emotion.SinglePanelView
import com.chat.lib_common.bean.Gift

class GiftAdapter(val typeList: List<String>, val context: Context) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return typeList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (ForceUtils.isIndexNotOutOfBounds(position, typeList)) { //安全检查
            val panelView = SinglePanelView(typeList[position], context)
            container.addView(panelView)
            return panelView
        }
        return 1
    }

    /**
     * Only keys that are views are removed, since only those were added to the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    /**
     * Target for the click, long-click and send events that mEmotionInputListener forwards; delete
     * and action-up events are not passed on.
     */
    var outEmojiInputListener: GiftInputListener? = null

    private val mEmotionInputListener = object : GiftInputListener {
        override fun onClickDelete() {}

        override fun onClick(type: String, emotion: Gift) {
            outEmojiInputListener?.onClick(type, emotion)
        }

        override fun onLongClick(type: String, view: View, emotion: Gift) {
            outEmojiInputListener?.onLongClick(type, view, emotion)
        }

        override fun onActionUp() {}

        override fun setSend(code: String) {
            outEmojiInputListener?.setSend(code)
        }
    }

}
