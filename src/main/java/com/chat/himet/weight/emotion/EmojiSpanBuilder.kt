/*
 * Finds bracketed tokens with a regex, looks each one up in Emotions and lays its drawable as an
 * ImageSpan over the same characters; unknown tokens stay as plain text.
 */
package com.chat.himet.weight.emotion

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/** Shows the "[name]" tokens of [Emotions] inside a text as their images. */
object EmojiSpanBuilder {
    /**
     * Needs at least one non-bracket character inside: "[smile]" matches, "[]" does not, and in
     * "[[x]]" only "[x]" matches.
     */
    private val token = Regex("\\[[^\\[\\]]+]")

    fun buildEmotionSpannable(context: Context, text: String, isEmoji: Boolean): CharSequence {
        val spannable = SpannableString(text)
        // Icon side in pixels is 40 dp when isEmoji and 20 dp otherwise; at density 3 that is 120
        // or 60.
        val size = ((if (isEmoji) 40 else 20) * context.resources.displayMetrics.density).toInt()
        token.findAll(text).forEach { m ->
            val res = Emotions.getDrawableResByName(m.value)
            if (res == -1) return@forEach
            val d = ContextCompat.getDrawable(context, res) ?: return@forEach
            d.setBounds(0, 0, size, size)
            // IntRange.last is inclusive while the end of setSpan is exclusive, hence the +1.
            spannable.setSpan(ImageSpan(d), m.range.first, m.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** True when the text is nothing but emotion tokens. */
    fun allEmoji(context: Context, text: String): Boolean =
        text.isNotBlank() && token.replace(text) { if (Emotions.getDrawableResByName(it.value) == -1) it.value else "" }.isBlank()
}
