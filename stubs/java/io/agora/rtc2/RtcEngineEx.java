package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

/** Stand-in for Agora RTC's RtcEngineEx (not the real library): more channels, each with its own handler. */
public abstract class RtcEngineEx extends RtcEngine {
    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
        return join(connection.channelId, connection.localUid, handler, options);
    }

    /** CONNECTION_STATE_CONNECTED while this connection's channel is joined, else CONNECTION_STATE_DISCONNECTED. */
    public int getConnectionStateEx(RtcConnection connection) {
        synchronized (joined) {
            for (Conn c : joined) {
                if (c.handler != null && c.channel.equals(connection.channelId) && c.uid == connection.localUid) {
                    return Constants.CONNECTION_STATE_CONNECTED;
                }
            }
        }
        return Constants.CONNECTION_STATE_DISCONNECTED;
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return setupRemoteVideo(canvas);
    }
}
