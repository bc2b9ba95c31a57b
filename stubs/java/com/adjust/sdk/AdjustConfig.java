package com.adjust.sdk;

import android.content.Context;

/** Stand-in for Adjust SDK's AdjustConfig (not the real library): the settings Adjust.onCreate keeps in memory. */
public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    /**
     * A public field set directly here; the real AdjustConfig sets this listener through
     * setOnSessionTrackingSucceededListener.
     */
    public OnSessionTrackingSucceededListener onSessionTrackingSucceededListener;
    OnSessionTrackingFailedListener onSessionTrackingFailedListener;
    OnEventTrackingSucceededListener onEventTrackingSucceededListener;
    OnEventTrackingFailedListener onEventTrackingFailedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener l) {
        onSessionTrackingFailedListener = l;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener l) {
        onEventTrackingSucceededListener = l;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener l) {
        onEventTrackingFailedListener = l;
    }
}
