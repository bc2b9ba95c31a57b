package com.chat.himet.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chat.lib_common.config.HttpConfig

/** Loads a full URL into the view. */
fun ImageView.setImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads a path stored on the app's file host (full URLs are used as they are). */
fun ImageView.setImageUrlByHost(path: String?) = setImageUrl(hostUrl(path))

/** As [setImageUrlByHost], blurred (a locked picture before it is paid for). */
fun ImageView.setImageUrlByHostBlur66(path: String?) {
    Glide.with(this).load(hostUrl(path)).apply(RequestOptions().sizeMultiplier(0.05f)).into(this)
}

fun hostUrl(path: String?): String? =
    if (path.isNullOrEmpty() || path.startsWith("http") || path.startsWith("/")) path else HttpConfig.BASE_URL_PRODUCTS + path
