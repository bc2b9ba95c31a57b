/*
 * Sends a nickname change to the server and reports success through a LiveData that the nickname
 * screen observes.
 */
package com.chat.himet.ui.nickname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.utils.TextUtils
import com.chat.himet.R
import com.chat.himet.ext.request
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.UserInfoForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.TipsToastUtil

import kotlinx.coroutines.launch

class NicknameVM: BaseViewModel() {
    private val netService by lazy {
        Requests.create(NetService::class.java)
    }

    /**
     * Only ever set to true, after the update call returns; the activity finishes when it sees
     * true.
     */
    val nicknameUpdateSuccessData by lazy {
        MutableLiveData<Boolean>()
    }

    fun updateNickname(nickname: String){
        // Empty input never reaches the network; a toast is shown instead.
        if(TextUtils.isEmpty(nickname)){
            TipsToastUtil.showTips(HiMetAppManager.application.getString(R.string.nickname_cannot_be_empty))
            return
        }
        viewModelScope.launch {
            request({
                netService.updateUserInfo(UserInfoForm(nickname)).dataConvert()
                // Runs only after dataConvert returns. The empty second lambda passed to request
                // adds no feedback of its own.
                nicknameUpdateSuccessData.postValue(true)
            },{})
        }
    }

}
