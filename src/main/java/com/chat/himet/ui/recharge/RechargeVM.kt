package com.chat.himet.ui.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chat.himet.ext.dataConvert
import com.chat.himet.ext.request
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.OffsetForm
import com.chat.himet.form.PayTypeForm
import com.chat.himet.form.RechargeOrderForm
import com.chat.himet.form.RechargeThirdOrderForm
import com.chat.himet.form.rechargeGoogleForm
import com.chat.himet.services.NetService
import com.chat.himet.utils.AdjustUtils
import com.chat.lib_common.base.BaseViewModel
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.GoldDetails
import com.chat.lib_common.bean.GoogleRechargeResult
import com.chat.lib_common.bean.PayBean
import com.chat.lib_common.bean.RechargeBean
import com.chat.lib_common.bean.RechargeOrderBean
import com.chat.lib_common.bean.Session
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.SessionUtils
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Each public method launches a coroutine in viewModelScope and runs its network call inside
 * request with an empty second lambda, so a failing call posts nothing and observers keep their
 * previous value.
 */
class RechargeVM :BaseViewModel() {

    /**
     * Created on first access, and every request in this class goes through this instance.
     */
    internal val netService by lazy { Requests.create(NetService::class.java) }
    val rechargeInfo = MutableLiveData<RechargeBean>()
    val firstRechargeInfo  by lazy { MutableLiveData<FirstRechargeInfo>() }
    val payInfo  by lazy { MutableLiveData<PayBean>() }
    val rechargeOrderForm  by lazy { MutableLiveData<RechargeOrderBean>() }
    val rechargeThirdOrderForm  by lazy { MutableLiveData<RechargeOrderBean>() }
    val goldList  by lazy { MutableLiveData<RootListData<GoldDetails>>() }

    /**
     * Only rechargeGoogle sets this, and only to true.
     */
    val rechargeSuccess = MutableLiveData<Boolean>()

    /**
     * Counts comma matches in text, for example "1,2,3" gives 2 and a string without commas gives
     * 0.
     */
    private fun pattern(text: String): Int {
        val p = Pattern.compile(",")
        val m = p.matcher(text)
        var i = 0
        while (m.find()) {
            i++
        }
        return i
    }

    /**
     * 充值信息
     */
    fun rechargeInfo() {
        viewModelScope.launch {
            request({
                // postValue can be called from any thread, and if several posts happen before the
                // main thread runs, observers see only the latest value.
                rechargeInfo.postValue(netService.rechargeInfo(EmptyForm()).dataConvert())
            }, {})
        }
    }

    /**
     * 首充信息
     */
    fun getFirstRecharge() {
        viewModelScope.launch {
            request({
                firstRechargeInfo.postValue(netService.getFirstRecharge().dataConvert())
            }, {})
        }
    }
    fun queryPayTypeList(country: String,tplCode: String) {
        viewModelScope.launch {
            request({
                payInfo.postValue(netService.queryPayTypeList(PayTypeForm(country,tplCode)).dataConvert())
            }, {})
        }
    }

    /**
     * The offset is passed to the server unchanged, and each page replaces goldList's value rather
     * than adding to it.
     */
    fun getViewerConsumeHistory(offset: Int) {
        viewModelScope.launch {
            request({
                goldList.postValue(netService.getViewerConsumeHistory(OffsetForm(offset)).dataConvert())
            }, {})
        }
    }

    fun rechargeOrder(
        rechargeEntry: String,
        productId: String,
        payType: String,
        tplId: String
    ) {
        viewModelScope.launch {
            request({
                // The form takes payType first, which is not the order of this method's
                // parameters.
                val form = RechargeOrderForm(payType, rechargeEntry, productId,tplId)
                val bean: RechargeOrderBean = netService.rechargeOrder(form).dataConvert()
                // The chosen pay type is copied onto the response, so the rechargeOrderForm
                // observer can tell which payment path the order belongs to.
                bean.payType = payType
                rechargeOrderForm.postValue(bean)
            }, {})
        }
    }

    fun rechargeThirdOrder(
        rechargeEntry: String,
        productId: String,
        payChannel: String,
        subChannelType: String,
        subChannelCode: String,
        currency: String,
        tplId: String,
    ) {
        viewModelScope.launch {
            request({
                val form = RechargeThirdOrderForm(
                    payChannel,
                    rechargeEntry,
                    productId,
                    subChannelType,
                    subChannelCode,
                    currency,
                    tplId
                )
                val bean: RechargeOrderBean = netService.rechargeThirdOrder(form).dataConvert()
                // The third-party channel goes into the same payType field used by rechargeOrder,
                // so observers of both LiveData read one field.
                bean.payType = payChannel
                rechargeThirdOrderForm.postValue(bean)
            }, {})
        }
    }
    fun rechargeGoogle(
        bizId: String,
        productId: String,
        orderId: String,
        receipt: String,
        packageName: String,
        signature: String,
        purchaseToken: String
    ) {
        viewModelScope.launch {
            // replace removes every occurrence of the prefix, not only a leading one, so
            // "com.chat.himet.gold_100" becomes "gold_100".
            var usePid = if (productId.contains("com.chat.himet.")) {
                productId.replace("com.chat.himet.","")
            } else {
                productId
            }
            request({
                val form = rechargeGoogleForm(bizId, usePid, orderId, receipt,  packageName,signature,purchaseToken)
                // The steps after this line run only once dataConvert has returned a
                // GoogleRechargeResult.
                val result: GoogleRechargeResult = netService.rechargeGoogle(form).dataConvert(intArrayOf(-1, 1012))
                // The locally stored purchase data for this bizId is cleared only after the server
                // call has returned.
                RechargeManager.deleteStorageGooglePlayData(bizId)
                rechargeSuccess.postValue(true)
                // Launches its own coroutine, so the session refresh runs separately from this
                // block and may finish later.
                getUserInfo()
                EventBusUtil.sendEvent(Event(1112, true))

                // payAmountCent is divided by 100 as a Double, so 499 is reported as 4.99, always
                // with currency "USD".
                AdjustUtils.trackRechargeEvent(AdjustUtils.EVENT_PAY,"USD",result.payAmountCent.toDouble() /100,result.bizId.toString())
            }, {})
        }
    }
    fun getUserInfo() {
        viewModelScope.launch {
            request({
                val session: Session = netService.getMyInfo().dataConvert()
                // The fetched session is stored through SessionUtils, and this method posts no
                // LiveData value.
                SessionUtils.setSession(session)
            }, {})
        }
    }
    /**
     * A second lazily created NetService, separate from netService.
     */
    val service by lazy { Requests.create(NetService::class.java) }
}
