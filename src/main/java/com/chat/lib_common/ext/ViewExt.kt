/*
 * Short extensions for click listeners, for visibility on one or several views, and for finding
 * the Activity behind a Context.
 */
package com.chat.lib_common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The lambda receives the view that was clicked.
 */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, while GONE frees it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

/** true → VISIBLE, false → GONE. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** The Activity behind this context (unwrapping ContextWrappers), or null when there is none. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
