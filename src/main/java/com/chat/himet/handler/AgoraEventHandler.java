/*
 * Receives Agora RTC engine callbacks, reports some call milestones to CallManager for the stored
 * call id, and forwards most callbacks to a list of AgoraEventListener objects. Listeners are
 * managed by addHandler, removeHandler and removeAllHandlers, which take the same lock on mHandler
 * as every dispatch loop. Join success, first remote video decoded, first remote video frame and
 * remote audio state 1 report before forwarding. onLocalVideoStateChanged and onUserMuteVideo
 * forward nothing.
 */
package com.chat.himet.handler;

import android.util.Log;

import com.chat.himet.manager.CallManager;
import com.chat.himet.manager.IVideoFrameSenseManager;
import com.chat.lib_common.utils.SPUtils;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;

/**
 * Fans each engine callback out to every registered AgoraEventListener, in the order they were added.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * Listeners are kept in insertion order, and duplicates are allowed. A listener added twice
     * receives each event twice, and one removeHandler call drops only its first occurrence.
     */
    private ArrayList<AgoraEventListener> mHandler = new ArrayList<>();

    /**
     * Reads the list without taking the lock, unlike add, remove and the dispatch loops.
     */
    public boolean isContainsHandler(AgoraEventListener handler) {
        return mHandler.contains(handler);
    }

    /**
     * Add, remove and clear lock mHandler, as the dispatch loops do, so the list cannot be
     * changed from another thread during dispatch.
     */
    public void addHandler(AgoraEventListener handler) {
        synchronized (mHandler) {
            mHandler.add(handler);
        }
    }

    /**
     * Unlocked read, so a count taken while another thread adds or removes may already be stale.
     */
    public int handlerCount() {
        return mHandler.size();
    }

    public void removeHandler(AgoraEventListener handler) {
        synchronized (mHandler) {
            mHandler.remove(handler);
        }
    }

    public void removeAllHandlers() {
        synchronized (mHandler) {
            mHandler.clear();
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e("@!", "onJoinChannelSuccess: "+channel+"  "+uid);
        // The report is called outside any try. An exception thrown from it ends the callback
        // before any listener is called.
        reportJoinChannelSuccess();
        synchronized (mHandler) {
            // An exception from one handler is swallowed and the later handlers still get the
            // event; the loop runs over a copy, so a handler may change the list meanwhile.
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onJoinChannelSuccess(channel, uid, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        // The base implementation runs first, then each listener in order.
        super.onRtmpStreamingStateChanged(url, state, errCode);
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRtmpStreamingStateChanged(url, state, errCode);
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
        // Only the base implementation runs; registered listeners never receive local video state
        // changes.
        super.onLocalVideoStateChanged(source, state, error);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onLeaveChannel(stats);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // Reports on every call of this callback, with no once-only flag, before forwarding.
        reportRemoteVideoDecoded();
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        // renderVideoState is a shared static flag, cleared before reporting. Example: while it is
        // true, the first frame reports and sets it to false. A later first frame, even from
        // another uid, then skips the report until other code sets the flag true again.
        if(IVideoFrameSenseManager.renderVideoState){
            IVideoFrameSenseManager.renderVideoState=false;
            reportRemoteVideoRendered();
        }
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("@!", "onUserJoined: ");
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onUserJoined(uid, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onUserOffline(uid, reason);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
        super.onLocalVideoStats(source, stats);
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onLocalVideoStats(source, stats);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRtcStats(stats);
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onNetworkQuality(uid, txQuality, rxQuality);
                } catch (Exception e) {

                }
            }
        }

    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRemoteVideoStats(stats);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRemoteAudioStats(stats);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        // Only a state value of 1 triggers the report. Every state, including 1, is still
        // forwarded to all listeners.
        if(state==1){
            reportRemoteAudioRendered();
        }
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onAudioVolumeIndication(speakers, totalVolume);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        super.onAudioMixingStateChanged(state, reason);
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onAudioMixingStateChanged(state, reason);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onTokenPrivilegeWillExpire(token);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Empty override: it neither calls the base implementation nor forwards to listeners.
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onError(int err) {
        Log.e("@!", "onError: "+err );
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onError(err);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRequestToken() {
        Log.e("@!", "onError: onRequestToken");
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onRequestToken();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
        // The base implementation runs before the listeners get the frame size and source.
        super.onFirstLocalVideoFrame(source, width, height, elapsed);
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onFirstLocalVideoFrame(source, width, height, elapsed);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onLastmileQuality(quality);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onLastmileProbeResult(result);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onConnectionStateChanged(state, reason);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onConnectionLost() {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onConnectionLost();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        synchronized (mHandler) {
            for (AgoraEventListener handler : new ArrayList<>(mHandler)) {
                try {
                    handler.onAudioRouteChanged(routing);
                } catch (Exception e) {

                }
            }
        }
    }

    public void reportJoinChannelSuccess() {
        // CallId is read from SPUtils with a default of 0, so a missing or zero id skips the
        // report. The id passed on comes from a second read. Example: a stored 42 gives
        // joinChannelSuccess(42, "True", "JoinBack", 0, "").
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.joinChannelSuccess(SPUtils.INSTANCE.getLong("CallId",0L),"True","JoinBack",0,"");
        }
    }

    public void reportRemoteAudioRendered() {
        // Same positive-CallId guard as the join report. It is reached from
        // onRemoteAudioStateChanged only when state is 1.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteAudioRendered(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }

    public void reportRemoteVideoDecoded() {
        // Same guard; it is reached every time onFirstRemoteVideoDecoded fires.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteVideoDecoded(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }

    public void reportRemoteVideoRendered() {
        // Same guard; it is reached only after onFirstRemoteVideoFrame finds renderVideoState true
        // and clears it.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteVideoRendered(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }
}
