/*
 * ViewModel for the discover screen that fetches data through NetService and exposes the results
 * as LiveData for observers. Each fetch runs in viewModelScope through request, and the failure
 * lambdas passed here do nothing. Loading the language list chains into getSearchConfig, and
 * saving a language fetches the config again. Discover pages and chat statuses are delivered with
 * postValue, while the search config and the language list are set directly with value.
 */
package com.chat.himet.ui.main.fragment.discover

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.database.AccountHistory
import com.chat.himet.database.HiMetDatabase
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.handleWithResponse
import com.chat.himet.ext.request
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.form.SaveSearchConfig
import com.chat.himet.list.base.BaseRecyclerViewModel
import com.chat.himet.services.NetService
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.bean.GetSearchConfigInfo
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.launch

class DiscoverVM:BaseRecyclerViewModel() {

    val accountLiveData=MutableLiveData<List<AccountHistory>>()


    /**
     * Created on first access, so the service is only built when a request is first made.
     */
    val netService by lazy {
        Requests.create(NetService::class.java)
    }
    /**
     * Maps a user id to a status string as returned by chatStatus, and is replaced as a whole by
     * each successful call.
     */
    var userChatStatus= MutableLiveData<HashMap<String,String>>()

    val searchConfig: MutableLiveData<GetSearchConfigInfo> by lazy { MutableLiveData<GetSearchConfigInfo>() }
     val languageList: MediatorLiveData<List<HomeLanguageList>> = MediatorLiveData<List<HomeLanguageList>>()

    // Renamed on the JVM so it does not clash with the searchConfig getter
    @JvmName("getSearchConfig_2")
    fun getSearchConfig() {
        viewModelScope.launch {
            request(
                {
                    searchConfig.value = netService.getSearchConfig().dataConvert()


                },
                {

                }
            )
        }
    }
    fun getHomeLanguageList() {
        viewModelScope.launch {
            request(
                {
                    // The success branch stores the list and only then requests the search config,
                    // so the config is loaded only after a successful language load.
                    netService.getHomeLanguageList().handleWithResponse(
                        {
                            languageList.value = it
                            getSearchConfig()
                        },
                        {

                        }
                    )
                },
                {

                }
            )
        }
    }

    fun saveSearchConfig(language: String) {
        viewModelScope.launch {
            request(
                {
                   val res: VoidResult =  netService.saveSearchConfig(SaveSearchConfig(language = language)).dataConvert()

                    // Fetch again so observers of searchConfig see the server's config after the
                    // save.
                    getSearchConfig()

                },
                {

                }
            )
        }
    }


    fun loadData(){
        // The DAO query runs on the calling thread before postValue, and only the delivery moves
        // to the main thread.
        accountLiveData.postValue(HiMetDatabase.getInstance().AccountHistoryDao().loadAllHistory())
    }


 val homeUserList: MutableLiveData<RootListData<HomeUserBean>> by lazy { MutableLiveData<RootListData<HomeUserBean>>() }
    /**
     * offset and language travel together in RecomAnchorForm, and each page replaces
     * homeUserList's value rather than appending to it, so observers must merge pages themselves.
     */
    fun getDiscoverList(offset: Int, language: String) {
        viewModelScope.launch {
            request(
                {
                    val res: RootListData<HomeUserBean> = netService.getDiscoverList(RecomAnchorForm(language, offset)).dataConvert()

                    homeUserList.postValue(res)
                },
                {

                }
            )
        }
    }

    fun getUserStatus(userIds: String) {
        viewModelScope.launch {
            request(
                {
                    // userIds goes to the server as a single string inside ChatStatusForm.
                    val userChatStatus1 = netService.chatStatus(ChatStatusForm(userIds)).dataConvert<HashMap<String, String>>()
                    userChatStatus.postValue(userChatStatus1)
                },
                {

                }
            )
        }
    }

}
