/*
 * Receives a failure from the block request and posts nothing, so no screen state changes.
 */
package com.chat.himet.ui.chat

fun ChatVM.setBlackError(it:Throwable) {

}
