package io.agora.rtc2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Agora RTC stand-in (not the real library): who else is in a channel. The backend
 * replacement or a test puts the remote party (an anchor's uid) into a channel; a local join of
 * that channel then reports onUserJoined and the first remote video frames, and a later put or
 * remove reports onUserJoined / onUserOffline to whoever is in the channel.
 */
public final class AgoraStandIn {
    private static final Map<String, Integer> REMOTES = new ConcurrentHashMap<>();

    public static void putRemote(String channelId, int uid) {
        REMOTES.put(channelId, uid);
        RtcEngine engine = RtcEngine.current;
        if (engine != null) engine.remoteChanged(channelId, uid, true);
    }

    public static void removeRemote(String channelId) {
        Integer uid = REMOTES.remove(channelId);
        RtcEngine engine = RtcEngine.current;
        if (uid != null && engine != null) engine.remoteChanged(channelId, uid, false);
    }

    public static Integer remoteOf(String channelId) {
        return REMOTES.get(channelId);
    }

    /** The channels the engine is in now, main one and joinChannelEx ones (for tests). */
    public static List<String> joinedChannels() {
        RtcEngine engine = RtcEngine.current;
        return engine == null ? new ArrayList<>() : engine.joinedChannels();
    }

    public static void reset() {
        REMOTES.clear();
    }
}
