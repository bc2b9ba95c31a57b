package com.chat.himet.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chat.himet.helper.StorageHelper

/** A server path is relative to the file host (StorageHelper.h5Url); full addresses load as they are. */
fun hostUrl(url: String?): String? =
    if (url.isNullOrEmpty() || url.contains("://")) url else StorageHelper.h5Url.trimEnd('/') + "/" + url.trimStart('/')

fun ImageView.setImageUrlByHost(url: String?) {
    Glide.with(this).load(hostUrl(url)).into(this)
}

/** Blurred backdrop: the picture decoded tiny and stretched back to the view. */
fun ImageView.setImageUrlByHostBlur2(url: String?) {
    Glide.with(this).load(hostUrl(url)).override(16).into(this)
}
