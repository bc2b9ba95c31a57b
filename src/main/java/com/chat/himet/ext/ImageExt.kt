/*
 * Loads images into an ImageView with Glide, resolving relative paths against StorageHelper.h5Url
 * through hostUrl. The blur variants differ only in the sample factor they pass to the Blur
 * transformation, and Blur bases its cache key and equality on that factor alone.
 */
package com.chat.himet.ext

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chat.himet.helper.StorageHelper
import java.security.MessageDigest

/** 相对路径拼上 h5 域名；已是完整地址的原样返回 */
fun hostUrl(path: String?): String =
    if (path == null || path.startsWith("http") || path.startsWith("file:")) path.toString()
    else StorageHelper.h5Url.trimEnd('/') + "/" + path.trimStart('/')

fun ImageView.setImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Paths starting with http (which includes https) or file: pass through unchanged. A null path
 * reaches Glide as the text "null". For a base ending in "/" and the path "/a.png", trimming
 * leaves exactly one slash between them.
 */
fun ImageView.setImageUrlByHost(path: String?) = setImageUrl(hostUrl(path))

fun ImageView.setImageUrlByHostBlur(path: String?) = blur(path, 8)

fun ImageView.setImageUrlByHostBlurMore(path: String?) = blur(path, 16)

/** 付费前的锁定图片：更重的模糊 */
fun ImageView.setImageUrlByHostBlurLocked(path: String?) = blur(path, 32)

/** 圆角图片，radius 为像素 */
fun ImageView.setImageUrlByHostCircle(path: String?, radius: Int) {
    Glide.with(this).load(hostUrl(path)).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(this)
}

private fun ImageView.blur(path: String?, sample: Int) {
    Glide.with(this).load(hostUrl(path)).apply(RequestOptions.bitmapTransform(Blur(sample))).into(this)
}

/** 缩小后由显示时放大，得到模糊效果 */
private class Blur(val sample: Int) : BitmapTransformation() {
    /**
     * Sample 8 turns a 400 by 300 source into 50 by 37 through integer division; maxOf keeps each
     * side at least 1 pixel.
     */
    override fun transform(pool: BitmapPool, src: Bitmap, w: Int, h: Int): Bitmap =
        Bitmap.createScaledBitmap(src, maxOf(1, src.width / sample), maxOf(1, src.height / sample), true)

    /**
     * Putting sample in the key keeps each blur strength in its own disk cache entry.
     */
    override fun updateDiskCacheKey(md: MessageDigest) = md.update("blur$sample".toByteArray())
    override fun equals(other: Any?) = other is Blur && other.sample == sample
    override fun hashCode() = sample
}
