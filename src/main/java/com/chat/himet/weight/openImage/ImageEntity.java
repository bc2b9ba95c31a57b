/*
 * Adapts one chat media item, either an image or a video, to the OpenImageUrl interface the image
 * viewer reads. resouceType chooses between the two: only 1 means video, and any other value, the
 * default 0 included, is treated as an image. That choice decides which URL the viewer shows.
 */
package com.chat.himet.weight.openImage;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

public class ImageEntity implements OpenImageUrl {

    public ImageEntity(){

    }

    public ImageEntity(String url){
        this.url=url;
    }
    /**
     * 0 - 图片
     * 1 - 视频                   coverUrl 视频封面
     */
    public int resouceType;
    public String soundSwitch="False";

    @Override
    public String getSoundSwitch() {
        return soundSwitch;
    }

    public void setSoundSwitch(String soundSwitch) {
        this.soundSwitch = soundSwitch;
    }

    public int logId;
    public String size;

    public String getSize() {
        return size;
    }
    /**
     * 图片链接 或 视频链接
     */
    public String url;
    /**
     * type != MediaType.IMAGE 时需要，视频封面地址
     */
    public String coverUrl;
    /**
     * type != MediaType.IMAGE 时需要，播放的视频原始地址
     */
    public String videoUrl;

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Falls back to url when coverUrl is null, so an image with no cover still returns its own
     * link.
     */
    @Override
    public String getCoverImageUrl() {
        if(coverUrl==null){
            return url;
        }else{
            return coverUrl;
        }
    }

    /**
     * For a video this returns coverUrl with no fallback, so a video whose coverUrl is unset gives
     * null here, unlike getCoverImageUrl.
     */
    @Override
    public String getImageUrl() {
        return resouceType==1?coverUrl:url;
    }

    @Override
    public MediaType getType() {
        return  resouceType==1?MediaType.VIDEO:MediaType.IMAGE;
    }
}
