/*
 * Shows the recharge prompt when a gift request fails with business code 1001, and ignores other
 * errors.
 */
package com.chat.himet.ui.chat

import com.chat.lib_common.basic.ResponseError

fun ChatVM.sendGiftError(it: Throwable) {
    if (it is ResponseError) {
        if (1001 == it.busiCode) {
            rechargeStatus.postValue(true);
        }
    }
}
