/*
 * Wraps one Agora RtcEngineEx for the process and the steps of a video call on it. initAgora
 * builds the engine with the shared handler, setCallBasic tunes audio and the video encoder, and
 * joinChannel joins the main channel with the session user id as uid. The joinSubChannel variants
 * open extra connections through joinChannelEx, each with a uid made by appending a random digit
 * to that id. endVideo stops preview, clears the views and leaves the main channel. Since
 * joinChannel and setCallBasic both set the recording volume, the one called last decides it.
 */
package com.chat.himet.manager

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.chat.himet.handler.AgoraEventHandler
import com.chat.lib_common.bean.Event
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.SessionUtils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.Random

/**
 * Holds one shared RTC engine for the whole process; every call below goes through rtcEngine, so
 * initAgora must run first or the !! calls throw.
 */
object AgoraManager {
    var localUid = 0
    var rtcEngine: RtcEngineEx? = null
    /**
     * Reassigned on every initAgora call, even when the engine already exists and keeps the id it
     * was created with.
     */
    var appId = ""
    /**
     * Receives events for the main connection; sub-connections report to iRtcEngineEventHandler2
     * or to a handler passed in by the caller.
     */
    val mHandler = AgoraEventHandler()

    @SuppressLint("WrongThread")
    fun initAgora(context: Context) {
        // Any exception during creation is swallowed and leaves rtcEngine null, so the later !!
        // calls throw NullPointerException instead of reporting the failure here.
        try {
            appId = HttpConfig.AGORA_ID_ON_LINE;
            val config = RtcEngineConfig()
            config.mContext = context
            config.mAppId = appId
            config.mEventHandler = mHandler
            if (rtcEngine == null) {
                rtcEngine = (RtcEngineEx.create(
                    context,
                    appId,
                    mHandler
                ) as RtcEngineEx)
                // Profile and media switches are applied only on first creation, so a second
                // initAgora does not reset them.
                rtcEngine!!.setChannelProfile(1)
                rtcEngine!!.enableVideo()
                rtcEngine!!.enableAudio()
            }

        } catch (e: Exception) {
        }
    }

    @SuppressLint("WrongThread")
    fun setCallBasic(width: Int, height: Int, frameRate: Int, bitrate: Int) {
        var frameRateBasic = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
        // Only 1, 7, 10, 15, 24 and 30 map to their own constant; any other value, for example 20
        // or 0, falls back to 15 fps.
        frameRateBasic = when (frameRate) {
            1 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1
            }

            7 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7
            }

            10 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10
            }

            15 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
            }

            24 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
            }

            30 -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30
            }

            else -> {
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
            }
        }
        // Unlike the ?. calls below, this !! throws if the engine was never created.
        rtcEngine!!.setAudioProfile(4, 3)
        rtcEngine?.enableLocalVideo(true)
        rtcEngine?.adjustRecordingSignalVolume(100)
        rtcEngine?.adjustPlaybackSignalVolume(300)
        rtcEngine?.enableDualStreamMode(false)
        rtcEngine?.enableInstantMediaRendering()

        // The width, height and bitrate pass straight into the encoder, and the orientation is
        // always fixed to portrait.
        rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VideoDimensions(width, height),
                frameRateBasic,
                bitrate,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    fun joinChannel(channel: String, token: String): Int {
        // Stays 100 when the engine is null or the token or channel is empty, so callers can tell
        // that no join was attempted.
        var state = 100;
        if (rtcEngine != null) {
            //音频通道
            rtcEngine?.setAudioScenario(3)
            // Overrides the recording volume of 100 set in setCallBasic when it runs after it.
            rtcEngine?.adjustRecordingSignalVolume(260)
            rtcEngine?.adjustPlaybackSignalVolume(300)
            val captureFormat = CameraCapturerConfiguration.CaptureFormat(360, 640, 15)
            val camera = CameraCapturerConfiguration(captureFormat)
            // With this false, the 360x640 capture at 15 fps is kept apart from the encoder size
            // chosen in setCallBasic.
            camera.followEncodeDimensionRatio = false
            rtcEngine?.setCameraCapturerConfiguration(camera)
            val options = ChannelMediaOptions()
            options.channelProfile = 1
            options.clientRoleType = 1
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(channel)) {
                // The main connection uses the plain session user id as its uid, while
                // sub-connections add a digit so the two uids differ.
                val joinResult = rtcEngine?.joinChannel(token, channel, SessionUtils.getUserId().toInt(), options)
                Log.e("@!","joinChannel: "+joinResult)
                state = joinResult!!
            }
        }
        return state;
    }

    fun joinSubChannel(
        channel: String,
        token: String,
        rtcConnection2: RtcConnection
    ): Int {
        // Leaves the main channel and clears the local and remote views first, so this join
        // replaces the main call. Unlike the other two variants, it does no empty check on channel
        // or token.
        endVideo()
        val options = ChannelMediaOptions()
        // Subscribes to both audio and video, while joinSubChannel2 and joinSubChannel3 subscribe
        // to video only.
        options.autoSubscribeVideo = true
        options.autoSubscribeAudio = true
        rtcConnection2.channelId = channel
        // Appends one random digit 0..8 to the user id, so the sub-connection uid differs from the
        // main uid; if the result does not fit an Int, uid 0 is used so the engine assigns one.
        rtcConnection2.localUid = (SessionUtils.getUserId().toString() + Random().nextInt(9)).toIntOrNull() ?: 0
        // Join and leave events for this connection go to iRtcEngineEventHandler2, which turns
        // them into events 1117 and 1118.
        return rtcEngine!!.joinChannelEx(token, rtcConnection2, options, iRtcEngineEventHandler2)
    }

    fun joinSubChannel2(
        channel: String,
        token: String,
        rtcConnection2: RtcConnection,
        handler: IRtcEngineEventHandler
    ): Int {
        // Empty channel or token returns the same 100 code as joinChannel without touching the
        // engine.
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(token)) {
            return 100
        }
        val options = ChannelMediaOptions()
        options.autoSubscribeAudio = false
        options.autoSubscribeVideo = true
        rtcConnection2.channelId = channel
        // For example, user id 12345 with digit 7 gives uid 123457. A ten-digit id such as
        // 2147483647 grows to eleven digits, fails toIntOrNull and falls back to 0.
        rtcConnection2.localUid = (SessionUtils.getUserId().toString() + Random().nextInt(9)).toIntOrNull() ?: 0
        return rtcEngine!!.joinChannelEx(token, rtcConnection2, options, handler)
    }

    /**
     * Runs the same steps as joinSubChannel2: returns 100 on empty input, subscribes to video only
     * and reports to the caller's handler.
     */
    fun joinSubChannel3(
        channel: String,
        token: String,
        rtcConnection2: RtcConnection,
        handler: IRtcEngineEventHandler
    ): Int {
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(token)) {
            return 100
        }
        val options = ChannelMediaOptions()
        options.autoSubscribeAudio = false
        options.autoSubscribeVideo = true
        rtcConnection2.channelId = channel
        rtcConnection2.localUid = (SessionUtils.getUserId().toString() + Random().nextInt(9)).toIntOrNull() ?: 0
        return rtcEngine!!.joinChannelEx(token, rtcConnection2, options, handler)
    }

    /*流结束*/
    fun endVideo() {
        // Calls leaveChannel with no connection, so it acts on the main channel; the connections
        // passed to joinChannelEx are not handed to it.
        if (rtcEngine != null) {
            rtcEngine?.stopPreview()
            rtcEngine?.setupLocalVideo(null)
            rtcEngine?.setupRemoteVideo(null)
            rtcEngine?.leaveChannel()
        }
    }

    /**
     * These thin wrappers do nothing when the engine is null, unlike the !! calls above.
     */
    fun startPreview() {
        rtcEngine?.startPreview()
    }

    fun stopPreview() {
        rtcEngine?.stopPreview()
    }

    fun switchCamerareview() {
        rtcEngine?.switchCamera()
    }

    /**
     * Sub channel callbacks, forwarded as events.
     */
    private val iRtcEngineEventHandler2: IRtcEngineEventHandler =
        object : IRtcEngineEventHandler() {
            // A successful sub-channel join posts no event. Only remote users joining or leaving
            // are forwarded.
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            }

            /**
             * Posts event 1118 when a remote user leaves the channel.
             * @param uid ID information of the user who leaves the current channel.
             * @param reason Reason why the user goes offline
             */
            override fun onUserOffline(uid: Int, reason: Int) {
                EventBusUtil.sendEvent(
                    Event(1118, uid)
                )
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                // Posts event 1117 when a remote user joins the channel
                EventBusUtil.sendEvent(
                    Event(1117, uid)
                )
            }
        }
}
