package io.agora.rtc2;

import android.content.Context;

/** Stand-in for Agora RTC's RtcEngineConfig (not the real library). */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
