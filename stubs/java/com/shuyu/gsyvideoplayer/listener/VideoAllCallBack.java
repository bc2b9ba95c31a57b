// Replacement for GSYVideoPlayer's VideoAllCallBack (not the real library): the play events a player reports.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only three of the library's many play events.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
