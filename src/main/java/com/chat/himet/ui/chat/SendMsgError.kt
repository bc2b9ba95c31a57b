package com.chat.himet.ui.chat

/**
 * Failures of sendMsgRequest are swallowed here.
 */
fun ChatVM.sendMsgError(it:Throwable){

}
