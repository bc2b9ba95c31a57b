// Replacement for Anko (org.jetbrains.anko; not the real library): the four members the app calls.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

/**
 * This getter throws UnsupportedOperationException; Anko's throws its own AnkoException with this
 * message.
 */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setImageResource(v)

fun TextView.setTextColorResource(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
