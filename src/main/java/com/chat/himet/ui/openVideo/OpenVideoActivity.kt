/*
 * Plays one video full screen from a URL given in the launching intent, showing a cover image as
 * the player's thumbnail until playback begins. initView reads the extras, configures the player,
 * attaches the thumbnail and starts playing. onPause and onResume pass the activity's lifecycle on
 * to the player, and the close button finishes the activity.
 */
package com.chat.himet.ui.openVideo

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import com.chat.himet.databinding.ActivityOpenVideoBinding
import com.chat.himet.ext.setImageUrl
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick

@Route(path = RouterPath.PATH_OPEN_VIDEO)
class OpenVideoActivity :BaseActivity<ActivityOpenVideoBinding>(){

    var url = ""
    var headImg = ""
    override fun getInflater(): (LayoutInflater) -> ActivityOpenVideoBinding =
        ActivityOpenVideoBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, not an empty string.
        url  = intent.getStringExtra("url").toString()
        // The "name" extra carries the cover image URL (http) that appears as the thumbnail before
        // playback starts; it is loaded through Glide, as setImageURI cannot fetch it.
        headImg  = intent.getStringExtra("name").toString()

        viewBinding.videoPlayer.setUp(url, false, "")
        val imageView =   ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageUrl(headImg)
        // The thumbnail is attached before startPlayLogic so it is in place when playback starts.
        viewBinding.videoPlayer.thumbImageView = imageView
        viewBinding.videoPlayer.startPlayLogic()

        viewBinding.ivClose.onClick {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the player here stops playback while the activity is in the background.
        viewBinding.videoPlayer.onVideoPause()

    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoPlayer.onVideoResume()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
