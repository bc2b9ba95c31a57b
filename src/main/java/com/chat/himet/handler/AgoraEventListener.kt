/*
 * Collects the callbacks that carry RTC engine events to the app's call code. Periodic statistics
 * arrive as the engine's own IRtcEngineEventHandler stats objects, while states, reasons, quality
 * levels and audio routes arrive as bare Int codes defined by the SDK rather than by this
 * interface. One object receives the whole set, so an implementer writes only the events it needs
 * beyond the required ones. Because the defaults are empty, an event an implementer doesn't
 * override is dropped without notice. Adding another defaulted method leaves every existing
 * implementer compiling unchanged, whereas adding one without a body forces all of them to change.
 */
package com.chat.himet.handler

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * Only onError, onConnectionLost, onLeaveChannel, onUserOffline and onUserJoined lack a body, so
 * every implementer must override them; all other callbacks default to doing nothing.
 */
interface AgoraEventListener {
    /**
     * Required; err arrives as a plain Int code with no mapping defined here.
     */
    fun onError(err: Int)

    /**
     * 本地SDK已经加入频道事件。 SDK 已经连接服务器，并且成功加入了频道，这个回调函数表示它刚刚成功兑现之前调用的API: joinChannel。
     *
     * 本地客户端在与服务器成功通讯后才能得到这个回调。
     *
     * 如果指定的频道中没有用户，这个回调函数会在用户加入之后触发；如果它使用之前未建立的UID作为 *uid*参数，则UID会被指派。
     *
     * @param channel 本地客户端所加入的频道名称。
     * @param uid 本地用户的用户ID。
     * @param elapsed 自SDK初始化开始计时到事件发生所用的毫秒数。
     */
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}

    /**
     * Optional with an empty default, unlike onConnectionLost below, which must be implemented.
     */
    fun onRequestToken() {}

    /** SDK is not able to connect to the server.
     */
    fun onConnectionLost()
    /**
     * Optional; the default body discards the token argument.
     */
    fun onTokenPrivilegeWillExpire(token: String){}

    /**
     * 连接状态正在改变
     * 当连接状态发生改变时，SDK 触发此回调函数通知当前的连接状态和改变的原因。
     *
     * @param state   当前的连接状态，参考 CONNECTION_STATE_TYPE.
     * @param reason  引起连接状态改变的原因,参考 CONNECTION_CHANGED_REASON_TYPE.
     */
    fun onConnectionStateChanged(state: Int, reason: Int){}

    /** 通知应用程序音频路由已经改变。
     * 可能的输出设备包括默认扬声器、听筒、耳机及蓝牙耳机。仅适用于 Android 和 iOS 平台。, 这个回调函数不是在主线程中创建的。
     * @param routing 当前音频输出路由。
     */
    fun onAudioRouteChanged(routing: Int) {

    }

    /**
     * 发生网络质量报告。
     * 当 SDK 通话中和通话前网络质量发生改变时，回调此函数报告每个用户的当前网络质量。
     * 该回调每 2 秒回调一次。如果没有用户推流，该回调不会被触发。
     * @param uid 用户 ID，指定后会报告该 uid 的网络状况。uid 为 0 则返回本地用户的状况。
     * @param txQuality uid 用户的发送网络质量。
     * @param rxQuality uid 用户的接收网络质量。
     */
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int){}

    /**
     * 本地视频状态和错误统计信息回调。
     * 此回调函数每两秒触发一次，其中包含来自本地用户的流统计信息。
     * @param source 视频来源，详见{@link VideoSourceType VideoSourceType}。
     * @param stats 本地视频状态和错误统计数据
     */
    fun onLocalVideoStats(source: Constants.VideoSourceType, stats: IRtcEngineEventHandler.LocalVideoStats) {}

    /**
     * 询问是否有数据包丢失的网络探测结果回调。
     * @param result 网络连接状态监测结果。
     */
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult) {}

    /**
     * Optional; quality arrives as a raw Int level.
     */
    fun onLastmileQuality(quality: Int) {}

    /**
     * 服务器上的频道状态和质量统计数据的回调。
     * 此回调函数每两秒触发一次，数据统计时长为两秒。
     *
     * @param stats 通话统计数据
     */
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats){}

    /**
     * Optional; both the per-user array and totalVolume are discarded by default.
     */
    fun onAudioVolumeIndication(audioVolumeInfos:  Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {}

    /**
     * 第一帧远程视频帧显示收到的回调。
     * SDK 接收第一帧远程视频并成功解码时，该回调被触发。
     * @param uid 发送该远端视频流的用户 ID。
     * @param width 视频流宽度(px)。
     * @param height 视频流高度(px)。
     * @param elapsed 从本地用户调用 joinChannel 到 SDK 触发此回调的延迟（毫秒）。 如果应用程序在不同通道中切换，该参数表示上次成功加入频道的延迟。
     */
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    /** 远程视频状态发生改变回调。
     * 有些远端视频事件会导致状态改变，如网络断开及重连等。接收远端视频流的状态发生改变时，该回调被触发。
     * */
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    /**
     * 一帧本地视频帧显示回调。
     * _source 视频来源。VIDEO_SOURCE_* 。width 视频流宽度（px）。height 视频流高度（px）
     * _elapsed 本地用户调用 joinChannel 至回调触发的延迟（毫秒）。可以在一个会话期间切换不同的频道，参数即表示上次成功加入频道的延迟
     * */
    fun onFirstLocalVideoFrame(source: Constants.VideoSourceType,width: Int, height: Int, elapsed: Int){}

    /**
     * 远端音频统计信息回调。
     * 此回调描述了处于语音通话中的远端用户的音频流。每2秒触发一次。
     */
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats){}

    /**
     * 远端音频状态回调。
     * */
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    /**
     * 远端视频统计信息回调。
     * 该回调每 2 秒 触发一次。
     * _stats 对方视频统计信息
     * */
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats){}

    /**
     * 本地推流状态发生改变回调。
     * 当本地推流状态发生改变时，调用此回调函数。
     * _url 推流器的 RTMP 的 URL 地址。state RTMP 流的当前状态。_errCode 推流的错误信息。
     * */
    fun onRtmpStreamingStateChanged(url: String, state: Int, errCode: Int){}

    /** Occurs when a user leaves the channel.
     * 当用户离开频道时出现。
     *
     * @param stats With this callback, the application retrieves the channel information,
     * such as the call duration and statistics.
     * 使用消息回调，应用程序检索频道信息，例如呼叫持续时间和统计信息。
     */
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats)

    /**
     * 远端视频首帧显示回调。
     * */
    fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {}

    /**
     * Required like onUserJoined; reason is an Int code with no mapping defined here.
     */
    fun onUserOffline(uid: Int, reason: Int)
    /**
     * Required: the SDK reports a remote user entering the channel, with elapsed a delay in
     * milliseconds. Together with onUserOffline, which carries the same uid when that user leaves,
     * it marks the span of each remote user's presence.
     */
    fun onUserJoined(uid: Int, elapsed: Int)
    /**
     * Optional; the default ignores audio mixing state changes.
     */
    fun onAudioMixingStateChanged(state: Int, reason: Int) {}
}
