/*
 * Runs the home screen: two child pages (recommend and featured) in a ViewPager2 tied to a
 * TabLayout, a language picker in a popup, a match button whose label follows the free video
 * ticket count, an update prompt and a floating first-recharge badge with a countdown. initView
 * builds the pager, tabs and popup and asks HomeVM for news and the language list. initClick wires
 * the buttons, and initData observes HomeVM's LiveData, whose updates redraw the views. The
 * isFirst flag decides whether a search-config result is posted as an event to the current page or
 * opens the popup. The easyFloatShow and homeIsShow flags control when the float badge is built,
 * shown again or left alone, and onResume, onHiddenChanged and onPause refresh or hide it.
 */
package com.chat.himet.ui.main.fragment.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.databinding.FragmentHomeBinding
import com.chat.himet.databinding.PopAreaBinding
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.recharge.FirstChargeDialog
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.UpDataBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.AppManager
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.jetbrains.anko.matchParent
import razerdp.basepopup.BasePopupWindow
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Holds the two page fragments in tab order; createFragment hands back these same instances by
     * position instead of building new ones.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab labels; their count is the adapter's page count, so this array must stay the same length
     * as mFragments.
     */
    private var mTitles: Array<String>? = null
    private val viewModel: HomeVM by viewModels()
    private var mediator: TabLayoutMediator? = null
    /**
     * Kept as a field so that tab selection, onResume and onHiddenChanged can call setHideChange
     * on whichever page is current.
     */
    private var homeChildFragment: HomeChildFragment? = null
    private var featuredFragment: FeaturedFragment? = null
    /**
     * When true, a searchConfigInfo update is posted as event 1120 or 1121 to the current page.
     * When false, the update came from tapping ivArea and opens the popup instead.
     */
    var isFirst = true
    /**
     * Starts true so the first firstRechargeInfo that passes the checks builds the float window;
     * it is then set false, and later updates only show that window again.
     */
    var easyFloatShow = true
    /**
     * Set from event code 1 in receiveEvent; while false, firstRechargeInfo updates leave the
     * float window untouched.
     */
    var homeIsShow = true

    /**
     * Popup holding the language tag flow layout; mBinding stays null until BasePopupWindow calls
     * onViewCreated, so every caller reaches it through safe calls.
     */
    class areaPop(context: Context?) : BasePopupWindow(context) {
        var mBinding: PopAreaBinding? = null

        init {
            setContentView(R.layout.pop_area)
            setFitSize(false)
        }

        override fun onViewCreated(contentView: View) {
            mBinding = PopAreaBinding.bind(contentView)
        }
    }

    /**
     * Created in initView; the tag click listener and the searchConfigInfo observer both work
     * through its binding.
     */
    var pop: areaPop? = null

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        return FragmentHomeBinding::inflate
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel.findNews()
        // The match button stays disabled until the first videoTicketCnt value arrives, because
        // its click handler reads that value.
        viewBinding.clMatch.isEnabled = false
        mTitles = arrayOf(getString(R.string.recommend), getString(R.string.featured))
        homeChildFragment = HomeChildFragment.newInstance(0)
        featuredFragment = FeaturedFragment.newInstance(0)

        // Shows the stored match price until a ticket count arrives and may replace it with the
        // free-ticket count.
        viewBinding.itemPrice.text = StorageHelper.matchMin

        pop = areaPop(context);
        mFragments.add(homeChildFragment!!)
        mFragments.add(featuredFragment!!)
        // With two pages, a limit of 2 keeps both child fragments alive while switching tabs.
        viewBinding.viewPager.offscreenPageLimit = 2

        viewBinding.viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return mTitles!!.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }
            }
        // Gives each tab a custom view with its title; tab 0 starts in the selected style because
        // the pager opens on page 0.
        mediator = TabLayoutMediator(
            viewBinding.sliding, viewBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val mItemView =
                LayoutInflater.from(context).inflate(R.layout.tab_home, null)
            val lp = ViewGroup.LayoutParams(matchParent, matchParent)
            mItemView.layoutParams = lp
            val tvTitle = mItemView.findViewById<TextView>(R.id.tv_tab)
            tvTitle.text = mTitles!![position]
            if (position == 0) tvTitle.setTextAppearance(
                context, R.style.tab_select_style
            ) else tvTitle.setTextAppearance(context, R.style.tab_normal_style)
            tab.customView = mItemView
        }
        mediator!!.attach()
        viewBinding.sliding.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Moves the pager to the chosen tab, styles its title as selected and tells that page
            // it is visible through setHideChange(false).
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var tab = tab
                var tvTitle: TextView? = null
                var view = tab!!.customView
                if (view == null) tab.setCustomView(R.layout.tab_home)

                if (view != null) tvTitle = view.findViewById(R.id.tv_tab)
                viewBinding.viewPager.setCurrentItem(tab.position, true);

                tvTitle?.setTextAppearance(context, R.style.tab_select_style)
                if (tab.position == 0) {
                    homeChildFragment?.setHideChange(false)
                } else {
                    featuredFragment?.setHideChange(false)
                }
            }

            // Restores the normal title style on the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var tab = tab
                var tvTitle: TextView? = null
                var view = tab!!.customView
                if (view == null) tab.setCustomView(R.layout.tab_home)
                if (view != null) tvTitle = view.findViewById(R.id.tv_tab)
                tvTitle?.setTextAppearance(context, R.style.tab_normal_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Swiping the pager selects the matching tab through changeCallback, so the tab styles
        // follow swipes as well as taps.
        viewBinding.viewPager.registerOnPageChangeCallback(changeCallback)
        viewBinding.viewPager.setCurrentItem(0)
        // Fills languageList, which the popup's tag adapter draws and tag clicks read by position.
        viewModel.getHomeLanguageList()

    }

    /**
     * Tells the current page it is visible and refetches the ticket count and first-recharge info;
     * the observers in initData redraw the match button and float badge from them.
     */
    override fun onResume() {
        super.onResume()
        Log.e("@!", "onResume:homeframgent ")

        if (viewBinding.viewPager.getCurrentItem() == 0) {
            homeChildFragment?.setHideChange(false)
        } else {
            featuredFragment?.setHideChange(false)
        }

        viewModel.getFreeVideoTicketCnt()
        viewModel.getFirstRecharge()
    }

    override fun initClick() {
        viewBinding.ivArea.onClick {
            // Non-VIP users get the VIP dialog instead of the picker, and both of its callbacks do
            // nothing here.
            if (SessionUtils.VIP == "False") {
                VipBottomDialog.newInstance("VipSwitchLan", "VipCountry",object : VipBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {
                    }

                    override fun onClickCancel() {}
                }).show(childFragmentManager)
            }else{
                // With isFirst false, the coming searchConfigInfo update opens the popup rather
                // than posting an event.
                isFirst = false
                viewModel.getSearchConfig()
            }
        }

        // A tag click looks up the entry at that position, saves its key and sets isFirst back to
        // true, so the next config result goes to the current page as an event; then the popup
        // closes.
        pop?.mBinding?.tflGameHistory?.setOnTagClickListener { view, position, parent ->
            var bean = viewModel.languageList.value?.get(position)
            if (bean != null) {
                viewModel.saveSearchConfig(bean.key)
                isFirst = true
                pop?.dismiss()
            }

            false

        }
        // Passes "True" when any free video ticket remains; for example, a count of 3 gives "True"
        // and 0 gives "False".
        viewBinding.clMatch.onClick {
            var result =
                if (viewModel.videoTicketCnt.value?.videoTicket!! > 0) "True" else "False";
            PageUtils.goVideoMatch(result)
        }
    }

    private var updateDialog: com.chat.himet.dialog.UpdateDialog? = null
    /**
     * Returns early while a dialog is already open, so only one shows at a time. The content shows
     * the installed version prefixed with "v", the title shows the update text, and type "Force"
     * calls setClose.
     */
    private fun showUpdateDialog(type: String?, content: String?) {
        if (updateDialog != null && updateDialog!!.isShowing()) return
        updateDialog = com.chat.himet.dialog.UpdateDialog(context)
        updateDialog?.show()
        updateDialog?.setContent("v" + AppManager.getAppVersionName(HiMetAppManager.getApplication()))
        updateDialog?.setTitle(content)
        if (type == "Force") {
            // 强制更新
            updateDialog?.setClose()
        }
        updateDialog?.setListener(object : ICancelConfirmListener<String?> {
            override fun onClickConfirm(content: String?) {
                // 跳转至google play
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse("market://details?id=" + context!!.packageName))
                intent.setPackage("com.android.vending")
                // resolveActivity returns null when no installed app handles the market URI in
                // that package, which selects the browser branch below.
                if (intent.resolveActivity(context!!.packageManager) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else { // 跳至浏览器
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context!!.packageName))
                    browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(browserIntent)
                }
            }

            override fun onClickCancel(content: String?) {

            }
        })
    }

    /**
     * Owns the countdown subscription; it is disposed before a new countdown starts and in
     * onDestroy, so only one timer writes to the badge.
     */
    private var inviteDisposable: Disposable? = null
    override fun initData() {

        viewModel.upDataBean.observe(
            this,
            { upDataBean: UpDataBean ->
                val information = upDataBean.version
                    ?: // 未检测到可更新的版本信息
                    return@observe
                // Any updateType other than "None" opens the dialog; showUpdateDialog then checks
                // for "Force" itself.
                if (information.updateType
                    != "None"
                ) {
                    // 存在可用的版本更新信息，才做更新弹框显示
                    showUpdateDialog(information.updateType, information.updateContent)
                }

            })
        viewModel.searchConfigInfo.observe(this, {
            if (isFirst){
                // Picks the event by the type of the child fragment at the current pager index:
                // 1120 for a HomeChildFragment and 1121 otherwise, both carrying the chosen
                // language.
                if (childFragmentManager.fragments[viewBinding.viewPager.currentItem] is HomeChildFragment) {
                    EventBusUtil.sendEvent(Event(1120, it.language))
                }else{
                    EventBusUtil.sendEvent(Event(1121, it.language))
                }
            }

            // Rebuilt on every config update, so the tag whose key equals the current language
            // gets the highlighted background and white text.
            pop?.mBinding?.tflGameHistory?.adapter =
                object : TagAdapter<HomeLanguageList?>(viewModel.languageList.value) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        t: HomeLanguageList?
                    ): View {
                        val tv = LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.language_tag_item,
                                pop?.mBinding?.tflGameHistory,
                                false
                            ) as TextView
                        tv.text = t?.value ?: ""

                        if (t?.key ==  viewModel.searchConfigInfo.value?.language) {
                            tv.setBackgroundResource(R.drawable.bg_f85f_c18)
                            tv.setTextColor(resources.getColor(R.color.white))
                        }

                        return tv
                    }
                }


            if (!isFirst){
                // Shows the popup anchored to the area icon only for updates requested by that
                // icon's click.
                pop?.setBackground(0)?.showPopupWindow(viewBinding.ivArea)
            }


        })
        // Enables the match button. With tickets, for example 2, the price reads "x2" followed by
        // the times string and the free label shows. With 0 it shows the stored match price and
        // the second price label instead.
        viewModel.videoTicketCnt.observe(this, {
            viewBinding.clMatch.isEnabled = true
            if (viewModel.videoTicketCnt.value!!.videoTicket > 0) {
                viewBinding.itemPrice.text =
                    "x${viewModel.videoTicketCnt.value!!.videoTicket}${getString(R.string.times)}"
                viewBinding.tvFree.visible();
                viewBinding.itemPrice2.gone();
            } else {
                viewBinding.itemPrice.text = StorageHelper.matchMin
                viewBinding.itemPrice2.visible();
                viewBinding.tvFree.gone();
            }
        })
        // Review builds skip the badge entirely. Users whose first recharge is "False" also get
        // none, and any float already shown is dismissed.
        viewModel.firstRechargeInfo.observe(this, { info ->
            if (StorageHelper.reviewVersion == "True") {
                // 屏蔽类的操作，关闭即可
                return@observe
            }

            if (info.isFirstRecharge == "False") {
                EasyFloat.dismiss(activity)
                return@observe
            }
            var time: TextView? = null
            var countDown = 0L;
            Log.e("@!", "initData: ")
            // Only while homeIsShow is set. On the first pass the float is built with a button
            // that opens the first-charge dialog, but only while the countdown label is visible.
            if (homeIsShow) {
                if (easyFloatShow) {
                    EasyFloat.hide(activity)
                    EasyFloat.with(activity!!)
                        .setLayout(R.layout.float_home) { f ->
                            time = f.findViewById(R.id.float_time)
                            f.findViewById<ImageView>(R.id.home_recharge).onClick {
                                if (time!!.visibility == View.VISIBLE) {
                                    FirstChargeDialog.newInstance(object : FirstChargeDialog.OnClickListener {
                                        override fun onClickConfirm(position: Int) {
                                        }
                                    })
                                        .show(childFragmentManager)
                                }
                            }
                        }
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL).setGravity(
                            Gravity.BOTTOM or Gravity.RIGHT,
                            0,
                            -380
                        )
                        .show()
                    easyFloatShow = false;
                    if (info.isFirstRecharge == "True") {
                        time?.visible()
                        inviteDisposable?.dispose()
                        // interval starting at 0 emits 0, 1, 2… once a second and take(countDown)
                        // stops after countDown values. With countDown 3 the label shows 3, 2 and
                        // 1 through formatSecondClock, then onComplete hides it; an error hides it
                        // as well.
                        inviteDisposable =
                            Observable.interval(0L, 1L, TimeUnit.SECONDS).take(info.countDown)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    countDown = info.countDown - it
                                    time?.text =
                                        TimeUtils.formatSecondClock(info.countDown - it, 1)
                                }, {
                                    time?.gone()
                                    countDown = 0L;
                                }, {
                                    time?.gone()
                                    countDown = 0L;
                                })
                    } else {
                        time?.gone()
                    }
                } else {
                    // The float was already built earlier, so it is only shown again.
                    EasyFloat.show(activity)
                }
            }
        })


    }

    /**
     * Detaches the mediator, stops the countdown and unregisters the page callback before the base
     * class tears down.
     */
    override fun onDestroy() {
        mediator?.detach()
        inviteDisposable?.dispose()
        viewBinding.viewPager.unregisterOnPageChangeCallback(changeCallback)
        super.onDestroy()
    }

    /**
     * Passes the hidden state to the current page and hides or shows the float with the fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("@!", "onHiddenChanged:homeframgent "+hidden+viewBinding.viewPager.getCurrentItem())
        if (viewBinding.viewPager.getCurrentItem() == 0) {
            homeChildFragment?.setHideChange(hidden)
        } else {
            featuredFragment?.setHideChange(hidden)
        }
        // 每次打开页面时更新一下首页悬浮框数据
        if (hidden) {
            EasyFloat.hide(activity)
        } else {
            EasyFloat.show(activity)
            viewModel.getFirstRecharge()
            viewModel.getFreeVideoTicketCnt()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Hides the float whenever this fragment pauses; onResume refetches the first-recharge info,
     * and that observer can show it again.
     */
    override fun onPause() {
        super.onPause()
        EasyFloat.hide(activity)

    }

    /**
     * Only code 1 is handled; its data must be a Boolean, which sets homeIsShow for the
     * firstRechargeInfo observer.
     */
    override fun receiveEvent(event: Event<*>?) {
        if (event!!.code == 1) {
            homeIsShow = event.data as Boolean;
        }
    }

    private val changeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Selects the tab at the page the pager settled on, which fires onTabSelected and
            // restyles the titles.
            override fun onPageSelected(position: Int) {
                viewBinding.sliding.getTabAt(position)?.select()
            }
        }
}
