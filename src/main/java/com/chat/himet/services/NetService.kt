/*
 * Declares the app's whole HTTP API as a Retrofit interface, which Retrofit turns into a runtime
 * proxy. Every method is a POST to a path resolved against the Retrofit base URL. Any form
 * argument is serialized as the request body, and the reply is decoded into Root wrapping the
 * named payload type. Suspend methods send the request when awaited and return the decoded Root,
 * while Observable methods only build a cold stream that sends the request on subscription. @Keep
 * stops code shrinking from stripping or renaming the interface that Retrofit reads reflectively,
 * and @JvmSuppressWildcards keeps generic payload types such as List<baseCountry> free of Java
 * wildcards so that the converter sees the exact type.
 */
package com.chat.himet.services

import androidx.annotation.Keep
import com.chat.himet.bean.DataInfo
import com.chat.himet.bean.HomeLanguageList
import com.chat.himet.bean.MsgInfo
import com.chat.himet.bean.OnlineInfo
import com.chat.himet.bean.RongTokenInfo
import com.chat.himet.bean.SetHeadPic
import com.chat.himet.bean.StrangerBean
import com.chat.himet.bean.baseCountry
import com.chat.himet.bean.baseLanguage
import com.chat.himet.bean.configBean
import com.chat.himet.form.CallIdForm
import com.chat.himet.form.ChatStatusForm
import com.chat.himet.form.DataRecordForm
import com.chat.himet.form.DeleteAccount
import com.chat.himet.form.EmailLoginForm
import com.chat.himet.form.EmailRegisterForm
import com.chat.himet.form.EmptyForm
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.GiftForm
import com.chat.himet.form.MeanForm
import com.chat.himet.form.NetCallCancelForm
import com.chat.himet.form.NetCallForm
import com.chat.himet.form.NetCallHangUpForm
import com.chat.himet.form.OffsetForm
import com.chat.himet.form.OffsetTypeForm
import com.chat.himet.form.PayTypeForm
import com.chat.himet.form.PurchaseTokenForm
import com.chat.himet.form.RechargeOrderForm
import com.chat.himet.form.RechargeThirdOrderForm
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.form.ReplyCommunication
import com.chat.himet.form.SaveSearchConfig
import com.chat.himet.form.SendGiftForm
import com.chat.himet.form.SendMsgForm
import com.chat.himet.form.UserHeadPicForm
import com.chat.himet.form.UserIdForm
import com.chat.himet.form.UserInfoForm
import com.chat.himet.form.UserOnlineHeartForm
import com.chat.himet.form.rechargeGoogleForm
import com.chat.lib_common.basic.Root
import com.chat.lib_common.basic.RootListData
import com.chat.lib_common.basic.VoidForm
import com.chat.lib_common.basic.VoidResult
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.Blacklistinfo
import com.chat.lib_common.bean.CallMatch
import com.chat.lib_common.bean.CallRecordsInfo
import com.chat.lib_common.bean.ChatBasicInfo
import com.chat.lib_common.bean.ChatUserInfo
import com.chat.lib_common.bean.CreateCallInfo
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.FollowBean
import com.chat.lib_common.bean.FreeVideoTicketCnt
import com.chat.lib_common.bean.GetSearchConfigInfo
import com.chat.lib_common.bean.GiftInfBean
import com.chat.lib_common.bean.GiftWall
import com.chat.lib_common.bean.GoldDetails
import com.chat.lib_common.bean.GoogleRechargeResult
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.bean.HomeInfo
import com.chat.lib_common.bean.HomeUserBean
import com.chat.lib_common.bean.MatchInfo
import com.chat.lib_common.bean.OptTypeListInfo
import com.chat.lib_common.bean.PayBean
import com.chat.lib_common.bean.PrivateUrlInfoVO
import com.chat.lib_common.bean.QuickGiftsInfo
import com.chat.lib_common.bean.RechargeBean
import com.chat.lib_common.bean.RechargeOrderBean
import com.chat.lib_common.bean.RelationInfo
import com.chat.lib_common.bean.SendGiftResult
import com.chat.lib_common.bean.Session
import com.chat.lib_common.bean.UpDataBean
import com.chat.lib_common.bean.ViBean
import com.chat.lib_common.bean.VipTapCount

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Describe: 所有的网络请求 Api
 */
@Keep
@JvmSuppressWildcards
interface NetService {

    @POST("user/app/countryList")
    fun getCountryList(): Observable<Root<List<baseCountry>>>

    /**
     * Uses the same Observable pattern as the country list, so the request is made once per
     * subscription and the list arrives as the Root payload.
     */
    @POST("user/app/languageList")
    fun getLanguageList(): Observable<Root<List<baseLanguage>>>

    /**
     * Retrofit performs this suspend call when the coroutine invokes it and returns the decoded
     * Root directly. A non-2xx status is thrown as an HttpException and a network failure as an
     * IOException, so callers need try/catch rather than a result wrapper.
     */
    @POST("user/acct/login")
    suspend fun emailLogin(@Body form: EmailLoginForm): Root<Session>

    /**
     * Returns the same Root<Session> type as emailLogin, so code that consumes the session can
     * handle a new account and a login alike.
     */
    @POST("user/acct/register")
    suspend fun emailRegister(@Body form: EmailRegisterForm): Root<Session>

    /**
     * Sends no body and expects only a VoidResult payload, so its result carries only the Root
     * envelope.
     */
    @POST("user/app/start")
    suspend fun appStart(): Root<VoidResult>

    /**
     * The online status comes back through an Observable, so repeated polling means subscribing
     * again for each request.
     */
    @POST("user/app/online")
    fun online(): Observable<Root<OnlineInfo>>

    /**
     * Kotlin callers may omit the argument. The default VoidForm instance is still passed to the
     * proxy and serialized as the body, which makes the request differ from the body-less POSTs
     * elsewhere in this interface.
     */
    @POST("user/update/imToken")
    fun updateImToken(@Body form: VoidForm = VoidForm()): Observable<Root<RongTokenInfo>>


    /**
     * Because this is an Observable, a periodic heartbeat must subscribe anew for each beat;
     * resubscribing the same instance also sends a fresh POST.
     */
    @POST("user/app/alive")
    fun alive(@Body form: UserOnlineHeartForm): Observable<Root<VoidResult>>

    @POST("user/acct/logout")
    suspend fun logout(): Root<VoidResult>

    @POST("user/update/userHeadPic")
    suspend fun setUserHead(@Body form: UserHeadPicForm): Root<SetHeadPic>


    @POST("user/info/myInfo")
    suspend fun getMyInfo(): Root<Session>

    /**
     * Pairs with removeBlack below. Both take the same FriendIDForm, so the same friend identifier
     * blocks and restores a relation.
     */
    @POST("soc/friend/relation/black")
    suspend fun setBlack(@Body form: FriendIDForm): Root<VoidResult>

    /**
     * Follow and unFollow share FriendIDForm and both return FollowBean, so one handler can update
     * the UI from either response.
     */
    @POST("soc/friend/relation/follow")
    suspend fun setFollow(@Body form: FriendIDForm): Root<FollowBean>

    @POST("soc/friend/relation/unFollow")
    suspend fun setUnFollow(@Body form: FriendIDForm): Root<FollowBean>

    @POST("acc/wallet/recharge/info")
    suspend fun rechargeInfo(@Body form: EmptyForm): Root<RechargeBean>

    /**
     * rechargeOrder and rechargeThirdOrder take different forms but decode into the same
     * RechargeOrderBean.
     */
    @POST("acc/wallet/recharge/order")
    suspend fun rechargeOrder(@Body form: RechargeOrderForm): Root<RechargeOrderBean>

    @POST("acc/wallet/recharge/thirdOrder")
    suspend fun rechargeThirdOrder(@Body form: RechargeThirdOrderForm): Root<RechargeOrderBean>

    /**
     * Starts matching with an empty body. setCancelMatch further down is the matching call that
     * stops it.
     */
    @POST("soc/friend/netcall/match")
    suspend fun setNetcallMatch(): Root<CallMatch>

    @POST("soc/friend/netcall/matchInfo")
    suspend fun getMatchInfo(): Root<MatchInfo>

    @POST("soc/friend/netcall/create")
    suspend fun netCallCreate(@Body form: NetCallForm): Root<CreateCallInfo>

    /**
     * The response payload is decoded into the EmptyForm class, so any data fields the server
     * returns here are not exposed beyond what EmptyForm declares.
     */
    @POST("soc/friend/netcall/cancel")
    suspend fun netCallCancel(@Body form: NetCallCancelForm): Root<EmptyForm>

    @POST("soc/friend/netcall/info")
    suspend fun netCallInfo(@Body form: CallIdForm): Root<EmptyForm>

    /**
     * Unlike cancel, hanging up returns a HangUpInfo payload, so the end of a connected call
     * carries data back to the caller.
     */
    @POST("soc/friend/netcall/hangUp")
    suspend fun netCallHangUp(@Body form: NetCallHangUpForm): Root<HangUpInfo>

    //首页分类
    @POST("soc/home/info")
    suspend fun getHomeInfo(@Body form: EmptyForm): Root<HomeInfo>

    //推荐
    @POST("soc/home/getRecomAnchorList")
    suspend fun getRecomAnchorList(@Body form: RecomAnchorForm): Root<RootListData<HomeUserBean>>

    //vip
    @POST("soc/home/getVipAnchorList")
    suspend fun getVipAnchorList(@Body form: RecomAnchorForm): Root<RootListData<HomeUserBean>>

    //发现
    @POST("soc/home/getDiscoverList")
    suspend fun getDiscoverList(@Body form: RecomAnchorForm): Root<RootListData<HomeUserBean>>

    //主播主页
    @POST("user/info/homePage")
    suspend fun getAnchorInfo(@Body form: UserIdForm): Root<AnchorInfoBean>

    /**
     * OffsetTypeForm carries the paging and type selection in the body. Results come wrapped in
     * RootListData, like the other list endpoints.
     */
    @POST("soc/friend/relation/list")
    suspend fun getRelationList(@Body form: OffsetTypeForm): Root<RootListData<RelationInfo>>

    //主播相册
    @POST("user/info/queryPrivateUrls")
    suspend fun queryPrivateUrls(@Body form: UserIdForm): Root<PrivateUrlInfoVO>

    //首页 礼物墙 详情
    @POST("soc/user/info/giftWall")
    suspend fun getGiftWall(@Body requestBody: UserIdForm): Root<GiftWall>

    /**
     * Reads the configuration that saveSearchConfig at the end of this interface writes. It takes
     * no body, whereas the writer sends SaveSearchConfig.
     */
    @POST("soc/home/getSearchConfig")
    suspend fun getSearchConfig(): Root<GetSearchConfigInfo>

    //更新个人信息
    @POST("user/update/userInfo")
    suspend fun updateUserInfo(@Body form: UserInfoForm): Root<VoidResult>

    //更新版本
    @POST("user/app/findNews")
    suspend fun findNews(@Body form: EmptyForm): Root<UpDataBean>

    //查询第三方支付配置
    @POST("acc/wallet/recharge/queryPayTypeList")
    suspend fun queryPayTypeList(@Body form: PayTypeForm): Root<PayBean>

    //接口聊天
    @POST("soc/friend/chat/basic")
    suspend fun getChatBasic(@Body form: FriendIDForm): Root<ChatBasicInfo>

    @POST("soc/friend/chat/userInfo")
    suspend fun getChatUserInfo(@Body form: FriendIDForm): Root<ChatUserInfo>

    @POST("soc/friend/chat/giftsInfo")
    suspend fun getGiftsInfo(@Body form: GiftForm): Root<GiftInfBean>

    @POST("soc/friend/chat/quickGiftsInfo")
    suspend fun getQuickGiftsInfo(): Root<QuickGiftsInfo>

    /**
     * The payload is decoded as a plain string-to-string HashMap, so callers read values by key,
     * with no typed bean.
     */
    @POST("soc/friend/chat/status")
    suspend fun chatStatus(@Body form: ChatStatusForm): Root<HashMap<String,String>>

    @POST("soc/friend/chat/sendGift")
    suspend fun sendGift(@Body form: SendGiftForm): Root<SendGiftResult>

    /**
     * Call records, the blacklist and consume history all page with OffsetForm and return
     * RootListData of their own item type.
     */
    @POST("soc/friend/netcall/list")
    suspend fun getCallRecords(@Body form: OffsetForm): Root<RootListData<CallRecordsInfo>>

    @POST("soc/friend/relation/recover")
    suspend fun removeBlack(@Body form: FriendIDForm): Root<VoidResult>

    @POST("soc/user/info/getFreeVideoTicketCnt")
    suspend fun getFreeVideoTicketCnt(@Body form: EmptyForm): Root<FreeVideoTicketCnt>

    @POST("soc/friend/relation/blackList")
    suspend fun getBlackList(@Body form: OffsetForm): Root<RootListData<Blacklistinfo>>

    /**
     * sendMsg and sendPic share SendMsgForm and MsgInfo and differ only by endpoint path.
     */
    @POST("soc/friend/chat/sendMsg")
    suspend fun sendMsg(@Body form: SendMsgForm): Root<MsgInfo>

    @POST("soc/friend/chat/sendPic")
    suspend fun sendPic(@Body form: SendMsgForm): Root<MsgInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL rather
     * than appending it to the base URL's path. When the base URL has no path, both forms reach
     * the same address.
     */
    @POST("/soc/friend/chat/replyCommunication")
    suspend fun replyCommunication(@Body form: ReplyCommunication): Root<EmptyForm>

    @POST("user/info/firstRecharge")
    suspend fun getFirstRecharge(): Root<FirstRechargeInfo>

    @POST("acc/wallet/recharge/vip")
    suspend fun rechargeVip(@Body form: EmptyForm): Root<ViBean>

    @POST("user/info/dataInfo")
    suspend fun getDataInfo(): Root<DataInfo>

    @POST("user/info/userVipTapCount")
    suspend fun userVipTapCount(): Root<VipTapCount>

    @POST("user/app/config")
    suspend fun getAppConfig(): Root<configBean>

    @POST("user/acct/destroyAcct")
    suspend fun destroyAcct(@Body form: DeleteAccount): Root<VoidResult>

    @POST("user/acct/destroyCheck")
    suspend fun destroyCheck(): Root<VoidResult>

    @POST("user/app/finishFeedback")
    suspend fun finishFeedback(@Body form: EmptyForm): Root<EmptyForm>

    @POST("user/opt/typeList")
    suspend fun getOptList(@Body form: MeanForm): Root<RootListData<OptTypeListInfo>>

    /**
     * The Google recharge is a suspend call, while purchaseToken just below is an Observable, so
     * the two steps are consumed through different mechanisms.
     */
    @POST("acc/wallet/recharge/google")
    suspend fun rechargeGoogle(@Body form: rechargeGoogleForm): Root<GoogleRechargeResult>

    @POST("acc/wallet/recharge/google/purchaseToken")
    fun purchaseToken(@Body form: PurchaseTokenForm): Observable<Root<VoidResult>>


    @POST("soc/user/info/getViewerConsumeHistory")
    suspend fun getViewerConsumeHistory(@Body form: OffsetForm): Root<RootListData<GoldDetails>>

    /**
     * Sends the same ChatStatusForm as chatStatus but returns its result through an Observable.
     */
    @POST("soc/friend/chat/strangers")
    fun getStrangersList(@Body userIdForm: ChatStatusForm): Observable<Root<StrangerBean>>

    @POST("log/stat/data/record")
    suspend fun setDataRecord(@Body requestBody: DataRecordForm): Root<EmptyForm>

    @POST("soc/home/getHomeLanguageList")
    fun getHomeLanguageList(): Observable<Root<List<HomeLanguageList>>>


    @POST("soc/friend/netcall/rejectVideoDispatch")
    suspend fun rejectVideoDispatch(): Root<EmptyForm>

    @POST("soc/friend/netcall/cancelMatch")
    suspend fun setCancelMatch(): Root<EmptyForm>

    /**
     * Writes the configuration read by getSearchConfig. Only the Root envelope of the VoidResult
     * indicates success.
     */
    @POST("soc/home/saveSearchConfig")
    suspend fun saveSearchConfig(@Body form: SaveSearchConfig): Root<VoidResult>

}
