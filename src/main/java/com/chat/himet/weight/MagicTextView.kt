/*
 * Draws every glyph with a shadow of radius 4 and no offset, so the shade rings each character
 * evenly instead of falling to one side.
 */
package com.chat.himet.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 礼物数量文字：带深色描边阴影的 TextView。 */
class MagicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setShadowLayer(4f, 0f, 0f, Color.parseColor("#99000000"))
    }
}
