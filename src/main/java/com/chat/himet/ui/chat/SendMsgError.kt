package com.chat.himet.ui.chat

import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.utils.ToastUtils

/**
 * Failures of sendMsgRequest and requestCheckPicSend: business code 1001 (not enough coins) opens
 * the recharge prompt, and the other codes that dataConvert left to this caller show the server's
 * message.
 */
fun ChatVM.sendMsgError(it:Throwable){
    if (it is ResponseError) {
        if (1001 == it.busiCode) rechargeStatus.postValue(true)
        else if (it.busiCode == 1020 || it.busiCode == 1011) ToastUtils.showErrorMessage(it.busiMessage)
    }
}
