/*
 * The player is created and prepared on the first ring, then reused. stop only pauses it, so the
 * next ring resumes it; destroy releases it, and a later ring builds a new one.
 */
package com.chat.himet.manager

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.LogUtils

/** The looping ring while a call is dialled or offered: one player, started at most once. */
object VoiceManager {
    private var player: MediaPlayer? = null

    fun playRingtone() {
        if (player?.isPlaying == true) return
        try {
            val p = player ?: MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
                setDataSource(HiMetAppManager.getApplication(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                isLooping = true
                // prepare blocks the calling thread. The player is kept only after it succeeds, so
                // a failure is logged and the next call retries from scratch.
                prepare()
                player = this
            }
            p.start()
        } catch (e: Exception) {
            LogUtils.e("ring: $e")
        }
    }

    fun stop() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun destroy() {
        player?.release()
        player = null
    }
}
