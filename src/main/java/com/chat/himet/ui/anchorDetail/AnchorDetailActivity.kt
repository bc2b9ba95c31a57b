/*
 * Shows one anchor's profile page: header info, online status, a grid of private cover, videos and
 * pictures, and a gift wall, with follow, chat, call and block actions. Data flows one way:
 * onResume asks AnchorVM for the anchor info, and the anchorInfoBean observer fills the profile
 * views and builds allShowData for mAdapter and picList for the full-screen viewer. When the info
 * carries a liveChannel, the observer joins an Agora sub-channel on rtcConnection2.
 * iRtcEngineEventHandler2 and event-bus codes 1117 and 1118 then attach or hide the remote video
 * surface, and onPause ends the video, so each resume fetches again and rejoins. A blocked flag
 * replaces all rendering with a dialog that closes the page.
 */
package com.chat.himet.ui.anchorDetail

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chat.himet.R
import com.chat.himet.adapter.GiftWallAdapter
import com.chat.himet.adapter.ImageAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityAnchorDetailBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.dialog.UnsubscribeDialogFragment
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.AgoraManager
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.weight.openImage.ImageEntity
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.invisible
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.king.image.imageviewer.ImageViewer
import com.king.image.imageviewer.loader.GlideImageLoader
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.video.VideoCanvas
import kotlin.math.abs

/**
 * Registered with ARouter under this route path constant, so other screens open it by path and
 * pass the anchor id as the "targetId" extra.
 */
@Route(path = RouterPath.PATH_ANCHOR_DETAIL)
class AnchorDetailActivity : BaseActivity<ActivityAnchorDetailBinding>() {
    /**
     * Kept in a field so the same listener instance is the one added to abHead in initView.
     */
    var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    var uesrLayoutManager: GridLayoutManager? = null
    /**
     * Holds the last toolbar alpha computed from the app bar scroll ratio.
     */
    private var alpha = 0f
    @JvmField
    var targetId: String = ""
    val mAdapter by lazy { ImageAdapter.create() }
    private  val giftWallAdapter by lazy { GiftWallAdapter.create() }
    /**
     * Receives only video and picture entries, never the private cover entry that allShowData
     * starts with.
     */
    val currentData: MutableList<ImageEntity> = mutableListOf()
    /**
     * Full-size picture URLs in grid order; the image viewer indexes into this list, so it must
     * match the pictures placed in allShowData.
     */
    val picList:MutableList<String> = mutableListOf()
    /**
     * The exact list handed to mAdapter: optional private cover first, then videos, then pictures.
     */
    val allShowData: MutableList<ImageEntity> = mutableListOf()
    val viewModel: AnchorVM by viewModels()
    /**
     * One connection object shared by the sub-channel join and every setupRemoteVideoEx call, so
     * the remote view binds to the same channel that was joined.
     */
    private val rtcConnection2 = RtcConnection()
    override fun getInflater(): (LayoutInflater) -> ActivityAnchorDetailBinding =ActivityAnchorDetailBinding::inflate
    private val headerLayout: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_image_privacy, null)
    }
    override fun initView(savedInstanceState: Bundle?) {

        // The string flag selects which of the two call buttons is shown; both start the same
        // call, but the observer restyles only clCall2 per online status.
        if (StorageHelper.reviewVersion == "True") {
            viewBinding.clCall.gone()
            viewBinding.clCall2.visible()
        }else {
            viewBinding.clCall.visible()
            viewBinding.clCall2.gone()
        }
        // getStringExtra returns null when the extra is absent, and toString then yields the text
        // "null", so targetId is never null.
        targetId = intent.getStringExtra("targetId").toString()
        Log.e("@!", "initView: $targetId")

        // Two columns for the photo and video grid; the gift wall below uses four.
        uesrLayoutManager = GridLayoutManager(this, 2)
        viewBinding.recycler.layoutManager = uesrLayoutManager
        viewBinding.recycler.adapter = mAdapter
        viewBinding.recyclerGift.layoutManager=GridLayoutManager(this,4)
        viewBinding.recyclerGift.addItemDecoration(GridItemDecoration())
        viewBinding.recyclerGift.adapter=giftWallAdapter
        giftWallAdapter.setEmptyView(R.layout.empty_page)
        onOffsetChangedListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollOffset = abs(verticalOffset)
                // Fully collapsed and fully expanded both reset the toolbar to a transparent
                // background at full opacity.
                if (scrollOffset == appBarLayout.totalScrollRange) {
                    viewBinding.llToolbar.setBackgroundColor(
                        this.resources.getColor(R.color.transparent)
                    )
                    viewBinding.llToolbar.alpha = 1.0f
                } else if (scrollOffset == 0) {
                    viewBinding.llToolbar.setBackgroundColor(
                        this.resources.getColor(R.color.transparent)
                    )
                    viewBinding.llToolbar.alpha = 1.0f
                } else {
                    //按滚动比例设置透明度
                    alpha = 1.0f * scrollOffset / appBarLayout.totalScrollRange
                    viewBinding.llToolbar.alpha = alpha
                }
            }
        viewBinding.abHead.addOnOffsetChangedListener(onOffsetChangedListener)
        // The gift wall is requested once per activity creation, whereas the anchor info is
        // requested on every resume.
        viewModel.getGiftWall(targetId)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView makes the observer run again after each pause,
        // which rejoins the live sub-channel that onPause ended.
        viewModel.getAnchorInfo(targetId)
    }


    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->

            val data = mAdapter.getItem(position)
            // resouceType 2 marks the private cover entry built in the observer; 1 marks videos
            // and 0 marks pictures.
            if (data.resouceType==2){
                PageUtils.goPrivate(targetId)
                return@setOnItemClickListener
            }
            if (data.resouceType!=0){
                PageUtils.goOpenVideo(data.videoUrl,data.coverUrl)
                return@setOnItemClickListener
            }
            // No pictures means the viewer has nothing to show, so the click is ignored.
            if (picList.isEmpty()){
                return@setOnItemClickListener
            }
            var index=0
            // The loop has no break, so the last matching URL wins; if nothing matches, index
            // stays 0 and the viewer opens on the first picture.
            for ((i,v) in picList.withIndex()){
                if (data.url==v){
                    index=i
                }

            }
            // Opens the full-screen viewer over all pictures starting at the clicked one, loading
            // through Glide, with vertical paging and no indicator.
            ImageViewer.load(picList)
                .indicator(false)
                .selection(index)
                .imageLoader(GlideImageLoader())
                .orientation(OrientationHelper.VERTICAL)
                .start(this,null)
        }
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.ivMore.setOnClickListener {
            UnsubscribeDialogFragment.newInstance(AnchorReportOrBlockListener(this)).show(this.supportFragmentManager)
        }

        viewBinding.ivLike.setOnClickListener {
            // The follow state and fans count are changed locally right away instead of waiting
            // for the server reply; followBean only shows its toast.
            if (viewModel.anchorInfoBean.value?.follow == "True") {
                viewModel.setUnFollow(targetId)
                viewModel.anchorInfoBean.value?.follow = "False"
                // For example, fansCount 10 becomes 9 on unfollow and 11 on follow, and the label
                // and icon below are redrawn from these local values.
                viewModel.anchorInfoBean.value?.fansCount = viewModel.anchorInfoBean.value?.fansCount!!-1

            }else {
                viewModel.setFollow(targetId)
                viewModel.anchorInfoBean.value?.follow = "True"
                viewModel.anchorInfoBean.value?.fansCount = viewModel.anchorInfoBean.value?.fansCount!!+1
            }
            viewBinding.tvLike.text = "${viewModel.anchorInfoBean.value?.fansCount} ${getString(R.string.likes)}"
            if (viewModel.anchorInfoBean.value?.follow == "True") {
                viewBinding.ivLike.setImageResource(R.drawable.ic_anchor_liked)
            }else {
                viewBinding.ivLike.setImageResource(R.drawable.ic_anchor_unlike)
            }
        }



        // nickname goes through toString, so a missing info object or nickname passes the text
        // "null".
        viewBinding.clMessage.setOnClickListener { PageUtils.goChat(targetId,viewModel.anchorInfoBean.value?.baseInfoVO?.nickname.toString()) }
        viewBinding.clCall.setOnClickListener {
            // Each profile field is turned into text with toString, so values missing before
            // anchorInfoBean loads are passed as "null" strings; the last three arguments are
            // fixed literals.
            PageUtils.goAgoraCall(
                targetId,
                viewModel.anchorInfoBean.value?.baseInfoVO?.headPic.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.age.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.sex.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.nickname.toString(), "False", "UserInfo","QuickHerDetail"
            )
        }
        viewBinding.clCall2.setOnClickListener {
            PageUtils.goAgoraCall(
                targetId,
                viewModel.anchorInfoBean.value?.baseInfoVO?.headPic.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.age.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.sex.toString(),
                viewModel.anchorInfoBean.value?.baseInfoVO?.nickname.toString(), "False", "UserInfo","QuickHerDetail"
            )
        }


        // The photo and gift tabs swap icon, text color, underline and which grid is shown;
        // invisible keeps the underline's space so the tab row does not shift.
        viewBinding.llPhoto.setOnClickListener {
            viewBinding.ivPhoto.setImageResource(R.drawable.ic_anchor_photo_ed)
            viewBinding.ivGift.setImageResource(R.drawable.ic_anchor_gift_un)
            viewBinding.tvPhoto.setTextColor(resources.getColor(R.color.color_8656ff))
            viewBinding.tvGift.setTextColor(resources.getColor(R.color.color_ababb5))
            viewBinding.iv1.visible()
            viewBinding.iv2.invisible()
            viewBinding.recycler.visible()
            viewBinding.recyclerGift.gone()
        }

        viewBinding.llGift.setOnClickListener {
            viewBinding.ivPhoto.setImageResource(R.drawable.ic_anchor_phoro_un)
            viewBinding.ivGift.setImageResource(R.drawable.ic_anchor_gift_ed)
            viewBinding.tvPhoto.setTextColor(resources.getColor(R.color.color_ababb5))
            viewBinding.tvGift.setTextColor(resources.getColor(R.color.color_8656ff))
            viewBinding.iv2.visible()
            viewBinding.iv1.invisible()
            viewBinding.recycler.gone()
            viewBinding.recyclerGift.visible()
        }
    }
    var remoteVideo: VideoCanvas? = null
    override fun initData() {
        // Replaces the gift list wholesale; an empty list shows the empty_page layout set in
        // initView.
        viewModel.giftWallBean.observe(this){
            giftWallAdapter.setList(it.list)
        }
        viewModel.anchorInfoBean.observe(this) {

            // A blocked anchor gets only the dialog; returning here skips joining the channel and
            // filling any profile view.
            if (it.black=="True"){
                showBlackDialog()
                return@observe
            }
            // A non-empty liveChannel shows the head picture as a placeholder, ends any running
            // video and then joins the sub-channel; onUserJoined later puts the remote video over
            // the placeholder.
            if (!TextUtils.isEmpty(it.liveChannel) && it.liveChannel!=""){
                viewBinding.localImg.visible()
                viewBinding.localImg.setImageUrlByHost(it.baseInfoVO.headPic)
                AgoraManager.endVideo()
                AgoraManager.joinSubChannel2(it.liveChannel!!, SessionUtils.subToken, rtcConnection2,iRtcEngineEventHandler2)

            }else {
                viewBinding.localVideoViewContainer.gone()
                viewBinding.localImg.gone()
            }
            viewBinding.tvName.text = it.baseInfoVO.nickname
            if (it.baseInfoVO.sex == "Female") {
                viewBinding.itemSex.setImageResource(R.drawable.ic_anchor_female)
            }else {
                viewBinding.itemSex.setImageResource(R.drawable.ic_mine_male)
            }
            viewBinding.itemAge.text = it.baseInfoVO.age
            viewBinding.itemPrice.text = getString(R.string.id) +it.baseInfoVO.userId
            viewBinding.tvIntroduction.text = it.baseInfoVO.mySign
            viewBinding.itemCountry.text = it.baseInfoVO.country
            viewBinding.ivPic.setImageUrlByHost(it.baseInfoVO.headPic)
            viewBinding.tvLike.text = "${it.fansCount}${getString(R.string.likes)}"
            if (it.follow == "True") {
                viewBinding.ivLike.setImageResource(R.drawable.ic_anchor_liked)
            }else {
                viewBinding.ivLike.setImageResource(R.drawable.ic_anchor_unlike)
            }
            viewBinding.itemPriceBottom.text = it.baseInfoVO.videoFee
            // Live and Online show the animated call button on a transparent background; Offline,
            // Busy and any unknown status show the static badge and the offline call background.
            when(it.baseInfoVO.onlineStatus){
                "Live"->{
                    viewBinding.llStaticState.invisible()
                    viewBinding.clItemState.visible()
                    viewBinding.tvStatus.text = getString(R.string.call)
                    viewBinding.ivOff.gone()
                    viewBinding.clCall2.setBackgroundResource(R.drawable.bg_tran)
                    viewBinding.lottieCall.visible()
                    viewBinding.clItemState.setBackgroundResource(R.drawable.bg_f3559_c6_40)
                }
                "Offline"->{
                    viewBinding.llStaticState.visible()
                    viewBinding.clItemState.gone()
                    viewBinding.tvState.text = getString(R.string.offline)
                    viewBinding.llStaticState.setBackgroundResource(R.drawable.bg_f0059_c6_40)
                    viewBinding.ivState.setImageResource(R.drawable.dot_offline)
                    viewBinding.tvStatus.text = getString(R.string.offline)
                    viewBinding.ivOff.visible()
                    viewBinding.clCall2.setBackgroundResource(R.drawable.ic_anchor_online)
                    viewBinding.lottieCall.invisible()
                }
                "Busy"->{
                    viewBinding.llStaticState.visible()
                    viewBinding.clItemState.gone()
                    viewBinding.tvState.text = getString(R.string.busy)
                    viewBinding.llStaticState.setBackgroundResource(R.drawable.bg_fa059_c6_40)
                    viewBinding.ivState.setImageResource(R.drawable.dot_busy)
                    viewBinding.tvStatus.text = getString(R.string.busy)
                    viewBinding.ivOff.visible()
                    viewBinding.clCall2.setBackgroundResource(R.drawable.ic_anchor_online)
                    viewBinding.lottieCall.invisible()
                }
                "Online"->{
                    viewBinding.tvState.text = getString(R.string.online)
                    viewBinding.llStaticState.visible()
                    viewBinding.clItemState.gone()
                    viewBinding.llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6_40)
                    viewBinding.ivState.setImageResource(R.drawable.dot_online)
                    viewBinding.tvStatus.text = getString(R.string.call)
                    viewBinding.ivOff.gone()
                    viewBinding.clCall2.setBackgroundResource(R.drawable.bg_tran)
                    viewBinding.lottieCall.visible()
                }
                else->{
                    // Unknown statuses read as offline but do not set llStaticState's background,
                    // so it keeps whatever a prior status set.
                    viewBinding.llStaticState.visible()
                    viewBinding.clItemState.gone()
                    viewBinding.tvState.text = getString(R.string.offline)
                    viewBinding.tvStatus.text = getString(R.string.offline)
                    viewBinding.ivState.setImageResource(R.drawable.dot_offline)
                    viewBinding.ivOff.visible()
                    viewBinding.clCall2.setBackgroundResource(R.drawable.ic_anchor_online)
                    viewBinding.lottieCall.gone()
                }
            }
            // Both lists are cleared on each emission so repeated resumes do not duplicate grid
            // items.
            allShowData.clear()
            currentData.clear()

            // The private cover entry is added only when size is above zero; its cover and url are
            // both StorageHelper.h5Url, a slash and privatePic.
            if (it.privateUrlInfoVO != null && it.privateUrlInfoVO!!.size > 0) {
                val data = ImageEntity()
                val coverUrl=StorageHelper.h5Url+"/"+it.privateUrlInfoVO!!.privatePic
                data.coverUrl=coverUrl
                data.url=coverUrl
                data.resouceType=2
                data.size=it.privateUrlInfoVO!!.size.toString()
                allShowData.add(data)
            }

                if (it.privateUrlInfoVO != null && it.privateUrlInfoVO!!.privateVideos.isNotEmpty()){

                    // Each private video becomes one type 1 entry with cover and video URLs built
                    // the same way, plus its soundSwitch value.
                    it.privateUrlInfoVO!!.privateVideos.forEach { privateVideoInfoVO->
               var  coverUrlInfo=StorageHelper.h5Url+"/"+privateVideoInfoVO.videoChatCover
                     var  videoUrlInfo=StorageHelper.h5Url+"/"+privateVideoInfoVO.videoChatUrl
                            val data = ImageEntity()
                            data.coverUrl=coverUrlInfo
                            data.videoUrl=videoUrlInfo
                         data.soundSwitch=privateVideoInfoVO.soundSwitch
                            data.resouceType=1
                            allShowData.add(data)
                            currentData.add(data)
                        }
                    }


            //picture
            if (it.privateUrlInfoVO != null && it.privateUrlInfoVO!!.privatePics.isNotEmpty()){
                // picList is cleared only when this emission has pictures; with no pictures the
                // previous list stays as it was.
                picList.clear()
                it.privateUrlInfoVO!!.privatePics.forEach { privatePicInfoVO->
                    var  coverUrlInfo=StorageHelper.h5Url+"/"+privatePicInfoVO.privatePic
                    var  beigPicUrl=StorageHelper.h5Url+"/"+privatePicInfoVO.privatePic
                    val data = ImageEntity()
                    data.coverUrl=coverUrlInfo
                    data.url=beigPicUrl
                    data.resouceType=0
                    allShowData.add(data)
                    currentData.add(data)
                    picList.add(beigPicUrl)
                }
            }
            // The adapter receives allShowData itself, so the grid shows the order built above:
            // cover, videos, pictures.
            mAdapter.setList(allShowData)
        }
        viewModel.followBean.observe(this) {
            // Only a non-empty server message is shown; follow and unfollow carry no other visible
            // result here.
            if (!TextUtils.isEmpty(it.toastMsg)) {
                TipsToastUtil.showTips(it.toastMsg)
            }
        }
        viewModel.blackStatus.observe(this){
            // On a successful block the chat conversation with this anchor is removed before the
            // dialog that closes the page is shown.
            if (it==true){
                RongManage.removeConversation(targetId)
                showBlackSuccessDialog()
            }


        }
    }
    private var blackDialog:CommonDialog?=null
    private fun showBlackDialog() {
        // The guard keeps repeated observer emissions, such as one per resume, from stacking a
        // second dialog while one is showing.
        if (blackDialog != null && blackDialog!!.isShowing) {
            return
        }
        blackDialog = CommonDialog(this)
        blackDialog!!.show()
        // Outside touches cannot dismiss it, so the user leaves only through the button, and both
        // callbacks finish the activity.
        blackDialog!!.setCanceledOnTouchOutside(false)
        blackDialog!!.setTitle(getString(R.string.blacklist))
            .setContent(getString(R.string.you_have_blocked_the_user))
            .setLeftButton(null)
            .setRightButton(getString(R.string.sure))
            .setListener(object : ICancelConfirmListener<String?> {
                override fun onClickCancel(v: String?) {
                    finish()
                }

                override fun onClickConfirm(v: String?) {
                    finish()
                }
            })
    }

    private var blackSuccessDialog:CommonDialog?=null
    private fun showBlackSuccessDialog() {

        // Unlike the blocked dialog, this one does not turn off dismissal by outside touch.
        if (blackSuccessDialog != null && blackSuccessDialog!!.isShowing) {
            return
        }
        blackSuccessDialog = CommonDialog(this)
        blackSuccessDialog!!.show()
        blackSuccessDialog!!.setTitle(getString(R.string.blacklist))
            .setContent(getString(R.string.black_success))
            .setLeftButton(null)
            .setRightButton(getString(R.string.sure))
            .setListener(object : ICancelConfirmListener<String?> {
                override fun onClickCancel(v: String?) {
                    finish()
                }

                override fun onClickConfirm(v: String?) {
                    finish()
                }
            })
    }


    /**
     * Only delegates; the sub-channel video is ended in onPause instead.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /*加入视频聊天*/
    private val iRtcEngineEventHandler2: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            super.onError(err)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

        }

        /*有人加入视频回调*/
        override fun onUserJoined(uid: Int, elapsed: Int) {
            // Agora engine callbacks arrive off the main thread, so all view work is posted to the
            // UI thread.
            ThreadUtils.runOnUiThread {
                viewBinding.localVideoViewContainerFl.visible()
                viewBinding.localVideoViewContainer.visible()
                // Clearing the container first keeps a repeated join from stacking several
                // surfaces.
                if (viewBinding.localVideoViewContainerFl.childCount > 0)
                    viewBinding.localVideoViewContainerFl.removeAllViews()
                val surface = SurfaceView(this@AnchorDetailActivity)
                // Places this surface above other surface views in the window while still behind
                // the window's own views.
                surface.setZOrderMediaOverlay(true)
                // 添加到容器
                viewBinding.localVideoViewContainerFl.addView(
                    surface, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                // RENDER_MODE_HIDDEN scales the video to fill the view while keeping its aspect
                // ratio, cropping what overflows.
                AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                    VideoCanvas(
                        surface,
                        Constants.RENDER_MODE_HIDDEN, uid
                    ), rtcConnection2
                )
                // The placeholder image is hidden 300 ms later without blocking the UI thread.
                viewBinding.localImg.postDelayed({ viewBinding.localImg.gone() }, 300)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            ThreadUtils.runOnUiThread {
                // Matching is by text containment, so with targetId "123" a uid 51234 matches
                // because "51234" contains "123".
                if (uid.toString().contains(targetId)){
                    viewBinding.localVideoViewContainer.gone()
                    AgoraManager.endVideo()
                    // The page falls back to the Online look once the anchor leaves the
                    // sub-channel, whatever status was shown before.
                    viewBinding.tvState.text = getString(R.string.online)
                    viewBinding.llStaticState.visible()
                    viewBinding.clItemState.gone()
                    viewBinding.llStaticState.setBackgroundResource(R.drawable.bg_f0e059_c6_40)
                    viewBinding.ivState.setImageResource(R.drawable.dot_online)
                    viewBinding.tvStatus.text = getString(R.string.call)
                    // Unlike the status branches in the observer, this also resets clCall's
                    // background.
                    viewBinding.clCall.setBackgroundResource(R.drawable.bg_tran)
                    viewBinding.clCall2.setBackgroundResource(R.drawable.bg_tran)
                    viewBinding.lottieCall.visible()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Ending the video on pause pairs with the fetch in onResume, which joins the channel
        // again when the page returns.
        AgoraManager.endVideo()
    }
    /**
     * Returning true opts this activity into event-bus delivery, which is how the 1117 and 1118
     * codes reach receiveEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            1117 -> {
                // Code 1117 carries the remote uid as an Int, and the cast throws for any other
                // type; the setup matches onUserJoined but does not hide the placeholder image.
                val uid = event.data as Int
                ThreadUtils.runOnUiThread {
                    viewBinding.localVideoViewContainerFl.visible()
                    viewBinding.localVideoViewContainer.visible()
                    if (viewBinding.localVideoViewContainerFl.childCount > 0)
                        viewBinding.localVideoViewContainerFl.removeAllViews()
                    val surface = SurfaceView(this@AnchorDetailActivity)
                    surface.setZOrderMediaOverlay(true)
                    // 添加到容器
                    viewBinding.localVideoViewContainerFl.addView(
                        surface, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    AgoraManager.rtcEngine!!.setupRemoteVideoEx(
                        VideoCanvas(
                            surface,
                            Constants.RENDER_MODE_HIDDEN, uid
                        ), rtcConnection2
                    )
                }
            }
            1118 -> {
                // AgoraManager posts the remote uid as an Int; its text is matched against
                // targetId by containment.
                val remote = event.data.toString()
                if (remote.contains(targetId)){
                    // Only the video container is hidden; unlike onUserOffline, the video is not
                    // ended and the status views are left as they are.
                    viewBinding.localVideoViewContainer.gone()
                }
            }

        }
    }

    inner class GridItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are raw pixels, not dp: each gift cell gets 8 on the left and right and 10
            // on the top and bottom, so neighbours sit 16 apart across and 20 apart down.
            outRect.set(8, 10, 8, 10)
        }


    }

}
