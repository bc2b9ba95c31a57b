/*
 * Shows another user's private videos and pictures in a two-column grid and opens each tapped item
 * in a viewer. initView reads targetId and asks the view model for the URLs. initData observes the
 * result and rebuilds allShowData and picList, which the click handler then reads. onResume runs
 * on every return to the screen: when SessionUtils.VIP is "False" it shows the VIP dialog, a
 * blurred background and an autoplaying preview in place of the grid.
 */
package com.chat.himet.ui.privateContent

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.chat.himet.adapter.ImageAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityPrivateContentBinding
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.himet.weight.openImage.ImageEntity
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.king.image.imageviewer.ImageViewer
import com.king.image.imageviewer.loader.GlideImageLoader

@Route(path = RouterPath.PATH_USER_PRIVATE)
class PrivateContentActivity : BaseActivity<ActivityPrivateContentBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityPrivateContentBinding =
        ActivityPrivateContentBinding::inflate

    private val viewModel: PrivateContentVM by viewModels()
    val mAdapter: ImageAdapter by lazy { ImageAdapter() }
    var targetId:String = ""
    var videoUrl : String?=null
    var uesrLayoutManager: GridLayoutManager? = null
    var hasVideo : Boolean = false;
    var firstImageEntity : ImageEntity?= null
    /**
     * Grid contents: private videos and pictures merged, rebuilt on each result and sorted by
     * logId.
     */
    val allShowData: MutableList<ImageEntity> = mutableListOf()
    /**
     * Full URLs of private pictures in server order; the image viewer loads this list, and a
     * tapped picture is located in it by URL.
     */
    val picList: MutableList<String> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        targetId  = intent.getStringExtra("targetId").toString()
        uesrLayoutManager = GridLayoutManager(this,2)
        viewBinding.recycler.layoutManager = uesrLayoutManager
        viewBinding.recycler.adapter = mAdapter
        viewModel.queryPrivateUrls(targetId)
    }

    override fun onResume() {
        super.onResume()
        // Only the exact string "False" counts as non-VIP; any other value shows the grid. Because
        // this runs in onResume, the dialog appears again each time the screen resumes.
        if(SessionUtils.VIP == "False"){
            VipBottomDialog.newInstance("VipHerDetail", "VipPrivate", object :
                VipBottomDialog.OnClickListener {
                override fun onClickConfirm(type: Int) {

                }

                override fun onClickCancel() {
                    // Declining the VIP offer leaves the screen; confirming does nothing here.
                    finish()
                }
            }).show(
                supportFragmentManager
            )
            viewBinding.icNoVip.visible()
            viewBinding.ivBg.visible()
            viewBinding.swipeRefreshLayout.gone()
            viewBinding.videoView.visible()
        }else{
            viewBinding.icNoVip.gone()
            viewBinding.videoView.gone()
            viewBinding.ivBg.gone()
            viewBinding.swipeRefreshLayout.visible()
        }
    }
    override fun initData() {
        viewModel.privateUrlInfoVO.observe(this, Observer {
            // Each result, from the first query or a pull-to-refresh, ends the spinner and
            // replaces the grid contents.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            allShowData.clear()
            if(it.privateVideos.isNotEmpty()){
                hasVideo = true;
                if(SessionUtils.VIP == "False"){
                    // Full URLs are h5Url, a slash, then the server's relative path. The preview
                    // plays the first video whatever its videoType.
                    videoUrl = StorageHelper.h5Url+"/"+it.privateVideos[0].videoChatUrl
                    viewBinding.videoView.setVideoPath(videoUrl)
                    viewBinding.videoView.start()
                }
                // Built from index 0 before the videoType filter, so it may not match any entry
                // shown in the grid.
                val pi = ImageEntity()
                pi.coverUrl = StorageHelper.h5Url+"/"+it.privateVideos[0].videoChatCover
                pi.videoUrl = StorageHelper.h5Url+"/"+it.privateVideos[0].videoChatUrl
                pi.resouceType = 1
                pi.logId = it.privateVideos[0].logId
                pi.soundSwitch = it.privateVideos[0].soundSwitch
                firstImageEntity = pi
                it.privateVideos.forEach {
                    // resouceType 1 marks a video and 0 a picture; the click handler branches on
                    // it.
                    if(it.videoType == "Private") {
                        val pi = ImageEntity()
                        pi.coverUrl = StorageHelper.h5Url+"/"+it.videoChatCover
                        pi.videoUrl = StorageHelper.h5Url+"/"+it.videoChatUrl
                        pi.soundSwitch = it.soundSwitch
                        pi.resouceType = 1
                        pi.logId = it.logId
                        allShowData.add(pi)
                    }
                }
            }
            if(it.privatePics.isNotEmpty()){
                // picList is cleared only when pictures arrive, so a result with no pictures keeps
                // the earlier URLs.
                picList.clear()
                // The raw relative path is passed here, without the h5Url prefix used below.
                viewBinding.icNoVip.setImageUrlByHostBlurMore(it.privatePics[0].privatePic)

                it.privatePics.forEach {
                    if(it.picType == "Private") {
                        val pi = ImageEntity()
                        pi.coverUrl = StorageHelper.h5Url+"/"+it.privatePic
                        pi.url = StorageHelper.h5Url+"/"+it.privatePic
                        pi.resouceType = 0
                        pi.logId = it.logId
                        allShowData.add(pi)
                        picList.add(StorageHelper.h5Url+"/"+it.privatePic)
                    }
                }
            }
            if(allShowData.size > 1){
                // sortBy is stable and interleaves both kinds: a picture with logId 3 comes before
                // a video with logId 5, and equal logIds keep videos ahead of pictures.
                allShowData.sortBy {
                    it.logId
                }
            }
            mAdapter.setList(allShowData)

        })
    }

    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {

            viewModel.queryPrivateUrls(targetId)
        }
        mAdapter.setOnItemClickListener(){ adapter, view, position ->
            val item = mAdapter.getItem(position)
            if(allShowData.isEmpty()){
             return@setOnItemClickListener
            }

            if(item.resouceType == 0){//看图片
                if(picList.isEmpty()){
                    return@setOnItemClickListener
                }
                // start stays 0 if no URL matches; with duplicate URLs the last match wins. A
                // tapped item equal to picList[2] opens the viewer at index 2.
                var start = 0
                picList.forEachIndexed { index, s ->
                    if(item.url == s){
                        start = index
                    }
                }
                ImageViewer.load(picList).selection(start).indicator(false).imageLoader(GlideImageLoader())
                    .orientation(OrientationHelper.VERTICAL).start(this,null)
            }else{//视频
                val videoUrl = item.videoUrl
                val headImg = item.coverUrl
                PageUtils.goOpenVideo(videoUrl,headImg)

            }
        }

    }
}
