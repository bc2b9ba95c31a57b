/*
 * Backs the profile-info screen: it loads the user's data, saves a birthday and changes the avatar
 * in two steps. uploadHead sends the picked file to OSS and publishes the returned key on
 * headerPicData. updateHeadPic sends a key to the server and publishes the outcome on
 * updateHeadResult. Network calls run in viewModelScope, and every result reaches the screen
 * through LiveData.
 */
package com.chat.himet.ui.information

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.DataInfo
import com.chat.himet.bean.SetHeadPic
import com.chat.himet.ext.convertError
import com.chat.himet.ext.convertRtData
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.UserHeadPicForm
import com.chat.himet.form.UserInfoForm
import com.chat.himet.manager.aliyunoss.OssUpLoadManager
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.ReactiveData
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.ToastUtils
import kotlinx.coroutines.launch

class InformationVM : BaseViewModel() {
    /**
     * Built on first use and shared by every request this view model makes.
     */
    private val netService by lazy { Requests.create(NetService::class.java) }

    val info by lazy { MutableLiveData<DataInfo>() }
    val headerPicData by lazy { MutableLiveData<String>() }
    val birthdayUpdateSuccessData by lazy { MutableLiveData<Boolean>() }
    val updateHeadResult by lazy { MutableLiveData<ReactiveData<SetHeadPic>>() }

    fun getData() {
        viewModelScope.launch {
            request({ info.value = netService.getDataInfo().dataConvert() })
        }
    }

    fun updateBirthday(birthday: String) {
        viewModelScope.launch {
            request({
                netService.updateUserInfo(UserInfoForm(birthday = birthday)).dataConvert()
                // Runs only if dataConvert returned without throwing, so true means the server
                // took the birthday; nothing here ever sets false.
                birthdayUpdateSuccessData.value = true
            })
        }
    }

    // 上传到OSS, 成功后的对象key交给headerPicData
    fun uploadHead(path: String) {
        OssUpLoadManager.uploadFile(path, OssUpLoadManager.HEAD_POSITION, object : OssUpLoadManager.FileUploadCallback {
            override fun onProgress(currentSize: Long, totalSize: Long) {}
            override fun onResult(code: Int, imgPath: String?) {
                // Needs CODE_SUCCESS and a non-empty key; otherwise a toast shows and
                // headerPicData keeps its old value.
                if (code == OssUpLoadManager.CODE_SUCCESS && !imgPath.isNullOrEmpty()) headerPicData.value = imgPath
                else ToastUtils.showErrorMessage("upload failed")
            }
        })
    }

    fun updateHeadPic(headPic: String) {
        viewModelScope.launch {
            request({
                // Success and failure both land in updateHeadResult, the error passed through
                // convertError, so the observer sees either outcome.
                updateHeadResult.value = netService.setUserHead(UserHeadPicForm(headPic)).dataConvert().convertRtData()
            }, { updateHeadResult.value = it.convertError() })
        }
    }
}
