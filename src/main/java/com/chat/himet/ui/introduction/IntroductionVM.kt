/*
 * Checks a new profile signature and sends it to the server through NetService, then publishes the
 * converted response in introductionUpdateSuccessData for a screen to observe.
 */
package com.chat.himet.ui.introduction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.utils.TextUtils
import com.chat.himet.R
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.UserInfoForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.TipsToastUtil
import kotlinx.coroutines.launch

class IntroductionVM : BaseViewModel(){
    private val netService by lazy { Requests.create(NetService::class.java) }

    val introductionUpdateSuccessData = MutableLiveData<VoidResult>()

    fun updateIntroduction(introduction: String) {
        // An empty signature stops here with a localized toast, so no request is sent.
        if (TextUtils.isEmpty(introduction)) {
            TipsToastUtil.showTips(HiMetAppManager.application.getString(R.string.personal_signature_cannot_be_null))
            return
        }
        viewModelScope.launch {
            // The second lambda is an empty failure handler, so a failed update posts nothing and
            // observers get no signal.
            request({
                // Sends a form that sets only mySign (the signature the profile shows), so other profile fields are left out
                // of this update.
                val root = netService.updateUserInfo(
                    UserInfoForm(
                        mySign = introduction
                        )
                )
                // postValue can be called from any thread; if several posts land before dispatch,
                // observers see only the latest.
                introductionUpdateSuccessData.postValue(root.dataConvert())
            }, {})
        }
}
}
