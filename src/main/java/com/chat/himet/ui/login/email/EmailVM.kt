/*
 * Drives the e-mail login screen: loadData posts saved account history to accountLiveData, and
 * doLogin signs in with e-mail and password inside viewModelScope. A complete login stores the
 * session and posts the user's own info to loginBean. An incomplete one first registers the e-mail
 * and stores that session, posting info only once registration reports complete.
 */
package com.chat.himet.ui.login.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.database.AccountHistory
import com.chat.himet.database.HiMetDatabase
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.EmailLoginForm
import com.chat.himet.form.EmailRegisterForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.bean.Session
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.launch

class EmailVM : BaseViewModel() {
    /**
     * Created on first use, so only calling loadData never builds the network service.
     */
    private val loginService by lazy {
        Requests.create(NetService::class.java)
    }
    val accountLiveData = MutableLiveData<List<AccountHistory>?>()
    val loginBean = MutableLiveData<Session>()
    fun loadData() {
        accountLiveData.postValue(HiMetDatabase.getInstance().AccountHistoryDao().loadAllHistory())
    }

    fun doLogin(email: String,pwd: String) {
        viewModelScope.launch {
            request({
                val session = loginService.emailLogin(
                    EmailLoginForm("Email", email, pwd)).dataConvert()
                if (session.regComplete) {
                    SessionUtils.setSession(session)
                    loginBean.postValue(loginService.getMyInfo().dataConvert())
                } else {
                    // Registration is not complete yet: register the e-mail account first
                    val registered = loginService.emailRegister(
                        EmailRegisterForm("Email", email = email)).dataConvert()
                    SessionUtils.setSession(registered)
                    // This free card value is taken only from the register response, never from
                    // the login one.
                    StorageHelper.videoFreeCard = registered.videoFreeCard
                    // While registration is still incomplete, loginBean receives no value.
                    if (registered.regComplete) {
                        loginBean.postValue(loginService.getMyInfo().dataConvert())
                    }
                }
            }, {
            })


        }
    }
}
