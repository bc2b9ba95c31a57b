package io.agora.rtc2.video;

/** Stand-in for Agora RTC's CameraCapturerConfiguration (not the real library). */
public class CameraCapturerConfiguration {
    public CaptureFormat captureFormat;
    public boolean followEncodeDimensionRatio = true;

    public CameraCapturerConfiguration(CaptureFormat captureFormat) {
        this.captureFormat = captureFormat;
    }

    public static class CaptureFormat {
        public int width;
        public int height;
        public int fps;

        public CaptureFormat(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }
}
