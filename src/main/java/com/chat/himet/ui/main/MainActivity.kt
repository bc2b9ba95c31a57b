/*
 * Hosts four tab pages in a ViewPager2 with swiping off, driven by a row of tab views built in
 * initView. Each tab click changes the page, and select() then recolours the tabs and posts page
 * events on EventBus. initData loads app config, connects IM and observes
 * RongManage.conversationList to keep the unread badge on the Messages tab. receiveEvent reloads
 * conversations on list-changing events, hands Google purchases to RechargeVM and may ask for a
 * rating after a call.
 */
package com.chat.himet.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.R
import com.chat.himet.arouter.RouterPath
import com.chat.himet.databinding.ActivityMainBinding
import com.chat.himet.databinding.LayoutJiaobiaoBinding
import com.chat.himet.databinding.TabHomeBinding
import com.chat.himet.dialog.EvaluateDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.form.rechargeGoogleForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.UserHeartManager
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.himet.ui.recharge.RechargeVM
import com.chat.himet.ui.main.fragment.discover.DiscoverFragment
import com.chat.himet.ui.main.fragment.home.HomeFragment
import com.chat.himet.ui.main.fragment.message.MessageFragment
import com.chat.himet.ui.main.fragment.mine.MineFragment
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseMainActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.chat.lib_common.utils.getColorFromResource

/**
 * The main screen: the Home, Discover, Messages and Mine tabs over a bottom bar, the app config a
 * returning user needs, and the IM connection.
 */
@Route(path = RouterPath.PATH_MAIN)
class MainActivity : BaseMainActivity<ActivityMainBinding>() {

    private val viewModel by viewModels<MainVM>()
    private val rechargeVM by viewModels<RechargeVM>()
    /**
     * Tab views in page order, so an index here, in the pager and in HOME/DISCOVER/MESSAGE names
     * the same page.
     */
    private val tabs = mutableListOf<TabHomeBinding>()
    /**
     * Created in initView; the unread observer set up in initData writes to it, so initView has to
     * run first.
     */
    private lateinit var unread: LayoutJiaobiaoBinding

    override fun getInflater(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Factories, not fragments: each page is built only when the adapter asks for it.
        val pages = listOf<() -> Fragment>(
            { HomeFragment.newInstance() }, { DiscoverFragment.newInstance() },
            { MessageFragment.newInstance() }, { MineFragment.newInstance() }
        )
        // Swiping is off, so pages change only through the tab clicks below.
        viewBinding.vpMain.isUserInputEnabled = false
        // A limit of 4, the page count, keeps every created page alive instead of recreating it.
        viewBinding.vpMain.offscreenPageLimit = pages.size
        viewBinding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Returns a new fragment on every call, since FragmentStateAdapter owns and may
            // recreate its fragments.
            override fun createFragment(position: Int) = pages[position]()
        }
        // The title order must match the page list, because tab i switches the pager to page i.
        listOf(R.string.tab_home, R.string.tab_discover, R.string.tab_message, R.string.tab_mine).forEachIndexed { i, title ->
            val tab = TabHomeBinding.inflate(layoutInflater, viewBinding.llTabs, true)
            tab.tvTab.setText(title)
            tab.root.onClick {
                // Discover counts as shown before the pager resumes it, and until after it paused
                if (i == DISCOVER) DiscoverFragment.isShow = true
                // Jumps without animation; the page callback then calls select for the new
                // position.
                viewBinding.vpMain.setCurrentItem(i, false)
            }
            tabs.add(tab)
        }
        // The badge is added inside the Messages tab's root, which must be a ViewGroup for the
        // cast to hold.
        unread = LayoutJiaobiaoBinding.inflate(layoutInflater, tabs[MESSAGE].root as ViewGroup, true)
        viewBinding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Paints the tabs and posts the page events for Home without waiting for a page callback.
        select(HOME)
    }

    /**
     * Starts the unread badge path: a successful IM connect posts event 27, receiveEvent answers
     * with getConversationList, and the list that call posts feeds the observer below.
     */
    override fun initData() {
        viewModel.getConfig()
        viewModel.getLanguage()
        viewModel.getCountry()
        viewModel.getHomeInfo_2()
        RongManage.RongConnect(SessionUtils.getRongImToken())
        // presence also starts here: the foreground hook ran before a first sign-in
        UserHeartManager.startCheckOnline()
        RongManage.conversationList.observe(this) { list ->
            val count = list?.sumOf { it.unreadMessageCount } ?: 0
            // Example: conversations with 60, 30 and 15 unread give 105, shown as "99+"; a total
            // of 0 hides the badge.
            unread.tvUnread.text = if (count > 99) "99+" else count.toString()
            unread.tvUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun select(position: Int) {
        // Set on every page change, so Discover is marked shown only while it is the selected
        // page.
        DiscoverFragment.isShow = position == DISCOVER
        tabs.forEachIndexed { i, tab ->
            tab.isSelect = i == position
            tab.tvTab.setTextColor(getColorFromResource(if (i == position) R.color.color_8656ff else R.color.color_212529))
        }
        // Code 1 tells listeners whether Home is now selected, and code 3 below does the same for
        // Messages.
        EventBusUtil.sendEvent(Event(1, position == HOME))
        EventBusUtil.sendEvent(Event(3, position == MESSAGE))
        // Code 27 comes back to receiveEvent, so opening Messages reloads the conversation list
        // each time.
        if (position == MESSAGE) EventBusUtil.sendEvent(Event(27, true))
    }

    override fun receiveEvent(event: Event<*>?) {
        when (event?.code) {
            // Each of these can change unread counts, so the list is reloaded and the badge
            // observer recounts.
            27, 1002, 1116 -> RongManage.getConversationList()
            // a consumed purchase goes to the server for its credit; a pending/owned/unconsumed one is reconciled
            1210 -> (event.data as rechargeGoogleForm).run {
                // The event data must be a rechargeGoogleForm; its fields go to the server in this
                // order.
                rechargeVM.rechargeGoogle(bizId, productId, orderId, receipt, packageName, signature, purchaseToken)
            }
            // Looks up the user's Google purchases for the stored bizId.
            1010 -> GoogleRechargeUtils.instance.queryPurchasesAsync(StorageHelper.bizId)
            // A call ended (data: its duration in seconds): ask for a rating until the user has submitted one.
            1114 -> if ((event.data as? Int ?: 0) > 0 && StorageHelper.evaluateTime.isEmpty()) evaluate()
        }
    }

    /**
     * Cancel stores nothing, so the next ended call asks again; confirm records a time, which
     * stops all later prompts.
     */
    private fun evaluate() {
        EvaluateDialog(this).apply {
            show()
            setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(data: String?) {}
                override fun onClickConfirm(data: String?) {
                    // Any non-empty value counts as already rated for the 1114 check.
                    StorageHelper.evaluateTime = TimeUtils.getNowMills().toString()
                    viewModel.finishFeedback()
                }
            })
        }
    }

    companion object {
        private const val HOME = 0
        private const val DISCOVER = 1
        private const val MESSAGE = 2

        /** False while the coin store is open. */
        var canGo = true
            private set

        /**
         * canGo has a private setter, so code outside the companion changes it through this.
         */
        fun setCanGo(canGo: Boolean) {
            this.canGo = canGo
        }
    }
}
