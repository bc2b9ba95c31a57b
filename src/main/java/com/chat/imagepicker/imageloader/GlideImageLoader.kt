/*
 * Loads a local file path into an ImageView with Glide, tying the request to the activity's
 * lifecycle.
 */
package com.chat.imagepicker.imageloader

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

class GlideImageLoader {
    fun loadImage(activity: Activity, imageView: ImageView, path: String) {
        Glide.with(activity).load(File(path)).into(imageView)
    }
}
