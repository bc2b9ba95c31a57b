/*
 * Shows a vertically paged feed of users in which the snapped item can play a live video preview
 * over a second RTC connection. initView starts the loads, and the searchConfig observer fetches
 * pages. The homeUserList observer fills the adapter and joins the current item's liveChannel
 * through AgoraManager.joinSubChannel2. Scroll-idle events and a 10 second timer request user
 * statuses, and the userChatStatus observer clears channels of users who are not live, then keeps,
 * rejoins or ends the preview. iRtcEngineEventHandler2 draws the remote video into the current
 * item when the broadcaster joins and hides it when they go offline.
 */
package com.chat.himet.ui.main.fragment.discover

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.chat.himet.R
import com.chat.himet.adapter.DiscoverAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.databinding.FragmentDiscoverBinding
import com.chat.himet.databinding.PopAreaBinding
import com.chat.himet.manager.AgoraManager
import com.chat.himet.ui.main.MainVM
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoCanvas

import razerdp.basepopup.BasePopupWindow

/**
 * 首页-探索Fragment
 */
class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {

    private val mAdapter: DiscoverAdapter by lazy { DiscoverAdapter() }
    /**
     * Set in initRecycler. The scroll listener dereferences it with !!, so initRecycler must run
     * before any scrolling.
     */
    private var snapHelper: PagerSnapHelper? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Adapter index of the snapped item, which every preview and status step targets. It is reset
     * to 0 on refresh and checked against empty data, itemCount and negatives before each use.
     */
    private var currentPosition = 0
    /**
     * Created in initView, but its mBinding is only filled once the popup's onViewCreated runs, so
     * every access goes through safe calls.
     */
    var pop: areaPop? = null
    /**
     * Paging cursor copied from each homeUserList response and sent back on load-more. It is reset
     * to 0 on pull-to-refresh and on a config-driven reload.
     */
    var offset = 0
    /**
     * Together with isGetData, this picks how a searchConfig emission is handled. Both start true,
     * so the list loads and no popup opens. An area click sets both false, so the next emission
     * only rebuilds tags and shows the popup. A tag click sets both back to true.
     */
    var isFirst = true
    var isGetData = true
    /**
     * True makes the next homeUserList emission replace the list and jump to the top. Only the
     * load-more listener sets it false, which makes the next page append.
     */
    var isRefresh = true
    /**
     * Kept as the server's string. Load-more continues only while it equals "True".
     */
    var hasMore = "True"
    /**
     * A single connection reused for every preview. Its channelId is compared in the status
     * observer to tell whether the current item's channel is already joined.
     */
    private var rtcConnection2 = RtcConnection()

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment.
     */
    val viewModel: DiscoverVM by viewModels()
    private val mainViewModel: MainVM by viewModels()

    // Polls the visible users' status every 10 seconds once started
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 10000L) {
        // With Long.MAX_VALUE as the total, the timer keeps ticking until cancelled. onPause and
        // onHiddenChanged(true) cancel it, and onResume and onHiddenChanged(false) start it.
        override fun onTick(millisUntilFinished: Long) {
            userStatus()
        }

        override fun onFinish() {}
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding {
        return FragmentDiscoverBinding::inflate
    }

    /**
     * The list itself arrives later through searchConfig and homeUserList. The refresh spinner
     * stays on until the first homeUserList emission turns it off.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecycler()
        pop = areaPop(context)
        viewModel.loadData()
        viewModel.getHomeLanguageList()
        viewBinding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecycler() {
        // Snaps flings to one item at a time, so findSnapView gives the single item that owns the
        // preview.
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(viewBinding.recycler)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recycler.layoutManager = layoutManager
        viewBinding.recycler.adapter = mAdapter
        viewBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs only when scrolling stops. For example, moving from item 2 to item 3 ends
                // the old video, rebinds all items, stores 3, and asks for item 3's status. The
                // observer then decides whether to join.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = snapHelper!!.findSnapView(layoutManager)
                    if (view != null) {
                        // getChildAdapterPosition can return -1 (NO_POSITION), which is stored and
                        // then caught by the negative check below.
                        val position = view.let(recyclerView::getChildAdapterPosition)
                        if (currentPosition != position) {
                            AgoraManager.endVideo()
                            mAdapter.notifyDataSetChanged()
                        }
                        currentPosition = position
                    }
                    if (mAdapter.data.isEmpty()) {
                        return
                    } else {
                        if (mAdapter.itemCount <= currentPosition) {
                            return
                        } else {
                            if (currentPosition < 0) {
                                return
                            }
                        }
                    }
                    // Requests the status of the snapped user only. Polling covers the other
                    // visible items.
                    viewModel.getUserStatus(mAdapter.getItem(currentPosition).userId.toString() + "")
                }
            }
        })
    }

    override fun initData() {
        // Saves the cursor and hasMore for the next page and clears both the load-more and
        // pull-to-refresh indicators before the list is updated.
        viewModel.homeUserList.observe(this, Observer {
            offset = it.offset
            hasMore = it.hasMore
            mAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (isRefresh) {
                // On refresh the list is replaced and the preview target goes back to the first
                // item.
                mAdapter.setList(it?.list)
                currentPosition = 0
                viewBinding.recycler.scrollToPosition(currentPosition)
            } else {
                // Appending leaves currentPosition alone, so a preview already playing keeps its
                // target.
                mAdapter.addData(it.list)
            }
            if (currentPosition < 0) {
                return@Observer
            } else {
                if (mAdapter.data.isEmpty()) {
                    return@Observer
                } else {
                    if (mAdapter.itemCount <= currentPosition) {
                        return@Observer
                    }
                }
            }
            // Joins only when the current item has a non-empty liveChannel, ending any running
            // preview first. The video appears later, when the handler's onUserJoined fires.
            if (mAdapter.data.isNotEmpty() && !TextUtils.isEmpty(mAdapter.data[currentPosition]?.liveChannel)) {
                AgoraManager.endVideo()
                AgoraManager.joinSubChannel2(
                    mAdapter.data[currentPosition].liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection2,
                    iRtcEngineEventHandler2
                )
            } else {
                AgoraManager.endVideo()
            }
        })
        viewModel.searchConfig.observe(this) {
            // A reload happens only while isGetData is true, so a config request made just to open
            // the popup does not refetch the list.
            if (isGetData) {
                offset = 0
                viewBinding.swipeRefreshLayout.isRefreshing = true
                viewModel.getDiscoverList(offset, it.language)
            }
            // Tags are rebuilt from languageList on every emission once the popup's binding
            // exists.
            if (pop?.mBinding?.tflGameHistory != null) {
                val adapter = object :
                    TagAdapter<HomeLanguageList>(viewModel.languageList.value) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        s: HomeLanguageList?
                    ): View {
                        val textView = LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.language_tag_item,
                                pop?.mBinding?.tflGameHistory,
                                false
                            ) as TextView
                        textView.text = s?.value ?: ""

                        // The tag whose key matches the saved language gets the highlighted
                        // background and white text, and the others keep the layout's defaults.
                        if (s?.key == viewModel.searchConfig.value?.language) {
                            textView.setBackgroundResource(R.drawable.bg_f85f_c18)
                            textView.setTextColor(resources.getColor(R.color.white))
                        }
                        return textView
                    }
                }
                pop?.mBinding?.tflGameHistory?.adapter = adapter
            }
            // The popup opens only after an area click has set isFirst to false.
            if (!isFirst) {
                pop?.setBackground(0)?.showPopupWindow(viewBinding.ivArea)
            }
        }
        // The map is keyed by userId as text, and the requested batch may cover only some of the
        // loaded items.
        viewModel.userChatStatus.observe(this, Observer {
            for (bean in mAdapter.data) {
                // Any user reported with a status other than "Live" loses their channel. Users
                // missing from the status map keep theirs. The next branch then hides their video
                // instead of joining.
                if (it.containsKey("${bean.userId}") && it["${bean.userId}"] != "Live") {
                    bean.liveChannel = null
                }
                // onlineStatus takes the reported value as text. Users absent from the map keep
                // their previous status.
                if (it.containsKey("${bean.userId}")) {
                    bean.onlineStatus = "${(it["${bean.userId}"])}"
                }
            }
            mAdapter.notifyDataSetChanged()
            // A live item whose preview channel is still joined keeps playing through the poll.
            val channel = mAdapter.getItemOrNull(currentPosition)?.liveChannel
            if (!channel.isNullOrEmpty() && channel == rtcConnection2.channelId &&
                AgoraManager.rtcEngine?.getConnectionStateEx(rtcConnection2) == Constants.CONNECTION_STATE_CONNECTED
            ) return@Observer
            // Every other case, such as a changed position, an emptied channel or a dropped
            // connection, tears the preview down before deciding again.
            AgoraManager.endVideo()
            if (mAdapter.data.isEmpty()) {
                return@Observer
            } else {
                if (mAdapter.itemCount <= currentPosition) {
                    return@Observer
                } else {
                    if (currentPosition < 0) {
                        return@Observer
                    }
                }
            }
            // A live item shows its cover image and rejoins. Otherwise its video container is
            // hidden.
            if (!TextUtils.isEmpty(
                    mAdapter.getItem(currentPosition).liveChannel
                ) && mAdapter.getItem(currentPosition).liveChannel != ""
            ) {
                mAdapter.getViewByPosition(currentPosition, R.id.local_img)?.visible()
                joinChannel()
            } else {
                mAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
            }
        })
    }

    override fun initClick() {
        viewBinding.ivArea.onClick {
            // Non-VIP users get the VIP dialog, whose callbacks do nothing here. VIP users trigger
            // a config fetch that, with both flags false, only opens the popup.
            if (SessionUtils.VIP == "False") {
                val dialog = VipBottomDialog.newInstance(
                    "VipSwitchLan",
                    "VipCountry",
                    object : VipBottomDialog.OnClickListener {
                        override fun onClickCancel() {

                        }

                        override fun onClickConfirm(free: Int) {

                        }
                    })
                dialog.show(childFragmentManager)
            } else {
                isFirst = false
                isGetData = false
                viewModel.getSearchConfig()
            }
        }
        // A null position falls back to the first language. After saving, the flags are reset so
        // the next searchConfig emission reloads page 0 without reopening the popup.
        pop?.mBinding?.tflGameHistory?.setOnTagClickListener { view, position, parent ->
            viewModel.languageList.value?.get(position ?: 0)?.let { it ->
                viewModel.saveSearchConfig(it.key)
                isFirst = true
                isGetData = true
                isRefresh = true
                pop?.dismiss()
            }
            false
        }
        // Reloads page 0 in the current language and replaces the list.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            offset = 0
            isRefresh = true
            viewModel.getDiscoverList(offset, "${viewModel.searchConfig.value?.language}")
        }


        // Fetches the next page at the stored offset and appends it. Once hasMore is anything but
        // "True", the module is told the data has ended.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (hasMore == "True") {
                isRefresh = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewModel.getDiscoverList(
                    offset, "${viewModel.searchConfig.value?.language}"
                )
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // Records an event through mainViewModel, then opens the tapped user's detail page.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            mainViewModel.setDataRecord("G.P.1.2.2")
            PageUtils.anchorDetail("${bean.userId}")
        }

        // Only the call button is handled. It starts a call with the item's profile fields and
        // fixed source arguments.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            when (view.id) {
                R.id.lottie_call -> {
                    PageUtils.goAgoraCall(
                        "${bean.userId}",
                        bean.headPic,
                        bean.age,
                        bean.sex,
                        bean.nickname,
                        "False",
                        "Discovery",
                        "QuickDiscover"
                    )
                }
            }
        }

    }

    /**
     * Only when isShow is set: stops polling, ends the preview and hides the current item's video
     * container.
     */
    override fun onPause() {
        super.onPause()
        if (isShow) {
            mCountDownTimer.cancel()
            AgoraManager.endVideo()
            mAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
        }

    }

    /**
     * Fetches statuses right away instead of waiting for the first tick, then restarts polling.
     */
    override fun onResume() {
        super.onResume()
        if (isShow) {
            userStatus()
            mCountDownTimer.start()
        }
    }

    /**
     * The cover is shown first so it covers the item until onUserJoined adds the surface. The
     * caller has already checked that liveChannel is not empty, which the !! below relies on.
     */
    private fun joinChannel() {
        mAdapter.getViewByPosition(currentPosition, R.id.local_img)?.visible()
        if (mAdapter.data.isEmpty()) {
            return
        } else {
            if (mAdapter.itemCount <= currentPosition) {
                return
            } else {
                if (currentPosition < 0) {
                    return
                }
            }
        }
        AgoraManager.endVideo()
        AgoraManager.joinSubChannel2(
            mAdapter.getItem(currentPosition).liveChannel!!,
            SessionUtils.subToken,
            rtcConnection2,
            iRtcEngineEventHandler2
        )
    }

    /**
     * On show, the timer is cancelled before it is started so the 10 second schedule restarts from
     * now. On hide, the preview stops just as in onPause.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            userStatus()
            mCountDownTimer.cancel()
            mCountDownTimer.start()
        } else {
            mCountDownTimer.cancel()
            AgoraManager.endVideo()
            mAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
        }

    }

    /**
     * 获取用户直播状态
     */
    fun userStatus() {
        // Collects the ids of every visible position, both ends included. For example, first 2 and
        // last 3 holding users 17 and 42 give "17,42". Missing items and the id "0" are skipped,
        // and no request is made when nothing is left.
        val first = layoutManager?.findFirstVisibleItemPosition()
        val last = layoutManager?.findLastVisibleItemPosition()
        val builder = StringBuffer()
        if (last != null) {
            if (first != null) {
                for (i in first until last + 1) {
                    val userId = mAdapter.getItemOrNull(i)?.userId ?: "0"
                    if ("$userId" != "0") {
                        if (builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(userId)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            val userIds = builder.toString()
            viewModel.getUserStatus(userIds)
        }
    }


    /**
     * 子线程回调引擎
     */
    private val iRtcEngineEventHandler2: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}
        // Engine callbacks arrive off the main thread, so all view work is posted to the UI thread
        // and aimed at whatever item is current at that moment.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            ThreadUtils.runOnUiThread {
                if (!mAdapter.data.isEmpty() && mAdapter.getViewByPosition(
                        currentPosition,
                        R.id.local_video_view_container
                    ) != null
                ) {
                    mAdapter.getViewByPosition(
                        currentPosition,
                        R.id.local_video_view_container
                    )?.visible()
                    // Clears any earlier surface so the frame holds one video view.
                    if ((mAdapter.getViewByPosition(
                            currentPosition,
                            R.id.local_video_view_container_fl
                        ) as FrameLayout).childCount > 0
                    ) {
                        (mAdapter.getViewByPosition(
                            currentPosition,
                            R.id.local_video_view_container_fl
                        ) as FrameLayout).removeAllViews()
                    }
                    val surfaceView = SurfaceView(context)
                    // Keeps this surface layered above other surfaces in the item while the remote
                    // stream is bound to it with crop-to-fill rendering.
                    surfaceView.setZOrderMediaOverlay(true)
                    (mAdapter.getViewByPosition(
                        currentPosition,
                        R.id.local_video_view_container_fl
                    ) as FrameLayout).addView(surfaceView, FrameLayout.LayoutParams(-1, -1))
                    AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                        VideoCanvas(
                            surfaceView,
                            VideoCanvas.RENDER_MODE_HIDDEN,
                            uid
                        ), rtcConnection2
                    )
                    // The cover image is hidden 500 ms later without blocking the main thread,
                    // which gives the SurfaceView time to show its first frames.
                    surfaceView.postDelayed({
                        mAdapter.getViewByPosition(currentPosition, R.id.local_img)?.gone()
                    }, 500)
                }
            }
        }

        // Acts only if the departed uid's text contains the current item's userId. It then hides
        // the video container and ends the preview.
        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread {
                if (mAdapter.getItemOrNull(currentPosition)?.let { item -> "$uid".contains("${item.userId}") } == true) {
                    if (mAdapter.data.isEmpty()) {
                        return@runOnUiThread
                    } else {
                        if (mAdapter.itemCount <= currentPosition) {
                            return@runOnUiThread
                        } else {
                            if (currentPosition < 0) {
                                return@runOnUiThread
                            }
                        }
                    }
                    mAdapter.getViewByPosition(
                        currentPosition, R.id.local_video_view_container
                    )?.gone()
                    AgoraManager.endVideo()
                }
            }
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
        }
    }


    @SuppressLint("InflateParams")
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

    companion object {
        /**
         * Shared by every instance. It gates the pause and resume work above and is set outside
         * this class.
         */
        var isShow = false
        fun newInstance() = DiscoverFragment()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
