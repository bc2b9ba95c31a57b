/*
 * Fetches quick gifts without a form and posts only the converted response's giftList to
 * quickGiftInfo.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.lib_common.bean.QuickGiftsInfo

internal suspend fun ChatVM.loadQuickGiftsInfo() {
    val bean: QuickGiftsInfo = netService.getQuickGiftsInfo().dataConvert()
    quickGiftInfo.postValue(bean.giftList)
}
