/*
 * Runs in-app purchases through the Play Billing client and reports each bought purchase to the
 * backend through NetService, to local storage through RechargeManager, and to the UI through
 * LiveData and EventBus. getBillInstance builds the one client and connects it, showGoogleBillList
 * then loads product details, and googlePayPopWindow starts a purchase whose result comes back
 * through purchasesUpdatelistener. A purchase in the PURCHASED state is reported by token, stored
 * as "Created", then consumed in handlePurchase, which stores it as "Consumed" and posts the
 * consume result. queryPurchasesAsync repeats the report-and-consume step for purchases still held
 * by the store.
 */
package com.chat.himet.ui.recharge

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.ToastUtils
import com.chat.himet.ext.nothing
import com.chat.himet.form.PurchaseTokenForm
import com.chat.himet.form.rechargeGoogleForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.lib_common.bean.Event
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.EventBusUtil
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SPUtils

/**
 * One shared object holds the billing client, the last query results and the purchase callbacks,
 * so every caller must go through the companion accessors to see the same state.
 */
class GoogleRechargeUtils {
    private var billingClient: BillingClient? = null
    /**
     * Posted with each PURCHASED purchase as soon as its consume request is sent, before the
     * consume finishes.
     */
    var payResult: MutableLiveData<Purchase> = MutableLiveData()

    // mViewModel
    private val mViewModel: RechargeVM by lazy { RechargeVM() }

    // 服务
    private val service by lazy { Requests.create(NetService::class.java) }

    /**
     * 创建对象（单例）
     */
    companion object {
        /**
         * The JVM getter names differ here because Instance, instance and getInstance() would all
         * compile to a method named getInstance and clash; the object is created lazily without
         * synchronization.
         */
        @get:JvmName("instanceUpper")
        val Instance
                by lazy(mode = LazyThreadSafetyMode.NONE) { GoogleRechargeUtils() }
        @get:JvmName("instanceLower")
        val instance get() = Instance
        fun getInstance() = Instance
    }

    /**
     * 监听
     */
    private val purchasesUpdatelistener = PurchasesUpdatedListener { billingResult, list ->
        LogUtils.e("支付回调返回结果${billingResult.responseCode}")
        // 回调方法 OK
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            // 返回值为true则已充值成功
            EventBusUtil.sendEvent(Event(1011, true))
            // Event 1011 with true is sent once per OK callback, before the list is walked, so it
            // fires even if no purchase in the list is PURCHASED.
            for (i in list) {
                when (i.purchaseState) {
                    // Order: report the token to the server, save a local "Created" record, start
                    // the consume, then post payResult.
                    Purchase.PurchaseState.PURCHASED -> {
                        LogUtils.e("支付成功" + i.purchaseToken)
                        LogUtils.e("存在未消耗去消耗PurchaseTokenForm ")
                        //处理业务
                        if (i.skus.joinToString(",").contains("com.chat.himet.")){
                            // The package-style prefix is cut from the joined ids, so prefix +
                            // "coin_100" is sent as "coin_100"; several ids join as "a,b".
                            service.purchaseToken(
                                PurchaseTokenForm(
                                    i.purchaseToken,
                                    i.skus.joinToString(",").replace("com.chat.himet.",""),
                                    i.accountIdentifiers?.obfuscatedAccountId.toString(),
                                    i.purchaseTime.toString()
                                )
                            ).nothing()
                        } else {
                            service.purchaseToken(
                                PurchaseTokenForm(
                                    i.purchaseToken,
                                    i.skus.joinToString(","),
                                    i.accountIdentifiers?.obfuscatedAccountId.toString(),
                                    i.purchaseTime.toString()
                                )
                            ).nothing()
                        }
                        //更新本地订单
                        RechargeManager.storageGooglePlayData(i, "Created",i.accountIdentifiers?.obfuscatedAccountId.toString())
                        //开始消耗
                        instance.handlePurchase(i)
                        payResult.postValue(i)
                    }

                    Purchase.PurchaseState.PENDING -> {
                        // A pending purchase is not consumed; event 1010 is sent, the same event
                        // as ITEM_ALREADY_OWNED below, while any other response code, such as a
                        // cancel, sends nothing.
                        EventBusUtil.sendEvent(Event(1010, true))
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // 商品已拥有就走补单逻辑
            EventBusUtil.sendEvent(Event(1010, true))
        }
    }
    /**
     * False until setup returns OK, and set back to false when the service disconnects.
     */
    var googleBillService = MutableLiveData(false) //谷歌服务

    /**
     * Filled only by queries made with vipState true.
     */
    val productDetailsList = MutableLiveData<List<ProductDetails>>() //商品列表信息

    /**
     * Filled only by queries made with vipState false.
     */
    val productFirstList = MutableLiveData<List<ProductDetails>>() //商品列表信息
    /**
     * Holds the result of the last product query, whatever its response code.
     */
    val billResult = MutableLiveData<BillingResult>()

    //消耗回调
    var ConsumeOrder: MutableLiveData<Purchase> = MutableLiveData()

    // 存储查询到的订单详细
    var skusWithSkuDetails: MutableMap<String, ProductDetails> = HashMap()
    /**
     * Keyed by productId and replaced whole by queries with vipState false; skusWithSkuDetails is
     * replaced the same way by queries with vipState true.
     */
    var vipDetails: MutableMap<String, ProductDetails> = HashMap()
    /**
     * Builds the client only once, so later calls with another context do nothing while a client
     * exists; the listener given here receives every purchase update from launchBillingFlow.
     */
    fun getBillInstance(context: Context) {
        if (billingClient == null) {
            LogUtils.e("初始化")
            billingClient =
                BillingClient.newBuilder(context).setListener(purchasesUpdatelistener)
                    .enablePendingPurchases().build()
            startConnect()
        }
    }

    /**
     * Function description 开始连接
     *
     */
    fun startConnect() {
        // Does nothing when no client was built; the outcome comes back later on a binder thread,
        // which is why postValue is used.
        billingClient?.startConnection(object : BillingClientStateListener {
            //服务断开连接
            override fun onBillingServiceDisconnected() {
                googleBillService.postValue(false)
            }

            //服务连接完毕。可以使用
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    googleBillService.postValue(true)
                } else {
                    // When setup fails, empty lists are posted so observers of both product lists
                    // still get a value.
                    productDetailsList.postValue(listOf()) //商品列表信息
                    productFirstList.postValue(listOf()) //商品列表信息
                }
            }
        })
    }

    /**
     * The client is ended and cleared only when it is ready; a client that is not ready is kept,
     * so getBillInstance will not build a new one.
     */
    fun destroy() {
        try {
            if (billingClient == null) return
            if (billingClient!!.isReady) {
                billingClient!!.endConnection()
                billingClient = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Function description 查询GooglePlay商品信息
     *
     */
    fun showGoogleBillList(productIds: List<String>? = null, vipState: Boolean = true) {
        // A null or empty id list, or no client, shows a toast and skips the query.
        if (productIds.isNullOrEmpty() || billingClient == null) {
            ToastUtils.showShort("ProductId Error")
            return
        }
        val productList = productIds?.let {
            it.map { productID ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productID).setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
        }
        // The non-null assertion holds because an empty or null productIds already returned above.
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList!!).build()

        billingClient?.queryProductDetailsAsync(
            params
        ){ billingresult, productdetails ->
            kotlin.run {
                val productDetailsMap = mutableMapOf<String, ProductDetails>()
                // Both lists are cleared first, but postValue keeps only the latest value until
                // the main thread runs, so observers may see just the final list.
                productDetailsList.postValue(listOf())
                productFirstList.postValue(listOf())
                // A repeated productId keeps the last details in the map.
                for (details in productdetails) {
                    val productId = details.productId
                    productDetailsMap[productId] = details
                }
                if (vipState) {
                    skusWithSkuDetails = productDetailsMap
                } else {
                    vipDetails = productDetailsMap
                }
                // Posted even when the query failed, so observers can check the code; the matching
                // product list is then posted as returned, possibly empty.
                billResult.postValue(billingresult)
                if (vipState) {
                    productDetailsList.postValue(productdetails)

                } else {
                    productFirstList.postValue(productdetails)
                }
            }
        }
    }
    /**
     * 拉取支付流程
     */
    fun googlePayPopWindow(
        activity: Activity,
        productDetails: ProductDetails,
        bizId: String,
        parMoney: String
    ) {
        // The bizId, the product id without the prefix and the amount are stored before the flow
        // starts, so they are already saved when the purchase callback arrives.
        StorageHelper.bizId = bizId
        StorageHelper.setProductID((if(productDetails.productId.contains("com.chat.himet."))productDetails.productId.replace("com.chat.himet.","") else productDetails.productId).toString())
        StorageHelper.payMoney = parMoney
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(bizId)
            .build()
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }
    /**
     * 查询交易
     *
     */
    fun queryPurchasesAsync(bizId: String) {
        // Every owned in-app purchase on an OK result is reported to the server whatever its
        // state, but only PURCHASED ones are consumed; a non-OK result is ignored.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (list.size > 0) {
                    list.forEach {
                        //处理业务
                        if (it.skus.joinToString(",").contains("com.chat.himet.")){
                            service.purchaseToken(
                                PurchaseTokenForm(
                                    it.purchaseToken,
                                    it.skus.joinToString(",").replace("com.chat.himet.",""),
                                    it.accountIdentifiers?.obfuscatedAccountId.toString(),
                                    it.purchaseTime.toString()
                                )
                            ).nothing()
                        } else {
                            service.purchaseToken(
                                PurchaseTokenForm(
                                    it.purchaseToken,
                                    it.skus.joinToString(","),
                                    it.accountIdentifiers?.obfuscatedAccountId.toString(),
                                    it.purchaseTime.toString()
                                )
                            ).nothing()
                        }
                        LogUtils.e("存在未消耗去消耗 ${it}")
                        // Pending purchases are reported but left unconsumed, so a later query
                        // will report them again.
                        if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            instance.handlePurchase(it)
                        }
                    }
                } else {
                    LogUtils.e("不存在未消耗")
                }
            }
        }
    }

    /**
     * 处理消耗（自动补单也是在这里处理）
     */
    fun handlePurchase(purchase: Purchase) {
        // Consuming by purchase token lets the same product be bought again.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        LogUtils.e("开始消耗传过来的数据$purchase")
        val consumeResponseListener = ConsumeResponseListener { billingResult, purchaseToken ->

            LogUtils.e("开始消耗1111" + billingResult.responseCode.toString())

            // On success the local record becomes "Consumed", a rechargeGoogleForm is sent as
            // Event 1210 and the purchase is posted to ConsumeOrder.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                //如果是可消耗物品逻辑
                LogUtils.e("开始消耗" + purchase)
                //更新本地订单
                RechargeManager.updateStorageGooglePlayData(purchase, "Consumed")
                LogUtils.e(
                    purchase.skus.joinToString(",")
                )
                SPUtils.getString(purchaseToken, "")
                // This carries the bizId passed to googlePayPopWindow, or "null" if the purchase
                // has no account identifiers.
                val originalTransactionId: String = purchase.accountIdentifiers?.obfuscatedAccountId.toString()
                // Unlike the purchaseToken report, the ids keep their prefix here.
                val skuId: String = purchase.skus.joinToString(",")

                //订单ID
                val orderId: String = purchase.orderId.toString()
                //原生订单信息
                val receipt = purchase.toString()
                //包名
                val packaName = purchase.packageName
                //签名
                val signature = purchase.signature
                //消耗订单token
                val consumedToken = purchase.purchaseToken
                val info = rechargeGoogleForm(
                    bizId = originalTransactionId,
                    productId = skuId,
                    orderId = orderId,
                    receipt = receipt,
                    packageName = packaName,
                    signature = signature,
                    purchaseToken = consumedToken
                )
                LogUtils.e("消耗成功")
                EventBusUtil.sendEvent(Event(1210, info))
                ConsumeOrder.postValue(purchase)

            } else {
                // 补单
                LogUtils.e("消耗失败倒计时消耗")
                // A failed consume sends event 1010 and leaves the purchase owned, so a later
                // queryPurchasesAsync can consume it.
                EventBusUtil.sendEvent(Event(1010, true))
            }
        }
        LogUtils.e("billingClient" + billingClient)
        // With no client, no consume is started and the listener never runs.
        billingClient?.consumeAsync(consumeParams, consumeResponseListener)

    }


}
