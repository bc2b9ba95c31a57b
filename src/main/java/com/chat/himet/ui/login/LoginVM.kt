/*
 * Signs a user in with a Google or Facebook token, finishes registration when the server reports
 * it incomplete, and loads app configuration. Each login stores the returned session through
 * SessionUtils, then fetches the profile with getMyInfo and publishes it on loginBean. getConfig
 * copies server settings into StorageHelper and then sets configLoaded. All calls run in
 * viewModelScope through request with empty error handlers, so a failed call posts nothing.
 */
package com.chat.himet.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.database.AccountHistory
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

class LoginVM: BaseViewModel() {
    /**
     * Created on the first login or config call and reused after that.
     */
    private val loginService by lazy { Requests.create(NetService::class.java) }

    val accountLiveData=MutableLiveData<List<AccountHistory>>()
    /**
     * Receives the getMyInfo result, and only once the stored session is fully registered.
     */
    val loginBean=MutableLiveData<Session>()
    val configLoaded=MutableLiveData<Boolean>()
    /**
     * Sends the Google token as accessToken with type "Google".
     */
    fun doLogin(googleCode: String) {
        viewModelScope.launch {
            request({
                val session = loginService.emailLogin(
                    EmailLoginForm(
                        type = "Google",
                        accessToken = googleCode
                    )
                ).dataConvert()
                // is user register complete
                if (session.regComplete) {
                    // update session storage
                    SessionUtils.setSession(session)

                    // Runs only after the login session has been saved.
                    val res = loginService.getMyInfo().dataConvert()
                    loginBean.postValue(res)
                } else {//词账户未注册成功，需要先注册
                    //register
                    val emailReq = loginService.emailRegister(
                        EmailRegisterForm(
                            "Google",
                            uid = session.uid
                        )
                    )
                    // The registration response replaces the login session, so the stored session
                    // and videoFreeCard come from this second call.
                    val sess = emailReq.dataConvert()
                    SessionUtils.setSession(sess)
                    StorageHelper.videoFreeCard = sess.videoFreeCard


                    // If registration is still incomplete, nothing is posted, so the UI gets no
                    // result.
                    if (sess.regComplete) {
                        val loginRes = loginService.getMyInfo().dataConvert()
                        loginBean.postValue(loginRes)
                    }
                }

            }, error = {
            })
        }

    }

    fun getConfig() {
        viewModelScope.launch {
            request({
                // The fields below go to StorageHelper one by one, and configLoaded comes last.
                val bean = loginService.getAppConfig().dataConvert()
                StorageHelper.h5Url = bean.h5Url
                StorageHelper.matchMin = bean.oneMatchMinBean
                StorageHelper.callMin=bean.oneCallMinBean
                StorageHelper.reviewVersion = bean.isReviewVersion
                StorageHelper.faceBook = bean.showFacebook
                // Posted after all five StorageHelper fields are written, so observers can read
                // them right away.
                configLoaded.postValue(true)

            }, error = {

            })
        }
    }
    /**
     * Follows the same flow as doLogin, but sends the token as accessTokenFb with type "Facebook".
     */
    fun fbLogin(fbCode: String) {
        viewModelScope.launch {
            request({
                val session = loginService.emailLogin(
                    EmailLoginForm(
                        type = "Facebook",
                        accessTokenFb = fbCode
                    )
                ).dataConvert()
                // is user register complete
                if (session.regComplete) {
                    // update session storage
                    SessionUtils.setSession(session)

                    val res = loginService.getMyInfo().dataConvert()
                    loginBean.postValue(res)
                } else {//词账户未注册成功，需要先注册
                    //register
                    val emailReq = loginService.emailRegister(
                        EmailRegisterForm(
                            "Facebook",
                            uid = session.uid
                        )
                    )
                    val sess = emailReq.dataConvert()
                    SessionUtils.setSession(sess)
                    StorageHelper.videoFreeCard = sess.videoFreeCard

                    if (sess.regComplete) {
                        val loginRes = loginService.getMyInfo().dataConvert()
                        loginBean.postValue(loginRes)
                    }
                }

            }, error = {
            })
        }
    }

}
