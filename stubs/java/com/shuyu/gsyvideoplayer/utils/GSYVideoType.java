// Replacement for GSYVideoPlayer's GSYVideoType (not the real library): the global render and scale settings.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /**
     * Kept only; no video is rendered or scaled by them.
     */
    private static int renderType, showType;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
