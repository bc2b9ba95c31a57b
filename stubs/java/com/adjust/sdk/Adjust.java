package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Adjust SDK (not the real library): no attribution server; the config, the
 * session and every tracked event are kept in memory, and the success listeners are told.
 */
public final class Adjust {
    private static final List<AdjustEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static AdjustConfig config;
    private static boolean sessionStarted;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        if (config == null || sessionStarted) return;
        sessionStarted = true;
        if (config.onSessionTrackingSucceededListener != null) {
            AdjustSessionSuccess s = new AdjustSessionSuccess();
            s.message = "Session tracked";
            s.timestamp = String.valueOf(System.currentTimeMillis());
            config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(s);
        }
    }

    /**
     * Does nothing here, while the real Adjust.onPause tells the SDK the app left the foreground,
     * which its session tracking relies on.
     */
    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        EVENTS.add(event);
        if (config != null && config.logLevel == LogLevel.VERBOSE) Log.v("Adjust", "event " + event.eventToken);
        if (config != null && config.onEventTrackingSucceededListener != null) {
            AdjustEventSuccess s = new AdjustEventSuccess();
            s.eventToken = event.eventToken;
            s.callbackId = event.callbackId;
            s.timestamp = String.valueOf(System.currentTimeMillis());
            config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(s);
        }
    }

    /** The events tracked so far, oldest first (for tests). */
    public static List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
