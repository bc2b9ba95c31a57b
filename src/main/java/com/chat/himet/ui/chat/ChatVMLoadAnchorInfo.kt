/*
 * Fetches anchor info for the user id and posts the converted result to anchorInfoBean; nothing
 * here catches failures.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.UserIdForm
import com.chat.lib_common.bean.AnchorInfoBean

internal suspend fun ChatVM.loadAnchorInfo(userid: String) {
    val form = UserIdForm(userid)
    val bean: AnchorInfoBean = netService.getAnchorInfo(form).dataConvert()
    anchorInfoBean.postValue(bean)
}
