/*
 * Inflates the tab indicator layout into itself and exposes the binding, reading no attributes and
 * adding no behaviour, so callers work with it only through viewBinding.
 */
package com.chat.lib_common.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrofen.lib_common.databinding.ViewTabIndicatorBinding

/**
 *
 * @ClassName TabIndicatorView
 * */
class TabIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewTabIndicatorBinding = ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

}
