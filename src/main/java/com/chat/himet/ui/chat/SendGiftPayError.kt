/*
 * Handles failures of the message-linked gift the same way: only a ResponseError with code 1001
 * sets rechargeStatus.
 */
package com.chat.himet.ui.chat

import com.chat.lib_common.basic.ResponseError

fun ChatVM.sendGiftPayError(it:Throwable){
    if (it is ResponseError) {
        if (1001 == it.busiCode) {
            rechargeStatus.postValue(true);
        }
    }
}
