/*
 * Shorthands for reading strings and colours; ContextCompat resolves the colour with the context's
 * theme on every API level.
 */
package com.chat.lib_common.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getStringFromResource(@StringRes id: Int): String = getString(id)

fun Context.getColorFromResource(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
