package com.chat.himet.ext

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chat.himet.helper.StorageHelper
import java.security.MessageDigest

/** A stored path is relative to the resource host (h5Url); a full URL is kept. */
fun hostUrl(path: String?): String? = when {
    path.isNullOrEmpty() -> null
    path.startsWith("http") -> path
    else -> StorageHelper.h5Url.trimEnd('/') + "/" + path.trimStart('/')
}

fun ImageView.setImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.setImageUrlByHost(path: String?) = setImageUrl(hostUrl(path))

fun ImageView.setImageUrlByHostCircle(path: String?, radiusDp: Int) {
    Glide.with(this).load(hostUrl(path)).transform(CenterCrop(), RoundedCorners((radiusDp * resources.displayMetrics.density).toInt())).into(this)
}

fun ImageView.setImageUrlByHostBlur(path: String?) = blur(path, 8)

fun ImageView.setImageUrlByHostBlur2(path: String?) = blur(path, 16)

fun ImageView.setImageUrlByHostBlur66(path: String?) = blur(path, 32)

private fun ImageView.blur(path: String?, factor: Int) {
    Glide.with(this).load(hostUrl(path)).transform(CenterCrop(), Blur(factor)).into(this)
}

/** Blurs by scaling down by [factor] and back up with filtering. */
private class Blur(val factor: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, src: Bitmap, w: Int, h: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(src, maxOf(1, src.width / factor), maxOf(1, src.height / factor), true)
        return Bitmap.createScaledBitmap(small, src.width, src.height, true)
    }

    override fun updateDiskCacheKey(md: MessageDigest) = md.update("blur$factor".toByteArray())
    override fun equals(other: Any?) = other is Blur && other.factor == factor
    override fun hashCode() = factor
}
