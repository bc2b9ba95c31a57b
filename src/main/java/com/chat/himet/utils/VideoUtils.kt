/*
 * Extracts a still image from a video file, giving null instead of throwing when the file can't be
 * read.
 */
package com.chat.himet.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import java.io.File

object VideoUtils {
    // 视频第一帧(原尺寸)
    fun getVideoFirstFrame(file: File): Bitmap? = runCatching {
        MediaMetadataRetriever().run {
            // release runs in finally, so the retriever is freed even when reading throws;
            // getOrNull turns that throw into null.
            try { setDataSource(file.absolutePath); getFrameAtTime(0) } finally { release() }
        }
    }.getOrNull()

    // 视频缩略图
    @Suppress("DEPRECATION")
    fun getVideoThumbnail(path: String): Bitmap? =
        ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
}
