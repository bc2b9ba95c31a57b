package com.chat.himet.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chat.himet.helper.StorageHelper

/** Loads an image path the server gives relative to its file host (StorageHelper.h5Url); full URLs load as they are. */
fun ImageView.setImageUrlByHost(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).load(if (url.startsWith("http") || url.startsWith("/")) url else StorageHelper.h5Url.trimEnd('/') + "/" + url).into(this)
}
