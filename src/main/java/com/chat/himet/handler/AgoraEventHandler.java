/*
 * Receives Agora RTC engine callbacks and forwards each one to every registered listener, holding
 * the lock on mHandler for the whole loop. addHandler, removeHandler and removeAllHandlers take
 * the same lock, so on other threads they wait for a running dispatch to end. Before dispatch,
 * four events send a call report to CallManager under the CallId stored in SPUtils: channel join,
 * first remote video decode, first remote video frame while renderVideoState is set, and remote
 * audio state 1. Some callbacks call the base method before their listeners, and
 * onLocalVideoStateChanged reaches no listener at all.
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
     * Duplicates are allowed: adding the same handler twice makes it receive each callback twice.
     */
    private ArrayList<AgoraEventListener> mHandler = new ArrayList<>();

    /**
     * Callers can check this before addHandler to avoid registering a handler twice.
     */
    public boolean isContainsHandler(AgoraEventListener handler) {
        // Compares with equals and reads the list without taking the lock, unlike add and remove.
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

    public int handlerCount() {
        // Counts every entry, so a listener added twice counts as 2; it also reads the list
        // without the lock.
        return mHandler.size();
    }

    /**
     * Removes only the first occurrence, so a handler added twice still gets callbacks once.
     */
    public void removeHandler(AgoraEventListener handler) {
        synchronized (mHandler) {
            // Removes the first entry equal to handler; a handler that was never added leaves the
            // list unchanged.
            mHandler.remove(handler);
        }
    }

    public void removeAllHandlers() {
        synchronized (mHandler) {
            // When called from another thread, this waits for a running dispatch to finish, so no
            // listener is called once it returns.
            mHandler.clear();
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Logs the channel and uid first, so this line appears even if the report below throws.
        Log.e("@!", "onJoinChannelSuccess: "+channel+"  "+uid);
        // The call report runs before the handlers are told, so a handler that throws cannot
        // prevent it.
        reportJoinChannelSuccess();
        synchronized (mHandler) {
            // An exception from one handler stops the loop and is swallowed. Later handlers miss
            // that event, and a handler that changes the list while iterating ends dispatch
            // through ConcurrentModificationException.
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onJoinChannelSuccess(channel, uid, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        // The base implementation runs before the listeners see the new streaming state.
        super.onRtmpStreamingStateChanged(url, state, errCode);
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRtmpStreamingStateChanged(url, state, errCode);
                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
        // Only the base implementation runs; listeners receive no local video state changes.
        super.onLocalVideoStateChanged(source, state, error);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        // Nothing here clears the stored CallId; this class only reads it.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onLeaveChannel(stats);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // The decode report fires on every first-decode callback. It is not guarded by a one-shot
        // flag the way the render report is.
        reportRemoteVideoDecoded();
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        // One-shot guard: it is cleared before reporting, so the render success is sent at most
        // once until the flag is set true again.
        if(IVideoFrameSenseManager.renderVideoState){
            IVideoFrameSenseManager.renderVideoState=false;
            // The report is sent before dispatch, and listeners still receive every first-frame
            // callback whether or not the flag was set.
            reportRemoteVideoRendered();
        }
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // The log line carries no uid; the uid still reaches every listener.
        Log.e("@!", "onUserJoined: ");
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onUserJoined(uid, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // uid and reason are passed through unchanged, and no report is sent when a user goes
        // offline.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onUserOffline(uid, reason);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
        // The base method runs first, then the listeners receive source and stats unchanged.
        super.onLocalVideoStats(source, stats);
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onLocalVideoStats(source, stats);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        // Statistics reach the listeners while the lock is held, so a slow listener delays add and
        // remove calls from other threads.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRtcStats(stats);
                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    // Each quality callback is forwarded unchanged; this class keeps no quality
                    // history.
                    handler.onNetworkQuality(uid, txQuality, rxQuality);
                }
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        // Remote video and audio stats are only forwarded; nothing here inspects them.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRemoteVideoStats(stats);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRemoteAudioStats(stats);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        // Only state 1 triggers the audio report; every state is still passed on to the handlers.
        if(state==1){
            reportRemoteAudioRendered();
        }
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        synchronized (mHandler) {
            try {
                // Every listener receives the same speakers array, so a change one listener makes
                // is seen by the listeners after it.
                for (AgoraEventListener handler : mHandler) {
                    handler.onAudioVolumeIndication(speakers, totalVolume);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        // The base method runs first and then the dispatch, as with streaming state, local stats
        // and the first local frame.
        super.onAudioMixingStateChanged(state, reason);
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onAudioMixingStateChanged(state, reason);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        // Only forwarded; this class does nothing with the token itself.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onTokenPrivilegeWillExpire(token);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Swallowed: no handler receives video mute changes.
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        // Remote video state changes send no report here; the decode and render reports come from
        // the first-decode and first-frame callbacks.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onError(int err) {
        Log.e("@!", "onError: "+err );
        // The error code is logged and then forwarded; nothing here leaves the channel or retries.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onError(err);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRequestToken() {
        // Logged under the onError label even though this is the token request callback.
        Log.e("@!", "onError: onRequestToken");
        // Forwarded like the other callbacks; no token is fetched in this class.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onRequestToken();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
        // For the local first frame the base method runs before the listeners, and, unlike the
        // remote first frame, no report is sent.
        super.onFirstLocalVideoFrame(source, width, height, elapsed);
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onFirstLocalVideoFrame(source, width, height, elapsed);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        // Last-mile quality and probe results are only forwarded, with no report.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onLastmileQuality(quality);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onLastmileProbeResult(result);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // state and reason go to the listeners unchanged; connection changes send no report.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onConnectionStateChanged(state, reason);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onConnectionLost() {
        // Connection loss is forwarded but sends no call report, and the stored CallId is left as
        // it is.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onConnectionLost();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        // routing is forwarded as given; this class does not act on audio route changes itself.
        synchronized (mHandler) {
            try {
                for (AgoraEventListener handler : mHandler) {
                    handler.onAudioRouteChanged(routing);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each report sends only when the stored CallId is positive. The default 0 means no active
     * call, so nothing is sent.
     */
    public void reportJoinChannelSuccess() {
        // CallId is read twice, once for the check and once for the call. A value written in
        // between could make the sent id differ from the checked one.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            // Negative ids are skipped as well. For a stored 42, joinChannelSuccess receives 42
            // followed by the fixed arguments "True", "JoinBack", 0 and the last literal.
            CallManager.INSTANCE.joinChannelSuccess(SPUtils.INSTANCE.getLong("CallId",0L),"True","JoinBack",0,"");
        }
    }

    public void reportRemoteAudioRendered() {
        // Reached on every state-1 audio callback, so each one sends a report; no one-shot flag
        // guards it.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteAudioRendered(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }

    public void reportRemoteVideoDecoded() {
        // Reached from every onFirstRemoteVideoDecoded, before the listeners run.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteVideoDecoded(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }

    public void reportRemoteVideoRendered() {
        // Does not check renderVideoState itself; only onFirstRemoteVideoFrame consults that flag,
        // so a direct call goes straight to the CallId check.
        if (SPUtils.INSTANCE.getLong("CallId",0L)>0){
            CallManager.INSTANCE.remoteVideoRendered(SPUtils.INSTANCE.getLong("CallId",0L));
        }
    }
}
