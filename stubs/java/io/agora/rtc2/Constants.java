package io.agora.rtc2;

/** Stand-in for Agora RTC's Constants (not the real library). */
public class Constants {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;

    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY
    }
}
