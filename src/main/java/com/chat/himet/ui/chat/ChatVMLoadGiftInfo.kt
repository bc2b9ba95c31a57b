/*
 * Requests gift info with the fixed label "Chat" and posts the converted result to giftInfo.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.GiftForm
import com.chat.lib_common.bean.GiftInfBean

internal suspend fun ChatVM.loadGiftInfo() {
    val form = GiftForm("Chat")
    val bean: GiftInfBean = netService.getGiftsInfo(form).dataConvert()
    giftInfo.postValue(bean)
}
