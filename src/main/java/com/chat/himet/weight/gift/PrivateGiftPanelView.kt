/*
 * Hosts the gift panel: a paged gift grid with a dot indicator, a balance label, a send button and
 * a non-scrolling row of quantity choices. setData builds the pager adapter and the indicator from
 * the gift list. setListener routes gift events from that adapter, and touch-up events from the
 * pager, to one GiftInputListener. The send button passes the adapter's currentData id to setSend,
 * and setAdapter refills the quantity row from the gift selected in NormalGiftAdapter. The trigger
 * id and toggle flag come from layout attributes and are reported back through the IPanelView
 * methods.
 */
package com.chat.himet.weight.gift

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.himet.R
import com.chat.himet.databinding.PanelViewPrivateGiftBinding
import com.chat.himet.weight.ScaleCircleNavigator
import com.chat.himet.weight.emotion.TouchEventListener
import com.chat.lib_common.bean.CountItem
import com.chat.lib_common.bean.Gift
import com.chat.lib_common.ext.onClick
import com.effective.android.panel.view.panel.IPanelView
import net.lucode.hackware.magicindicator.ViewPagerHelper

class PrivateGiftPanelView : ConstraintLayout, IPanelView {

    private var mListener: GiftInputListener? = null
    private var mAdapter: PanelGiftAdapter? = null
    private var hasManager: Boolean = false
    private var mCommonNavigator: ScaleCircleNavigator? = null

    private var mNeedLevel = 0
    private var mCurrentLevel = 0
    lateinit var binding: PanelViewPrivateGiftBinding


    /**
     * The listener reaches the pager adapter only if that adapter already exists, and each setData
     * call replaces the adapter, so call this after every setData. Touch-up events read mListener
     * when the event fires, so they do not depend on call order.
     */
    fun setListener(l: GiftInputListener) {
        mListener = l
        mAdapter?.outEmojiInputListener = l
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Gift>) {
        initListener()

        // The page count is the gift count divided by eight, rounded up. 19 gifts give 2 full
        // pages plus 1 page for the remaining 3, 16 gifts give exactly 2, and an empty list gives
        // 0.
        val size = if (list.size % 8 == 0) {
            list.size / 8
        } else {
            list.size / 8 + 1
        }

        initViewPager(size, list)
        initMagicIndicator(size)
    }

    /**
     * Shows the given text unchanged; any formatting of the balance is left to the caller.
     */
    fun setMoney(beans: String) {
        binding.tvMoeny.text = beans

    }


    private var triggerViewId = 0

    private var isToggle = true

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without attributes the binding is never inflated, so later calls such as setData or
        // setMoney would throw. This view works only when it is created with an attribute set, as
        // when it is inflated from a layout file.
        if (attrs == null) {
            return
        }
        binding = PanelViewPrivateGiftBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CusPanelView, 0, 0
        )
        // If the trigger attribute is absent, this yields -1, which assertView rejects once
        // inflation finishes.
        triggerViewId = typedArray.getResourceId(1, -1)
        isToggle = typedArray.getBoolean(0, true)
        typedArray.recycle()

        binding.ivSend.onClick {
            // The gift id is appended to a fixed prefix. currentData starts from
            // NormalGiftAdapter.selectedGift and changes on each gift tap.
            mListener?.setSend("111" + mAdapter?.currentData?.chatGiftId)
        }

        // Property initializers, including countAdapter's null declared further down, run before
        // this constructor body, so this assignment is not undone.
        countAdapter = GiftCountAdapter()
        // 数量列表横向排列，且禁止横向滑动
        val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.recyclerCount.layoutManager = linearLayoutManager
        binding.recyclerCount.adapter = countAdapter
        // The selection is kept in GiftCountAdapter.selectedCount. The row redraws only when a
        // different item is tapped, and an item that is not a CountItem sets the selection to
        // null.
        countAdapter!!.setOnItemClickListener { ad: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val item = ad.getItem(i) as? CountItem
            if (GiftCountAdapter.selectedCount != item) {
                GiftCountAdapter.selectedCount = item
                countAdapter!!.notifyDataSetChanged()
            }
        }
    }


    //数量选择器
    var countAdapter: GiftCountAdapter? = null

    /**
     * ViewPager容器
     */
    private fun initViewPager(size: Int, typeList: List<Gift>) {
        mAdapter = PanelGiftAdapter(size, typeList, context)
        binding.viewPager.adapter = mAdapter
        // Up to three pages on each side stay attached, so their adapters remain in adapterList
        // and redraw when the selection changes.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                currentPos: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(currentPos: Int) {
                if (currentPos < binding.viewPager.childCount) {
                    val childAt = binding.viewPager.getChildAt(currentPos)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }


    fun refresh() {
        // PagerAdapter's default getItemPosition keeps the existing pages, so this call tells the
        // pager the data changed but does not rebuild the pages.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 指示器
     */
    private fun initMagicIndicator(size: Int) {
        mCommonNavigator = ScaleCircleNavigator(context)
        // One circle is drawn per page. Tapping a circle's index jumps the pager to that page, and
        // ViewPagerHelper.bind makes the indicator follow swipes.
        mCommonNavigator!!.setCircleCount(size)
        mCommonNavigator!!.setCircleClickListener { index -> binding.viewPager.currentItem = index }

        binding.magicIndicator.navigator = mCommonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)


    }


    override fun getBindingTriggerViewId(): Int {
        return triggerViewId
    }

    override fun isTriggerViewCanToggle(): Boolean {
        return isToggle
    }

    override fun isShowing(): Boolean {
        // isShown is true only when this view and all of its ancestors are visible.
        return isShown
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        assertView()
    }

    override fun assertView() {
        // triggerViewId is -1 only when the attribute is absent. A view built without attributes
        // keeps 0 and passes this check.
        if (triggerViewId == -1) {
            throw RuntimeException("PanelView -- you must set 'panel_layout' and panel_trigger by Integer id")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.viewPager.setMTouchEventListener(object : TouchEventListener {
            override fun onDispatch(ev: MotionEvent?) {
                // Only a finger lift is forwarded, as onActionUp. The inner pager adapter leaves
                // onActionUp empty, so this path is the only one that reaches the host.
                if (ev?.action == MotionEvent.ACTION_UP) {
                    if (mListener != null) {
                        mListener!!.onActionUp()
                    }
                }
            }
        })
    }

    /**
     * Reads the gift selection kept in NormalGiftAdapter rather than mAdapter.currentData. It does
     * nothing until the constructor has created countAdapter.
     */
    fun setAdapter() {
        //按当前选中的礼物更换数量列表
        countAdapter?.setList(NormalGiftAdapter.selectedGift?.countItemList)
    }


}
