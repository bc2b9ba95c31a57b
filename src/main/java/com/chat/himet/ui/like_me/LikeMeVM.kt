/*
 * Loads one page of "Fans" relations for a given offset and publishes it through LiveData.
 * getRelationList launches a coroutine in viewModelScope and passes request two blocks: the first
 * fetches, converts and posts the page to relationInfo, and the second posts true to
 * relationError.
 */
package com.chat.himet.ui.like_me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.OffsetTypeForm
import com.chat.himet.services.NetService
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class LikeMeVM : BaseViewModel() {

    /**
     * The service is created on first use, so none is built until a request runs.
     */
    private val netService by lazy {
        Requests.create(
            NetService::class.java
        )
    }

    val relationInfo: MutableLiveData<RootListData<RelationInfo>> by lazy {
        MutableLiveData()
    }
    val relationError by lazy { MutableLiveData<Boolean>() }

    fun getRelationList(offset : Int){
        viewModelScope.launch {
            request({
                val data = netService.getRelationList(OffsetTypeForm(offset,"Fans")).dataConvert()
                relationInfo.postValue(data)
            },{
                relationError.postValue(true)
            })
        }
    }



}
