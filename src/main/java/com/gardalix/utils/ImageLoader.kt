/*
 * Loads an image from a URI string into an ImageView.
 */
package com.gardalix.utils

import android.content.Context
import android.widget.ImageView

interface ImageLoader {

    fun loadImage(context: Context, imageView: ImageView, uri: String)
}
