/*
 * Plays video through the inherited GSY standard player with the empty_control_video layout in
 * place of the standard one; all playback behavior comes from the superclass.
 */
package com.chat.himet.weight

import android.content.Context
import android.util.AttributeSet
import com.chat.himet.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** 无控制栏的播放器：只显示画面，不带进度条、按钮等控件。 */
class EmptyControlVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.empty_control_video
}
