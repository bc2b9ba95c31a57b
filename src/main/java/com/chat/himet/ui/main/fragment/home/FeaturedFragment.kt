/*
 * Shows a two-column grid of featured users, loaded page by page through FeaturedVM, and plays
 * live video previews of up to two grid items for VIP users. Responses reach the homeUserList
 * observer, which replaces or appends the list depending on isRefresh and then joins the channels
 * of the items at currentPosition and secondPosition. Scroll-idle events, status refreshes
 * (userStatus, then getUserStatus, then userChatStatus) and event 1121 move or restart those
 * previews. The two RTC handlers move the shared SurfaceViews into an item's container when a
 * remote user joins and hide it when that user leaves. Pausing or hiding the fragment ends video;
 * all of these callbacks share the position, paging and language fields.
 */
package com.chat.himet.ui.main.fragment.home

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.chat.himet.R
import com.chat.himet.adapter.FeatureAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.FragmentFeaturedBinding
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.AgoraManager
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoCanvas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets its binding from getInflater, and receives bus events in receiveEvent because
 * isRegisterEventBus returns true.
 */
class FeaturedFragment : BaseFragment<FragmentFeaturedBinding>() {
    private val viewModel: FeaturedVM by viewModels()

    /**
     * Holds the item whose blurview was tapped. It is set before userVipTapCount is requested, and
     * the vipTapCount observer reads it with !!, so it must hold a value by the time a positive
     * count arrives.
     */
    val currentHomeUserBean: MutableLiveData<HomeUserBean> by lazy {
        MutableLiveData()
    }
    companion object {
        /**
         * Stores the type under the key "type"; initView reads it back from arguments.
         */
        fun newInstance(type: Int): FeaturedFragment {
            val fragment = FeaturedFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeaturedBinding =
        FragmentFeaturedBinding::inflate
    /**
     * Counts down from Long.MAX_VALUE ms in 10 000 ms ticks; its tick and finish callbacks do
     * nothing.
     */
    private var mCountDownTimer: CountDownTimer =
        object : CountDownTimer(Long.MAX_VALUE, 10 * 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {}
        }

    /**
     * Returning true subscribes the fragment to events, which arrive in receiveEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    /**
     * Adapter index of the item previewed on rtcConnection2 through iRtcEngineEventHandler2. It
     * starts at 0 and moves to the first completely visible item when scrolling stops.
     */
    private var currentPosition = 0
    /**
     * Adapter index of the item previewed on rtcConnection3 through iRtcEngineEventHandler3. It
     * starts at 1 and is set to the index after currentPosition when that item is also fully
     * visible.
     */
    private var secondPosition = 1
    private val userAdapter: FeatureAdapter by lazy { FeatureAdapter() }

    /**
     * Stays null until initView runs, which is why the scroll listener and userStatus read it with
     * safe calls.
     */
    var uesrLayoutManager: GridLayoutManager? = null
    /**
     * The language given to setData. Swipe refresh and load-more request pages with it; the
     * searchConfig observer uses the config's own language and does not update this field.
     */
    var language: String = ""
    /**
     * Paging cursor. A refresh resets it to 0, and each response replaces it with the offset the
     * server returns.
     */
    var offset = 0
    /**
     * Text flag taken from each response; load-more requests another page only when it equals
     * "True" exactly.
     */
    var hasMore: String = "True"
    /**
     * When true, the next response replaces the list and starts previews at both positions; when
     * false, the response is appended.
     */
    var isRefresh: Boolean = true
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val type: Int? = arguments?.getInt("type")
        uesrLayoutManager = GridLayoutManager(context, 2)
        viewBinding.recycler.layoutManager = uesrLayoutManager
        viewBinding.recycler.adapter = userAdapter
        // The result arrives in the searchConfig observer, which loads the first page with the
        // configured language.
        viewModel.getSearchConfig_2()
        // Both SurfaceViews are created once and reused. The RTC handlers move them between item
        // containers rather than creating new ones.
        surfaceViewFirst = SurfaceView(this@FeaturedFragment.context)
        surfaceViewSecond = SurfaceView(this@FeaturedFragment.context)
    }

    var surfaceViewFirst: SurfaceView? = null
    var surfaceViewSecond: SurfaceView? = null


    /**
     * Waits 200 ms on the main looper, then stores the language, resets paging to offset 0 and
     * shows the refresh spinner before requesting the page. For example, setData("en") requests
     * getDiscoverList(0, "en") about 200 ms later.
     */
    fun setData(language: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            this.language = language
            offset = 0
            isRefresh = true
            if (viewModel == null) {
                return@postDelayed
            }
            viewBinding.swipeRefreshLayout.isRefreshing = true
            viewModel.getDiscoverList(offset, language)
        }, (200).toLong())
    }

    /**
     * Registers the observers with the fragment as lifecycle owner, so each callback runs on the
     * main thread while the fragment is active.
     */
    override fun initData() {
        viewModel.homeUserList.observe(this) {
            // Both values are asserted non-null, so a response missing offset or hasMore throws a
            // NullPointerException here.
            offset = it.offset!!
            hasMore = it.hasMore!!
            // When reviewVersion is "True", every loaded item gets hasFree set, which opens the
            // item_phone call path in initClick.
            if(StorageHelper.reviewVersion=="True"){
                it.list.forEach {
                    it.hasFree=true
                }
            }
            // Ends both the load-more footer and the swipe spinner before the list changes,
            // whichever of the two made the request.
            userAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // A refresh replaces the data with setList; a load-more appends with addData.
            if (isRefresh == true) {
                userAdapter.setList(it.list)
            } else {
                userAdapter.addData(it.list)
            }
            Log.e("@!", "initData: " + SessionUtils.VIP)
            // On a refresh a VIP user gets the first item previewed on rtcConnection2, if it
            // has a live channel.
            if (isRefresh == true && SessionUtils.VIP == "True"&&!it.list.isNullOrEmpty()&&!TextUtils.isEmpty(it.list[0].liveChannel)) {
                // The list was replaced, so the first preview goes back to index 0.
                currentPosition = 0
                AgoraManager.joinSubChannel2(it.list[0].liveChannel!!, SessionUtils.subToken,rtcConnection2,iRtcEngineEventHandler2)
            }
            // The second item, when present and live, previews on rtcConnection3 on a refresh; a
            // list of one item skips this.
            if (isRefresh == true && SessionUtils.VIP == "True"&&it.list.size>1&&!TextUtils.isEmpty(it.list[1].liveChannel)) {
                // Likewise, the second preview is reset to index 1 for the new list.
                secondPosition = 1
                AgoraManager.joinSubChannel2(it.list[1].liveChannel!!, SessionUtils.subToken,rtcConnection3,iRtcEngineEventHandler3)
            }
        }
        // Each config emission restarts paging at offset 0 with the language from the config.
        viewModel.searchConfig.observe(this) {
            offset = 0
            isRefresh = true
            viewModel.getDiscoverList(offset, it.language)
        }
        // The status map is keyed by userId as text. Any item reported with a status other than
        // "Live" loses its liveChannel, so it will not be joined for a preview below.
        viewModel.userChatStatus.observe(this) {
            userAdapter.data.forEach { item ->
                if (it.containsKey(item.userId.toString()) && it.get(item.userId.toString()) != "Live")
                    item.liveChannel = null
                // Copies the reported status text onto the item, whether or not it is "Live".
                if (it.containsKey(item.userId.toString())) {
                    item.onlineStatus = it.get(item.userId.toString()).toString()
                }
            }
            // Redraws the whole grid and stops current video before both positions are joined
            // again.
            userAdapter.notifyDataSetChanged()
            AgoraManager.endVideo()
            if (userAdapter.data.isNullOrEmpty()){
                return@observe
            } else {
                // Checks the data size against currentPosition only; secondPosition is used below
                // without its own range check.
                if (userAdapter.data.size <= currentPosition) {
                    return@observe
                }
                // A negative position skips the preview work.
                if (currentPosition < 0) {
                    return@observe
                }
                // A null or empty channel hides the container. A live channel rejoins the first
                // preview on rtcConnection2.
                if (TextUtils.isEmpty(userAdapter.getItem(currentPosition).liveChannel)||userAdapter.getItem(currentPosition).liveChannel=="") {
                    userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
                }  else{
                    AgoraManager.joinSubChannel2(userAdapter.getItem(currentPosition).liveChannel!!, SessionUtils.subToken,rtcConnection2,iRtcEngineEventHandler2)

                }
                // With a one-item list (size 1, secondPosition 1) the observer returns here after
                // the first preview.
                if (userAdapter.data.size <= secondPosition) return@observe
                if (TextUtils.isEmpty(userAdapter.getItem(secondPosition).liveChannel)||userAdapter.getItem(secondPosition).liveChannel=="") {
                    userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()

                } else{
                    AgoraManager.joinSubChannel2(userAdapter.getItem(secondPosition).liveChannel!!, SessionUtils.subToken,rtcConnection3,iRtcEngineEventHandler3)

                }
            }
        }
        // A positive count adds the tapped bean to FeatureAdapter.selectedCount1 and redraws the
        // grid. A zero or negative count shows the VIP dialog, whose callbacks do nothing.
        viewModel.vipTapCount.observe(this) {
            if (it.count > 0) {
                FeatureAdapter.selectedCount1?.add(currentHomeUserBean.value!!)
                userAdapter.notifyDataSetChanged()

            } else {
                VipBottomDialog.newInstance("VipQuickQueen", "VipRecom", object :
                    VipBottomDialog.OnClickListener {
                    override fun onClickCancel() {

                    }
                    override fun onClickConfirm(position: Int) {}
                }).show(childFragmentManager)
            }

        }
    }
    /**
     * Wires swipe refresh, load-more, item and child clicks, and the preview-tracking scroll
     * listener.
     */
    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            offset = 0
            isRefresh = true
            // Stops running previews before the reload. They start again in the homeUserList
            // observer because isRefresh is true.
            AgoraManager.endVideo()
            viewModel.getDiscoverList(offset, language)
        }
        // When hasMore is "True", requests the page at the stored offset and appends it. Otherwise
        // it calls loadMoreEnd(true) and requests nothing.
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            if (hasMore == "True") {
                isRefresh = false
                // Clears the swipe spinner so only the load-more footer shows progress.
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewModel.getDiscoverList(offset, language)
            } else {
                userAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // A user whose VIP value is exactly "False" gets the VIP dialog. Any other value opens the
        // detail page for the tapped item's userId.
        userAdapter.setOnItemClickListener { adapter, view, i ->
            if (SessionUtils.VIP == "False"){
                VipBottomDialog.newInstance("VipQuickLikeMe", "VipRecom", object :
                    VipBottomDialog.OnClickListener {
                    override fun onClickCancel() {}
                    override fun onClickConfirm(position: Int) {

                    }

                }).show(childFragmentManager)
                return@setOnItemClickListener
            }
            val bean = userAdapter.getItem(i)
            PageUtils.anchorDetail(bean.userId.toString())
        }
        userAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = userAdapter.getItem(i)
            when (view.id) {
                // Saves the tapped item, then asks for the tap count. The answer is handled in the
                // vipTapCount observer.
                R.id.blurview -> {
                   currentHomeUserBean.postValue(bean)
                        viewModel.userVipTapCount()
                }
                // Non-VIP users get the dialog. VIP users start a call only when the item has
                // hasFree, passing "True" as the sixth argument.
                R.id.item_phone -> {
                    if (SessionUtils.VIP == "False"){
                        VipBottomDialog.newInstance("VipQuickQueen", "VipRecom", object :
                            VipBottomDialog.OnClickListener {
                            override fun onClickCancel() {}
                            override fun onClickConfirm(position: Int) {

                            }

                        }).show(childFragmentManager)
                        return@setOnItemChildClickListener
                    }
                    if (bean.hasFree) {
                        PageUtils.goAgoraCall(
                            bean.userId.toString(),
                            bean.headPic,
                            bean.age,
                            bean.sex,
                            bean.nickname,
                            "True",
                            "Queen",
                            "QuickQueen"
                        )
                    }
                }
                // Same VIP gate, but this starts a call with "False" as the sixth argument and no
                // hasFree check.
                R.id.item_phone_littie -> {
                    if (SessionUtils.VIP == "False"){
                        VipBottomDialog.newInstance("VipQuickLikeMe", "VipRecom", object :
                            VipBottomDialog.OnClickListener {
                            override fun onClickCancel() {}
                            override fun onClickConfirm(position: Int) {

                            }

                        }).show(childFragmentManager)
                        return@setOnItemChildClickListener
                    }
                    PageUtils.goAgoraCall(
                        bean.userId.toString(),
                        bean.headPic,
                        bean.age,
                        bean.sex,
                        bean.nickname,
                        "False",
                        "Queen",
                        "QuickQueen"
                    )
                }
            }

        }
        // When scrolling stops, moves the previews to the first completely visible item and, if it
        // is also fully visible, the item after it.
        viewBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a VIP value of exactly "False" leaves the previews as they are.
                    if (SessionUtils.VIP == "False") return
                    // Both positions are null if the layout manager is unset, and
                    // RecyclerView.NO_POSITION (-1) when no item is fully visible; the check
                    // before currentPosition is assigned handles both.
                    val firstCompletelyVisiblePosition =
                        uesrLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition =
                        uesrLayoutManager?.findLastCompletelyVisibleItemPosition()

                    // Previews already follow the first fully visible item
                    if (currentPosition == firstCompletelyVisiblePosition) {
                        return
                    }
                    // Stops video and redraws the two old positions so their views reset before
                    // the previews move.
                    AgoraManager.endVideo()
                    userAdapter.notifyItemChanged(currentPosition)
                    userAdapter.notifyItemChanged(secondPosition)

                    if (userAdapter.data.isNullOrEmpty()) {
                        return
                    } else {
                        // Returns when the old currentPosition lies past the end of the list.
                        if (userAdapter.itemCount < currentPosition) {
                            return
                        }
                        if (currentPosition < 0) {
                            return
                        }
                    }
                    Log.e("@!", "onScrollStateChanged: 22222")
                    if (firstCompletelyVisiblePosition == null || firstCompletelyVisiblePosition < 0) return
                    // Example: if items 4 to 7 are fully visible, currentPosition becomes 4 and,
                    // below, secondPosition becomes 5.
                    currentPosition = firstCompletelyVisiblePosition!!
                    if (TextUtils.isEmpty(userAdapter.getItem(currentPosition).liveChannel)||userAdapter.getItem(currentPosition).liveChannel=="") {
                        userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
                    } else {
                        // Shows the placeholder image until onUserJoined hides it once video is
                        // attached.
                        userAdapter.getViewByPosition(currentPosition, R.id.local_img)?.visible()
                        val res = AgoraManager.joinSubChannel2(
                            userAdapter.getItem(
                                currentPosition
                            ).liveChannel!!, SessionUtils.subToken,rtcConnection2,iRtcEngineEventHandler2
                        )

                        // Join was rejected: stop the current video and join again
                        if (res == -17||res == 17) {
                            AgoraManager.endVideo()
                            AgoraManager.joinSubChannel2(
                                userAdapter.getItem(
                                    currentPosition
                                ).liveChannel!!, SessionUtils.subToken,rtcConnection2,iRtcEngineEventHandler2
                            )
                        }
                    }
                    // The second preview needs first + 1 to be fully visible as well. If only item
                    // 6 is fully visible (first 6, last 6), no second join happens and
                    // secondPosition keeps its previous value.
                    if (firstCompletelyVisiblePosition + 1 <= lastVisibleItemPosition!!) {
                        secondPosition = firstCompletelyVisiblePosition + 1
                        if (TextUtils.isEmpty(userAdapter.getItem(secondPosition).liveChannel)||userAdapter.getItem(secondPosition).liveChannel=="") {
                            userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()
                        } else {
                            userAdapter.getViewByPosition(secondPosition, R.id.local_img)?.visible()
                            val res = AgoraManager.joinSubChannel2(
                                userAdapter.getItem(
                                    secondPosition
                                ).liveChannel!!, SessionUtils.subToken,rtcConnection3,iRtcEngineEventHandler3
                            )

                            // Same retry as for the first preview, on rtcConnection3.
                            if (res == -17||res == 17) {
                                AgoraManager.endVideo()
                                AgoraManager.joinSubChannel2(
                                    userAdapter.getItem(
                                        secondPosition
                                    ).liveChannel!!, SessionUtils.subToken,rtcConnection3,iRtcEngineEventHandler3
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Collects the userIds of every visible item, partly visible ones included, into a
     * comma-separated list and requests their status; the answer arrives in the userChatStatus
     * observer.
     */
    fun userStatus() {
        val firstVisibleItem =
            uesrLayoutManager?.findFirstVisibleItemPosition()
        val lastVisibleItem =
            uesrLayoutManager?.findLastVisibleItemPosition()
        // Example: visible positions 2 to 5 holding ids 11, 0 and 13, with position 5 empty, build
        // "11,13". Missing items and id 0 are skipped.
        var stringBuffer = StringBuffer()
        LogUtils.e("start" + firstVisibleItem + "end" + lastVisibleItem)
        if (lastVisibleItem != null && firstVisibleItem != null)
            // If either bound is null, the loop is skipped. For bounds of -1 to -1, the single
            // lookup returns no item and adds nothing.
            for (i in firstVisibleItem..lastVisibleItem) {
               var  str = userAdapter.getItemOrNull(i)?.userId ?: "0"
                if (str.toString() != "0") {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append(",")
                    }
                    stringBuffer.append(str)
                }
            }
        LogUtils.e(stringBuffer.toString())
        // An empty id list sends no request.
        if (!TextUtils.isEmpty(stringBuffer.toString()))
            viewModel.getUserStatus(stringBuffer.toString())
    }

    /**
     * A null event throws at the !! below. Only code 1121 has an effect here.
     */
    protected override fun receiveEvent(messageEvent: Event<*>?) {
        val code = messageEvent!!.code
        when (code) {
            1 -> {
                var isLogin = messageEvent.data as Boolean
            }
            // The data is the new language, which reloads the grid through setData's 200 ms
            // delayed refresh.
            1121 -> {
                var language = messageEvent.data as String
                setData(language)
            }
        }
    }
    /**
     * Handles events on rtcConnection2, which always previews the item at currentPosition.
     */
    private val iRtcEngineEventHandler2 = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

        }
        // Engine callbacks arrive off the main thread, so the view work runs in a Main coroutine,
        // using currentPosition at the time the coroutine runs.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.i("@!", "onUserJoined: "+uid)
            CoroutineScope(Dispatchers.Main).launch {
                if (userAdapter.data.isNullOrEmpty()) {
                    return@launch
                }
                // A null container means the item's view is not laid out, for example when it has
                // scrolled away; then nothing is attached.
                if (userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container) == null) {
                    return@launch
                }
                // If the VIP state reads "False" by the time video arrives, both the container and
                // the placeholder are hidden.
                if (SessionUtils.VIP == "False") {
                    userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
                    userAdapter.getViewByPosition(currentPosition, R.id.local_img)?.gone()
                    return@launch
                }
                userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.visible()

                surfaceViewFirst?.setZOrderMediaOverlay(true)

                // A View can have only one parent, and addView throws if it already has one, so
                // the surface is detached first.
                if (surfaceViewFirst?.parent != null) {
                    (surfaceViewFirst?.parent as ViewGroup).removeView(surfaceViewFirst)
                }

                val viewGroup =
                    userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container_fl) as FrameLayout
                viewGroup.addView(surfaceViewFirst, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // Binds the remote uid's video stream to surfaceViewFirst for rtcConnection2, in
                // hidden render mode. rtcEngine is asserted non-null.
                AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                    VideoCanvas(surfaceViewFirst, Constants.RENDER_MODE_HIDDEN,uid),
                    rtcConnection2
                )
                // Suspends for 500 ms on the IO dispatcher so the main thread stays free, then
                // hides the placeholder at whatever currentPosition is at that moment.
                withContext(Dispatchers.IO) {
                    Thread.sleep(500)
                }
                userAdapter.getViewByPosition(currentPosition, R.id.local_img)?.gone()
            }
        }

        // The leaving uid counts as this item's user when its text contains the item's userId
        // text. For example, uid 1234 matches a userId of 23.
        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread {
                // A position with no item is skipped before getItem runs.
                if (userAdapter.getItemOrNull(currentPosition) == null) return@runOnUiThread
                if (uid.toString()
                        .contains(userAdapter.getItem(currentPosition).userId.toString())
                ) {
                    if (userAdapter.data.isNullOrEmpty()) {
                        return@runOnUiThread
                    }
                    // Guards the position range before the container is hidden and video ends.
                    if (userAdapter.itemCount < currentPosition) {
                        return@runOnUiThread
                    }
                    if (currentPosition < 0) {
                        return@runOnUiThread
                    }
                    userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
                    AgoraManager.endVideo()
                }
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
        }
    }
    /**
     * Mirrors iRtcEngineEventHandler2 for secondPosition and rtcConnection3. It posts to the UI
     * thread with ThreadUtils and uses a Handler delay instead of a coroutine.
     */
    private val iRtcEngineEventHandler3 = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

        }
        override fun onUserJoined(uid: Int, elapsed: Int) {
            ThreadUtils.runOnUiThread(){
                // An empty list, or an item view that is not laid out, skips the attach.
                if (userAdapter.data.isNullOrEmpty()||userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container) == null) {
                    return@runOnUiThread
                }
                if (SessionUtils.VIP == "False") {
                    userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()
                    userAdapter.getViewByPosition(secondPosition, R.id.local_img)?.gone()
                    return@runOnUiThread
                }
                userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.visible()

                // Detaches the surface from its previous container before it is added again.
                if (surfaceViewSecond?.parent != null) {
                    (surfaceViewSecond?.parent as ViewGroup).removeView(surfaceViewSecond)
                }

                surfaceViewSecond?.setZOrderMediaOverlay(true)

                val viewGroup =
                    userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container_fl) as FrameLayout
                viewGroup.addView(surfaceViewSecond, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                    VideoCanvas(surfaceViewSecond, Constants.RENDER_MODE_HIDDEN,uid),
                    rtcConnection3
                )
                // The placeholder is hidden 500 ms later without holding the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    userAdapter.getViewByPosition(secondPosition, R.id.local_img)?.gone()
                }, 500)
            }
        }

        // Uses the same text-containment match as iRtcEngineEventHandler2, applied to the item at
        // secondPosition.
        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread {
                if (userAdapter.getItemOrNull(secondPosition) == null) return@runOnUiThread
                if (uid.toString()
                        .contains(userAdapter.getItem(secondPosition).userId.toString())
                ) {
                    if (userAdapter.data.isNullOrEmpty()) {
                        return@runOnUiThread
                    }
                    if (userAdapter.itemCount < secondPosition) {
                        return@runOnUiThread
                    }
                    if (secondPosition < 0) {
                        return@runOnUiThread
                    }
                    userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()
                    AgoraManager.endVideo()
                }
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
        }
    }
    /**
     * One connection object per preview slot. Each is passed with its matching handler to
     * joinSubChannel2 and setupRemoteVideoEx.
     */
    private var rtcConnection2: RtcConnection = RtcConnection()
    private var rtcConnection3: RtcConnection = RtcConnection()
    /**
     * Ends video, removes iRtcEngineEventHandler2 from the engine and hides both preview
     * containers.
     */
    override fun onPause() {
        super.onPause()
        AgoraManager.endVideo()
        AgoraManager.rtcEngine?.removeHandler(iRtcEngineEventHandler2)
        userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
        userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()
    }
    /**
     * Hiding does the same cleanup as onPause. Showing again refreshes the statuses of visible
     * users, and the userChatStatus observer then ends video and rejoins both previews.
     */
    fun setHideChange(hidden: Boolean) {
        if (hidden) {
            AgoraManager.endVideo()
            AgoraManager.rtcEngine?.removeHandler(iRtcEngineEventHandler2)
            userAdapter.getViewByPosition(currentPosition, R.id.local_video_view_container)?.gone()
            userAdapter.getViewByPosition(secondPosition, R.id.local_video_view_container)?.gone()
        } else {
            Log.e("@!", "feature setHideChange: ")
            userStatus()
        }
    }
}
