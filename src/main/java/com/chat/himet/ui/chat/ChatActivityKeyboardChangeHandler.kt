/*
 * Takes keyboard visibility and height changes and ignores both.
 */
package com.chat.himet.ui.chat

import kotlin.Unit

/**
 * 键盘变化（键盘/面板高度）时的回调。
 */
internal object ChatActivityKeyboardChangeHandler : (Boolean, Int) -> Unit {
    override fun invoke(visible: Boolean, height: Int) {
    }
}
