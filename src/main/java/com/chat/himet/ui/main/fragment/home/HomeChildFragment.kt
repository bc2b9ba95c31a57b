/*
 * Shows a two-column grid of anchors with an optional ad banner, loads it page by page from
 * HomeChildVM, and plays muted live previews for up to two rows through AgoraManager sub-channels.
 * Every load first calls getFreeVideoTicketCnt; its observer then requests the anchor page, and
 * the homeUserList observer fills the adapter and updates offset and hasMore. The two preview
 * slots are tracked by currentPosition and secondPosition. The first slot uses rtcConnection2,
 * iRtcEngineEventHandler2 and surfaceViewFirst, and the second uses rtcConnection3,
 * iRtcEngineEventHandler3 and surfaceViewSecond. Scroll stops, status results, pause, visibility
 * changes and events end the running video and then either rejoin channels or hide the video
 * containers.
 */
package com.chat.himet.ui.main.fragment.home

import android.content.Context
import android.graphics.Color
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chat.himet.R
import com.chat.himet.adapter.HomeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.FragmentHomeChildBinding
import com.chat.himet.dialog.FreeCallsDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.ext.setImageUrlByHostCircle
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.AgoraManager
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.bean.AdList
import com.chat.lib_common.bean.Event
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeChildFragment : BaseFragment<FragmentHomeChildBinding>() {
    /**
     * Adapter index of the row previewed by the first slot. It is set to 0 on refresh and to the
     * first fully visible row when scrolling stops, and it may become -1 when no row is fully
     * visible.
     */
    var currentPosition: Int = 0
    private var freeCallsDialog: FreeCallsDialog? = null
    /**
     * Paging cursor sent with both view-model requests. It is reset to 0 for a fresh list and
     * replaced by the offset returned with each page.
     */
    var offset: Int = 0
    var mContent: Context? = null

    /**
     * A single SurfaceView is reused for each slot and moved from row to row, so at most one
     * remote video per slot is rendered at a time.
     */
    var surfaceViewFirst: SurfaceView? = null
    var surfaceViewSecond: SurfaceView? = null

    /**
     * Queried for visible and fully visible positions by the scroll listener and by userStatus.
     */
    var uesrLayoutManager: GridLayoutManager? = null
    /**
     * Language filter sent with every page request; only setData changes it.
     */
    var language: String = ""
    /**
     * Compared as the literal string "True"; load more requests a page only in that case, and
     * pull-to-refresh sets it to "False" until the next page overwrites it.
     */
    var hasMore: String = "True"
    /**
     * True means the next page replaces the list, ends any preview and starts rows 0 and 1; false
     * means the page is appended.
     */
    var isRefresh: Boolean = true
    var isFirst: Boolean = true
    internal val userAdapter: HomeAdapter by lazy {
        HomeAdapter()
    }
    /**
     * rtcConnection2 and rtcConnection3 are passed to every join and to setupRemoteVideoEx, tying
     * each channel to one slot's handler and SurfaceView.
     */
    var rtcConnection2 = RtcConnection()
    private var rtcConnection3 = RtcConnection()

    /**
     * Second slot row, one past currentPosition after a scroll; it stays unchanged when fewer than
     * two rows are fully visible.
     */
    private var secondPosition: Int = 1

    companion object {
        /**
         * Stores the type under the key "type", which initView reads back from the arguments.
         */
        fun newInstance(type: Int): HomeChildFragment {
            val fragment = HomeChildFragment()

            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle

            return fragment
        }
    }

    private val viewModel by viewModels<HomeChildVM>()

    /**
     * The timer ticks every 10,000 ms for Long.MAX_VALUE ms; both of its callbacks have empty
     * bodies.
     */
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 10000L) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * Supplies the binding inflater that BaseFragment uses to create viewBinding.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeChildBinding {
        return FragmentHomeChildBinding::inflate
    }


    /**
     * Builds both SurfaceViews once from the current context, sets up a two-column grid bound to
     * userAdapter, and requests the user info that the userInfo observer stores into the session.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val type = arguments?.getInt("type")

        mContent = context
        surfaceViewFirst = SurfaceView(context)
        surfaceViewSecond = SurfaceView(context)


        uesrLayoutManager = GridLayoutManager(context, 2)

        viewBinding.recycler.layoutManager = uesrLayoutManager

        viewBinding.recycler.adapter = userAdapter
        viewModel.getUserInfo_2()

    }

    /**
     * Runs 200 ms later on the main looper. It then stores the language, resets paging to a fresh
     * list, shows the refresh spinner and starts the ticket-count then anchor-list chain; event
     * 1120 reaches here with the language string.
     */
    fun setData(language: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            this@HomeChildFragment.language = language
            offset = 0
            isRefresh = true
            if (viewModel == null) {
                return@postDelayed
            }
            // The spinner stays on until the homeUserList observer clears it when the page
            // arrives.
            viewBinding.swipeRefreshLayout.isRefreshing = true
            viewModel.getFreeVideoTicketCnt(offset, language)
        }, 200)

    }


    /**
     * An empty footer is added first, so the list always ends with that view below the anchors.
     */
    override fun initData() {
        userAdapter.addFooterView(
            LayoutInflater.from(context).inflate(
                R.layout.empty_footer, null
            )
        )

        // Every anchor page in this class is requested from this observer, so each load waits for
        // a ticket-count result. The observer also runs for a null result, and the page is still
        // requested then.
        viewModel.videoTicketCnt.observe(this) {
            if (it != null && it.videoTicket > 0 && StorageHelper.videoFreeCard == "True") {
                // Ticket兑换弹窗---如果返回的自由时长展示进去这个弹窗只一次
                StorageHelper.videoFreeCard = "False"
                showFree()
            }
            viewModel.getRecomAnchorList(offset, language)
        }

        // Null pages are ignored. Otherwise the page's rows are merged into the adapter and, for a
        // fresh list, previews for rows 0 and 1 are started.
        viewModel.homeUserList.observe(this) {

            if (it == null) return@observe

            // The old previews are stopped before setList replaces the rows they were drawn into.
            if (isRefresh) AgoraManager.endVideo()
            // offset still holds the request's cursor here, so the banner is only set up for the
            // first page and only when that page carries ads.
            if (offset == 0) {
                if (it.adList.isNotEmpty()) {
                    viewBinding.banner.visible()
                    initBanner(it.adList)
                }
            } else {
                isRefresh = false
            }
            // The next load-more request continues from the server's cursor. For example, a first
            // page returning offset 20 makes the next request ask from 20.
            offset = it.offset

            hasMore = it.hasMore
            // Uses the latest ticket count. If it is above 0, every row of this page gets hasFree
            // = true, which routes the item_phone click to a free call instead of the busy toast.
            if (viewModel.videoTicketCnt.value!!.videoTicket > 0) {
                // 有免费通话券时，所有主播都标记为可免费通话
                it.list.forEach {
                    it.hasFree = true
                }
            }
            // Both the load-more footer and the pull spinner are cleared whether the page is
            // replaced or appended.
            userAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // setList replaces all rows for a fresh list, and addData appends after the existing
            // rows.
            if (isRefresh == true) {
                userAdapter.setList(it.list)
            } else {
                userAdapter.addData(it.list)
            }

            // Each first page restarts the first slot at row 0 and the second slot at row 1 when
            // those anchors have a live channel. An appended page leaves the running previews
            // as they are.
            if (isRefresh && it.list.isNotEmpty() && !TextUtils.isEmpty(it.list[0].liveChannel)) {
                // Resets the first slot to row 0 so that handler 2's render targets the row whose
                // channel is joined here.
                currentPosition = 0
                AgoraManager.joinSubChannel2(
                    it.list[0].liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection2,
                    iRtcEngineEventHandler2
                )
            }

            // Row 1 is only joined when the page has at least two rows and row 1 has a non-empty
            // liveChannel; secondPosition is reset to match.
            if (isRefresh && it.list.isNotEmpty() && it.list.size > 1 && !TextUtils.isEmpty(it.list[1].liveChannel)
            ) {
                secondPosition = 1
                AgoraManager.joinSubChannel3(
                    it.list[1].liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection3,
                    iRtcEngineEventHandler3
                )
            }
        }

        viewModel.userInfo.observe(this) {
            // 获取个人信息
            viewBinding.swipeRefreshLayout.isRefreshing = false

            // A null user info leaves the session unchanged.
            SessionUtils.setSession(it ?: return@observe)
        }

    }


    /**
     * Sets up the banner adapter, and the rectangle indicator with white selection, unless the
     * list is empty or reviewVersion is "True". Each image loads resUrl with the argument 36 and,
     * on click, opens PageUtils.netClick only when touchType is non-empty.
     */
    fun initBanner(banners: List<AdList>) {
        if (banners.isEmpty()) return
        if (StorageHelper.reviewVersion == "True") return
        viewBinding.banner.setAdapter(object : BannerImageAdapter<AdList>(banners) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: AdList?,
                position: Int,
                size: Int
            ) {
                data?.let {
                    holder?.imageView?.setImageUrlByHostCircle(it.resUrl, 36)
                    holder?.imageView?.setOnClickListener { _ ->
                        if (!TextUtils.isEmpty(it.touchType)) {
                            PageUtils.netClick(it.touchType.toString(), it.touchValue, it.adTitle.toString())
                        }
                    }
                }
            }
        })
        viewBinding.banner.setIndicator(RectangleIndicator(activity))
        viewBinding.banner.setIndicatorSelectedColor(Color.WHITE)

    }

    override fun initClick() {

        // Pull-to-refresh disables load more, resets paging, hides the spinner at once and ends
        // any preview before restarting the ticket-then-page chain and the user-info request.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            userAdapter.loadMoreModule.isEnableLoadMore = false
            offset = 0
            isRefresh = true
            hasMore = "False"
            viewBinding.swipeRefreshLayout.isRefreshing = false

            AgoraManager.endVideo()

            viewModel.getFreeVideoTicketCnt(offset, language)
            viewModel.getUserInfo_2()
        }

        // With hasMore "True" the next page is requested at the current offset and appended.
        // Otherwise loadMoreEnd(true) marks the end of the list.
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            if (hasMore == "True") {

                isRefresh = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewModel.getFreeVideoTicketCnt(offset, language)
            } else {
                userAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // Records the string "G.P.1.1.2" through setDataRecord, then opens the anchor's detail
        // page by userId.
        userAdapter.setOnItemClickListener { _, _, position ->
            val data = userAdapter.getItem(position)

            viewModel.setDataRecord("G.P.1.1.2")

            PageUtils.anchorDetail(data.userId.toString())
        }

        // item_phone starts a call with the free flag "True" only for rows marked hasFree and
        // otherwise shows a busy toast. item_phone_littie always starts a call with "False".
        userAdapter.setOnItemChildClickListener { _, view, position ->
            val data = userAdapter.getItem(position)
            when (view.id) {
                R.id.item_phone -> {
                    // 视频通话
                    if (data.hasFree == true) {
                        PageUtils.goAgoraCall(
                            data.userId.toString(),
                            data.headPic,
                            data.age,
                            data.sex,
                            data.nickname,
                            "True",
                            "Recommend",
                            "QuickRecommend"
                        )
                    } else {
                        TipsToastUtil.showTips(getString(R.string.the_other_party_is_busy))
                    }
                }

                R.id.item_phone_littie -> {
                    PageUtils.goAgoraCall(
                        data.userId.toString(),
                        data.headPic,
                        data.age,
                        data.sex,
                        data.nickname,
                        "False",
                        "Recommend",
                        "QuickRecommend"
                    )
                }
            }
        }

        // Status map keyed by userId. Any anchor reported with a status other than "Live" loses
        // its liveChannel, so it will not be joined; one missing from the map keeps it.
        // onlineStatus is only overwritten for ids present in the map.
        viewModel.userChatStatus.observe(this) { userStatus ->
            userAdapter.data.forEach { homeUserBean ->
                if (userStatus.containsKey(homeUserBean.userId.toString()) && userStatus[homeUserBean.userId.toString()] != "Live") {
                    homeUserBean.liveChannel = null
                }

                if (userStatus.containsKey(homeUserBean.userId.toString())) {
                    homeUserBean.onlineStatus = userStatus[homeUserBean.userId.toString()].toString()
                }
            }
            // All rows are rebound so that the changed liveChannel and onlineStatus values show,
            // then any running preview is stopped before the slots are rejoined below.
            userAdapter.notifyDataSetChanged()

            AgoraManager.endVideo()


            // Logs both slot indices before they are range-checked.
            LogUtils.e("$currentPosition $secondPosition")

            // The first slot is only touched when currentPosition is a valid index into data; for
            // example, currentPosition -1 after a scroll with no fully visible row returns here.
            if (userAdapter.data.isEmpty()) return@observe

            if (userAdapter.data.size <= currentPosition) return@observe
            if (currentPosition < 0) return@observe

            // A row without a channel has its video container hidden; otherwise the first slot
            // rejoins its channel on rtcConnection2.
            if (TextUtils.isEmpty(userAdapter.getItem(currentPosition).liveChannel) ||
                userAdapter.getItem(currentPosition).liveChannel == ""
            ) {
                // 不存在直播记录
                val localLayout = userAdapter.getViewByPosition(
                    currentPosition,
                    R.id.local_video_view_container
                )
                if (localLayout != null) {
                    localLayout.gone()
                }
            } else {
                AgoraManager.joinSubChannel2(
                    userAdapter.getItem(currentPosition).liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection2,
                    iRtcEngineEventHandler2
                )
            }

            // 少于两个时不处理第二个位置
            if (userAdapter.data.size < 2) return@observe

            // The second slot needs a valid index as well, so secondPosition 5 with five rows
            // returns here.
            if (userAdapter.data.size <= secondPosition) return@observe
            if (secondPosition < 0) return@observe
            if (TextUtils.isEmpty(userAdapter.getItem(secondPosition).liveChannel) ||
                userAdapter.getItem(secondPosition)
                    .liveChannel == ""
            ) {
                // 不存在直播记录
                val localLayout = userAdapter.getViewByPosition(
                    secondPosition,
                    R.id.local_video_view_container
                )
                if (localLayout != null) {
                    localLayout.gone()
                }
            } else {

                // The second slot is rejoined through joinSubChannel2, but with rtcConnection3 and
                // iRtcEngineEventHandler3, so rendering goes to surfaceViewSecond.
                AgoraManager.joinSubChannel2(
                    userAdapter.getItem(secondPosition).liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection3,
                    iRtcEngineEventHandler3
                )
            }

        }
        // Preview slots follow the visible rows; both slots are recomputed from the layout manager
        // when scrolling stops.
        viewBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Previews are switched only after scrolling stops, and only when the first fully
                // visible row has changed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Both positions are nullable, and RecyclerView reports -1 (NO_POSITION) when
                    // no row is fully visible.
                    val start = uesrLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    val end = uesrLayoutManager?.findLastCompletelyVisibleItemPosition()

                    // Only a changed first row triggers work. The video is ended and the two old
                    // rows are rebound so that their containers reset before the slots move.
                    if (currentPosition != start) {
                        AgoraManager.endVideo()
                        userAdapter.notifyItemChanged(currentPosition)
                        userAdapter.notifyItemChanged(secondPosition)
                        currentPosition = start!!

                        if (userAdapter.data.isEmpty()) return
                        if (userAdapter.data.isEmpty()) return

                        // This check compares against itemCount, which includes the footer, while
                        // the check against data.size elsewhere does not.
                        if (userAdapter.itemCount < currentPosition) return
                        if (currentPosition < 0) return

                        if (TextUtils.isEmpty(userAdapter.getItem(currentPosition).liveChannel) ||
                            userAdapter.getItem(currentPosition)
                                .liveChannel == ""
                        ) {
                            // 不存在直播记录
                            val localLayout = userAdapter.getViewByPosition(
                                currentPosition,
                                R.id.local_video_view_container
                            )
                            if (localLayout != null) {
                                localLayout.gone()
                            }
                        } else {
                            // The row's cover image is shown while joining; the handler hides it
                            // 500 ms after the remote video is attached.
                            val localImage = userAdapter.getViewByPosition(
                                currentPosition,
                                R.id.local_img
                            )
                            if (localImage != null) {
                                localImage.visible()
                            }

                            // The join returns an int code. Either -17 or 17 leads to ending all
                            // video and joining the same channel once more; any other code is left
                            // as is.
                            val subChannel2 = AgoraManager.joinSubChannel2(
                                userAdapter.getItem(currentPosition).liveChannel!!,
                                SessionUtils.subToken,
                                rtcConnection2,
                                iRtcEngineEventHandler2
                            )

                            if (subChannel2 == -17 || subChannel2 == 17) {
                                //异常重新初始掉用
                                AgoraManager.endVideo()
                                AgoraManager.joinSubChannel2(
                                    userAdapter.getItem(currentPosition).liveChannel!!,
                                    SessionUtils.subToken,
                                    rtcConnection2,
                                    iRtcEngineEventHandler2
                                )

                            }
                        }

                        // A second slot is only set when at least two rows are fully visible. For
                        // example, start 4 and end 7 give secondPosition 5, while start 4 and end
                        // 4 return with secondPosition unchanged.
                        if (start!! + 1 > end!!) return

                        secondPosition = currentPosition + 1

                        // Same rule as the first slot: an empty channel hides the container, and a
                        // live one shows the cover and joins on rtcConnection3.
                        if (TextUtils.isEmpty(userAdapter.getItem(secondPosition).liveChannel) ||
                            userAdapter.getItem(secondPosition)
                                .liveChannel == ""
                        ) {
                            // 不存在第二个直播记录
                            val localSecondLayout = userAdapter.getViewByPosition(
                                secondPosition,
                                R.id.local_video_view_container
                            )
                            if (localSecondLayout != null) {
                                localSecondLayout.gone()
                            }
                        } else {
                            val localSecondImage = userAdapter.getViewByPosition(
                                secondPosition,
                                R.id.local_img
                            )
                            if (localSecondImage != null) {
                                localSecondImage.visible()
                            }

                            val subChannel3 = AgoraManager.joinSubChannel2(
                                userAdapter.getItem(secondPosition).liveChannel!!,
                                SessionUtils.subToken,
                                rtcConnection3,
                                iRtcEngineEventHandler3
                            )

                            // Same one-time retry as the first slot, applied to the second slot's
                            // join result.
                            if (subChannel3 == -17 || subChannel3 == 17) {
                                //异常重新初始掉用
                                AgoraManager.endVideo()
                                AgoraManager.joinSubChannel2(
                                    userAdapter.getItem(secondPosition).liveChannel!!,
                                    SessionUtils.subToken,
                                    rtcConnection3,
                                    iRtcEngineEventHandler3
                                )
                            }

                        }
                    }
                }

            }
        })
    }

    /**
     * Builds a comma-joined list of userIds for all rows visible even partly, skipping rows whose
     * id is missing or "0". For example, rows 2 to 5 with ids 11, 12, 13 and 14 give
     * "11,12,13,14". A non-empty list is sent to getUserStatus, whose result reaches the
     * userChatStatus observer that rejoins the slots.
     */
    fun userStatus() {

        val start = uesrLayoutManager?.findFirstVisibleItemPosition()
        val end = uesrLayoutManager?.findLastVisibleItemPosition()
        val stringBuffer: StringBuffer = StringBuffer()
        LogUtils.e("start" + start + "end" + end)
        if (start != null && end != null) {
            // end is inclusive, hence the range up to end + 1; a range of -1 to -1 yields no ids
            // and no request.
            for (i in start until end + 1) {
                val item: Any = userAdapter.getItemOrNull(i)?.userId ?: "0"

                if (item.toString() != "0") {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append(",")
                    }
                    stringBuffer.append(item)
                }
            }
        }
        LogUtils.e(stringBuffer.toString())
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            viewModel.getUserStatus(stringBuffer.toString())
        }


    }

    /**
     * Only one dialog is shown at a time. Confirm posts Event(1111, obj), which receiveEvent
     * handles by reloading from offset 0; cancel does nothing.
     */
    private fun showFree() {
        if (freeCallsDialog != null && freeCallsDialog!!.isShowing) return
        freeCallsDialog = FreeCallsDialog(requireActivity())
        freeCallsDialog!!.show()
        freeCallsDialog!!.setListener(object : ICancelConfirmListener<String> {
            override fun onClickConfirm(obj: String?) {
                // 重新从头请求
                EventBusUtil.sendEvent(Event(1111, obj))
            }

            override fun onClickCancel(obj: String?) {

            }

        })
    }

    /**
     * Logs only; previews are restarted through setHideChange or onHiddenChanged, not here.
     */
    override fun onResume() {
        super.onResume()
        Log.e("@!", "onResume: homechild")
    }

    /**
     * Hiding stops all video and hides both slot containers. Showing starts a status request, and
     * the status observer rejoins the slots.
     */
    fun setHideChange(hidden: Boolean) {
        LogUtils.e("setHideChange$hidden")
        if (hidden) {
            AgoraManager.endVideo()
            var localLayout = userAdapter.getViewByPosition(
                currentPosition,
                R.id.local_video_view_container
            )
            if (localLayout != null) {
                localLayout.gone()
            }
            localLayout = userAdapter.getViewByPosition(
                secondPosition,
                R.id.local_video_view_container
            )
            if (localLayout != null) {
                localLayout.gone()
            }
        } else {
            userStatus()
        }
    }

    /**
     * Pausing stops the same video and hides the same two containers as hiding, so no preview
     * keeps playing off screen.
     */
    override fun onPause() {
        super.onPause()
        AgoraManager.endVideo()
        var localLayout = userAdapter.getViewByPosition(
            currentPosition,
            R.id.local_video_view_container
        )
        if (localLayout != null) {
            localLayout.gone()
        }
        localLayout = userAdapter.getViewByPosition(
            secondPosition,
            R.id.local_video_view_container
        )
        if (localLayout != null) {
            localLayout.gone()
        }
    }

    /**
     * When shown, the previews are rejoined from the stored slot indices. When hidden, video is
     * stopped, iRtcEngineEventHandler2 is removed from the engine and both containers are hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden为true隐藏，false显示

        if (!hidden) {
            if (userAdapter.data.isEmpty()) return
            // This guard compares itemCount with secondPosition; currentPosition itself is only
            // checked for being negative.
            if (userAdapter.itemCount < secondPosition) return
            if (currentPosition < 0) return

            // If the first row has no channel, nothing is joined and both containers are hidden,
            // even when the second row is live.
            if (TextUtils.isEmpty(userAdapter.getItem(currentPosition).liveChannel) ||
                userAdapter.getItem(currentPosition).liveChannel == ""
            ) {
                AgoraManager.endVideo()
                var localLayout = userAdapter.getViewByPosition(
                    currentPosition,
                    R.id.local_video_view_container
                )
                if (localLayout != null) {
                    localLayout.gone()
                }

                localLayout = userAdapter.getViewByPosition(
                    secondPosition,
                    R.id.local_video_view_container
                )
                if (localLayout != null) {
                    localLayout.gone()
                }
            } else {
                // Handler 2 is rejoined here on rtcConnection2 after the hide branch may have
                // removed it from the engine.
                AgoraManager.joinSubChannel2(
                    userAdapter.getItem(currentPosition).liveChannel!!,
                    SessionUtils.subToken,
                    rtcConnection2,
                    iRtcEngineEventHandler2
                )

                // 第二个位置存在且在直播时才加入
                val secondChannel = userAdapter.getItemOrNull(secondPosition)?.liveChannel
                // getItemOrNull lets a missing second row skip the join instead of failing.
                if (!TextUtils.isEmpty(secondChannel)) {
                    AgoraManager.joinSubChannel2(
                        secondChannel!!,
                        SessionUtils.subToken,
                        rtcConnection3,
                        iRtcEngineEventHandler3
                    )
                }
            }

        } else {
            AgoraManager.endVideo()
            AgoraManager.rtcEngine?.removeHandler(iRtcEngineEventHandler2)
            var localLayout = userAdapter.getViewByPosition(
                currentPosition,
                R.id.local_video_view_container
            )
            if (localLayout != null) {
                localLayout.gone()
            }
            localLayout = userAdapter.getViewByPosition(
                secondPosition,
                R.id.local_video_view_container
            )
            if (localLayout != null) {
                localLayout.gone()
            }
        }
    }

    /**
     * Handles events for the first slot, those tied to rtcConnection2. Only onUserJoined and
     * onUserOffline change the UI, and both hop to the main thread first.
     */
    private val iRtcEngineEventHandler2: IRtcEngineEventHandler = object :
        IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            // 将远端视频渲染到第一个位置的 SurfaceView
            CoroutineScope(Dispatchers.Main).launch {
                // Stops if the list is empty or the first row's container is not bound to a
                // visible view holder.
                if (userAdapter.data.isEmpty() || userAdapter.getViewByPosition(
                        currentPosition,
                        R.id.local_video_view_container
                    ) == null
                ) return@launch
                val localLayout = userAdapter.getViewByPosition(
                    currentPosition,
                    R.id.local_video_view_container
                )
                if (localLayout != null) {
                    localLayout.visible()
                }

                // Marks this surface as a media overlay so that it is drawn above an ordinary
                // SurfaceView in the window.
                surfaceViewFirst?.setZOrderMediaOverlay(true)

                // A View may have only one parent and addView throws otherwise, so the shared
                // surface is detached from the row it last showed.
                if (surfaceViewFirst?.parent != null) {
                    (surfaceViewFirst?.parent as ViewGroup).removeView(surfaceViewFirst)
                }

                (userAdapter.getViewByPosition(
                    currentPosition,
                    R.id.local_video_view_container_fl
                ) as FrameLayout).addView(
                    surfaceViewFirst,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                // Binds the remote uid's stream to surfaceViewFirst on rtcConnection2;
                // RENDER_MODE_HIDDEN crops the video to fill the frame.
                AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                    VideoCanvas(
                        surfaceViewFirst,
                        Constants.RENDER_MODE_HIDDEN,
                        uid
                    ), rtcConnection2
                )
                // Suspends the coroutine for 500 ms on the IO dispatcher without blocking the main
                // thread. The cover is then hidden at whatever row currentPosition holds at that
                // time.
                withContext(Dispatchers.IO) {
                    Thread.sleep(500)
                }

                val localImage = userAdapter.getViewByPosition(
                    currentPosition,
                    R.id.local_img
                )
                if (localImage != null) localImage.gone()
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onLeaveChannel(stats: RtcStats?) {

            super.onLeaveChannel(stats)
        }

        // Matches by substring: the uid's decimal text must contain the row's userId text. For
        // example, uid 12345 matches userId 234, and the container is then hidden and all video
        // ended.
        override fun onUserOffline(uid: Int, reason: Int) {

            activity?.runOnUiThread(Runnable {
                if (userAdapter.data.isEmpty()) return@Runnable
                if (userAdapter.data.size <= currentPosition) return@Runnable
                if (currentPosition < 0) return@Runnable
                if (uid.toString().contains(
                        userAdapter.getItem(
                            currentPosition
                        ).userId.toString()
                    )
                ) {  //进行页面刷新
                    val localLayout = userAdapter.getViewByPosition(
                        currentPosition,
                        R.id.local_video_view_container
                    )
                    if (localLayout != null) {
                        localLayout.gone()
                    }
                    AgoraManager.endVideo()
                }
            })


        }

    }


    /**
     * Handles events for the second slot on rtcConnection3, using secondPosition and
     * surfaceViewSecond, with ThreadUtils and a delayed Handler instead of a coroutine.
     */
    private val iRtcEngineEventHandler3: IRtcEngineEventHandler =
        object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                // 将远端视频渲染到第二个位置的 SurfaceView
                ThreadUtils.runOnUiThread {

                    // Stops if the list is empty or the second row's container is not bound to a
                    // view.
                    if (userAdapter.data.isEmpty() || userAdapter.getViewByPosition(
                            secondPosition,
                            R.id.local_video_view_container
                        ) == null
                    ) return@runOnUiThread
                    val localLayout = userAdapter.getViewByPosition(
                        secondPosition,
                        R.id.local_video_view_container
                    )
                    if (localLayout != null) {
                        localLayout.visible()
                    }

                    if (surfaceViewSecond?.parent != null) {
                        (surfaceViewSecond?.parent as ViewGroup).removeView(surfaceViewSecond)
                    }

                    surfaceViewSecond?.setZOrderMediaOverlay(true)
                    (userAdapter.getViewByPosition(
                        secondPosition,
                        R.id.local_video_view_container_fl
                    ) as FrameLayout).addView(
                        surfaceViewSecond,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )

                    // Binds the remote uid to surfaceViewSecond on rtcConnection3, cropping the
                    // video to fill the frame.
                    AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                        VideoCanvas(
                            surfaceViewSecond,
                            Constants.RENDER_MODE_HIDDEN,
                            uid
                        ), rtcConnection3
                    )

                    // The cover image is hidden 500 ms after the video view is set up.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val localImage = userAdapter.getViewByPosition(
                            secondPosition,
                            R.id.local_img
                        )
                        if (localImage != null) localImage.gone()
                    }, 500)
                }
            }

            override fun onError(err: Int) {
                super.onError(err)
            }

            override fun onLeaveChannel(stats: RtcStats?) {

                super.onLeaveChannel(stats)
            }

            override fun onUserOffline(uid: Int, reason: Int) {


                // Same substring match as the first slot, checked against the second row's userId;
                // a match hides that container and ends all video.
                activity?.runOnUiThread(Runnable {
                    if (userAdapter.data.isEmpty()) return@Runnable
                    if (userAdapter.data.size <= secondPosition) return@Runnable
                    if (secondPosition < 0) return@Runnable
                    if (uid.toString().contains(
                            userAdapter.getItem(
                                secondPosition
                            ).userId.toString()
                        )
                    ) {  //进行页面刷新
                        val localLayout = userAdapter.getViewByPosition(
                            secondPosition,
                            R.id.local_video_view_container
                        )

                        if (localLayout != null) {
                            localLayout.gone()
                        }
                        AgoraManager.endVideo()
                    }
                })


            }

        }

    /**
     * Code 1111 reloads from offset 0 along with user info, code 1120 passes a language string to
     * setData, and code 1117 renders the uid carried in the event into the second slot. Code 1
     * casts its data to Boolean and uses nothing else.
     */
    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            1111 -> {
                // Unlike pull-to-refresh, this path leaves the running video and the load-more
                // setting as they are; the next page's observer ends the video because isRefresh
                // is true.
                offset = 0
                isRefresh = true
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewModel.getFreeVideoTicketCnt(offset, language)
                viewModel.getUserInfo_2()
            }

            1 -> {
                val boolean = event.data as Boolean
            }

            1120 -> {
                setData(event.data as String)
            }

            1117 -> {
                // The event data is cast to Int and used as the remote uid for setupRemoteVideoEx
                // on rtcConnection3.
                val data = event.data as Int
                // This mirrors the second handler's join rendering, including an empty-list and
                // null-row guard, so nothing is attached when the second row is not bound.
                ThreadUtils.runOnUiThread {
                    if (userAdapter.data.isEmpty() || userAdapter.getViewByPosition(
                            secondPosition,
                            R.id.local_video_view_container_fl
                        ) == null
                    ) return@runOnUiThread
                    val localLayout = userAdapter.getViewByPosition(
                        secondPosition,
                        R.id.local_video_view_container
                    )
                    if (localLayout != null) {
                        localLayout.visible()
                    }

                    if (surfaceViewSecond?.parent != null) {
                        (surfaceViewSecond?.parent as ViewGroup).removeView(surfaceViewSecond)
                    }

                    surfaceViewSecond?.setZOrderMediaOverlay(true)
                    (userAdapter.getViewByPosition(
                        secondPosition,
                        R.id.local_video_view_container_fl
                    ) as FrameLayout).addView(
                        surfaceViewSecond,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )

                    AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                        VideoCanvas(
                            surfaceViewSecond,
                            Constants.RENDER_MODE_HIDDEN,
                            data
                        ), rtcConnection3
                    )

                    // Hides the second row's cover 500 ms after the surface is attached, reading
                    // secondPosition at that time.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val localImage = userAdapter.getViewByPosition(
                            secondPosition,
                            R.id.local_img
                        )
                        if (localImage != null) localImage.gone()
                    }, 500)
                }

            }

        }

    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
