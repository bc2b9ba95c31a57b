package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

/** Stand-in for Agora RTC's RtcEngineEx (not the real library): more channels, each with its own handler. */
public abstract class RtcEngineEx extends RtcEngine {
    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
        return join(connection.channelId, connection.localUid, handler, options);
    }

    /**
     * The connection is ignored; the view is bound by canvas.uid, as setupRemoteVideo does.
     */
    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return setupRemoteVideo(canvas);
    }
}
