/*
 * Every setter only stores its argument and returns 0, with none of the SDK's checks on values.
 * Handlers are called on the main Looper rather than on the SDK's own callback thread.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for Agora RTC's engine (not the real library: no media, no network). It records the
 * settings it is given and the channels joined, and reports joins, leaves and the remote party
 * (see AgoraStandIn) through the event handlers, posted to the main Looper.
 */
public abstract class RtcEngine {
    static volatile RtcEngine current;

    final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    final List<Conn> joined = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    public boolean videoEnabled, audioEnabled, localVideoEnabled = true, previewing, frontCamera = true, dualStream, instantRendering;
    public int channelProfile, audioProfile, audioScenario, recordingVolume = 100, playbackVolume = 100;
    public VideoEncoderConfiguration encoderConfiguration;
    public CameraCapturerConfiguration cameraConfiguration;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new ConcurrentHashMap<>();

    /** One joined channel; handler null = the main channel, reported to the engine's handlers. */
    static final class Conn {
        final String channel;
        final int uid;
        final IRtcEngineEventHandler handler;
        final boolean video;
        volatile boolean silenced;

        Conn(String channel, int uid, IRtcEngineEventHandler handler, boolean video) {
            this.channel = channel;
            this.uid = uid;
            this.handler = handler;
            this.video = video;
        }
    }

    /**
     * Context and appId are ignored, so creation cannot fail for a wrong app id. Each call makes a
     * fresh engine the current one that AgoraStandIn reports to.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngineEx() {
        };
        if (handler != null) engine.handlers.add(handler);
        current = engine;
        return engine;
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
        synchronized (joined) {
            for (Conn c : joined) if (c.handler == handler) c.silenced = true;
        }
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        dualStream = enabled;
        return 0;
    }

    public int enableInstantMediaRendering() {
        instantRendering = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        cameraConfiguration = config;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** A null canvas unbinds every remote view. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) remoteCanvases.clear();
        else remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    /**
     * The token is never checked, so onRequestToken and onTokenPrivilegeWillExpire are never
     * raised.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        return join(channelId, uid, null, options);
    }

    /** Leaves every channel joined, the main one and those of joinChannelEx. */
    public int leaveChannel() {
        List<Conn> left;
        synchronized (joined) {
            left = new ArrayList<>(joined);
            joined.clear();
        }
        for (Conn c : left) post(c, h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    int join(String channel, int uid, IRtcEngineEventHandler exHandler, ChannelMediaOptions options) {
        if (channel == null || channel.isEmpty()) return -2;
        Conn conn;
        synchronized (joined) {
            for (Conn c : joined) {
                if (exHandler == null ? c.handler == null : c.channel.equals(channel) && c.uid == uid) return -17;
            }
            boolean video = options == null || options.autoSubscribeVideo == null || options.autoSubscribeVideo;
            conn = new Conn(channel, uid != 0 ? uid : 1 + random.nextInt(Integer.MAX_VALUE - 1), exHandler, video);
            joined.add(conn);
        }
        post(conn, h -> h.onJoinChannelSuccess(channel, conn.uid, 0));
        Integer remote = AgoraStandIn.remoteOf(channel);
        if (remote != null) remoteChanged(conn, remote, true);
        return 0;
    }

    void remoteChanged(String channel, int uid, boolean present) {
        synchronized (joined) {
            for (Conn c : joined) if (c.channel.equals(channel)) remoteChanged(c, uid, present);
        }
    }

    private void remoteChanged(Conn c, int uid, boolean present) {
        post(c, h -> {
            if (!present) {
                h.onUserOffline(uid, 0);
                return;
            }
            h.onUserJoined(uid, 0);
            if (c.video) {
                // The remote video is always reported as 360 by 640 with elapsed 0. Decoded and
                // first-frame callbacks come together, since no stream is ever received.
                h.onFirstRemoteVideoDecoded(uid, 360, 640, 0);
                h.onFirstRemoteVideoFrame(uid, 360, 640, 0);
            }
        });
    }

    List<String> joinedChannels() {
        List<String> names = new ArrayList<>();
        synchronized (joined) {
            for (Conn c : joined) names.add(c.channel);
        }
        return names;
    }

    private void post(Conn c, Consumer<IRtcEngineEventHandler> event) {
        main.post(() -> {
            if (c.silenced) return;
            if (c.handler != null) event.accept(c.handler);
            else for (IRtcEngineEventHandler h : handlers) event.accept(h);
        });
    }
}
