/*
 * Shows a two-column grid of recharge packages and an optional first-recharge offer with a live
 * countdown, pricing both from Google Play billing. Start-up clears the first-offer product list
 * and binds a billing instance. When googleBillService emits, the view model is asked for both the
 * recharge list and the first-recharge info. Each answer turns product ids into store ids,
 * packageName + "." + productId, and queries them through GoogleRechargeUtils; the returned
 * details are attached to the templates or first-offer fields. Taps open PayBottomDialog.
 * MainActivity.setCanGo stays false from initView until onDestroy.
 */
package com.chat.himet.ui.recharge

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.Purchase
import com.chat.himet.adapter.RechargeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityRechargeBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ui.main.MainActivity
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.Tpl
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@Route(path = RouterPath.RECHARGE)
class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {

    /**
     * Source of rechargeInfo and firstRechargeInfo; both loads are started from the
     * googleBillService observer.
     */
    private val viewModel: RechargeVM by viewModels()
    /**
     * Disposed before a new countdown starts and in onDestroy, so ticks stop writing to the views.
     */
    private var inviteDisposable: Disposable? = null                                                 //倒计时

    private val mAdapter by lazy { RechargeAdapter() }
    /**
     * Both the recharge-list and first-offer observers clear and refill this list before passing
     * it to showGoogleBillList.
     */
    var proList = mutableListOf<String>()                                                                //productList
    /**
     * Formatted Play price of the first offer, null until productFirstList emits a non-empty list.
     */
    var firstRechargePrice:String?=null
    /**
     * Stays USD until the first-offer product details report their own currency code.
     */
    var currency="USD"                                                                        //currency code
    /**
     * Set only when isFirstRecharge is "True"; the buy button does nothing while it is null.
     */
    var firstInfo:FirstRechargeInfo?=null
    /**
     * Templates from the last recharge info, kept so Play product details can be attached when
     * they arrive.
     */
    var tiplist = mutableListOf<Tpl>()
    /**
     * Starts at 100 and is overwritten by the first offer's discount value.
     */
    var discount = 100



    override fun getInflater(): (LayoutInflater) -> ActivityRechargeBinding {
        return ActivityRechargeBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reset to true in onDestroy.
        MainActivity.setCanGo(false)
        // Posting an empty list means the isNotEmpty check in the productFirstList observer skips
        // details that the singleton's LiveData may still hold.
        GoogleRechargeUtils.getInstance().productFirstList.postValue(emptyList())
        GoogleRechargeUtils.getInstance().getBillInstance(this)
        viewBinding.recycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recycler.adapter = mAdapter

    }

    override fun initData() {
        // Each emission hides the loading dialog, and a non-null result is reset to null so a
        // later observer does not receive it again.
        GoogleRechargeUtils.getInstance().payResult.observe(this) {
            hideDialog()
            if (it == null) return@observe
            GoogleRechargeUtils.getInstance().payResult.postValue(null)

        }


        viewModel.rechargeInfo.observe(this) {     //充值列表
            viewBinding.ivPic.setImageUrlByHost(it.headPic)
            viewBinding.tvCount.text = it.beans
            proList.clear()
            tiplist.clear()
            // For example, productId "coin_100" becomes "com.chat.himet.coin_100", the key also
            // used in skusWithSkuDetails.
            it.tplList!!.forEach { tpl ->
                proList.add(packageName + "." + tpl.productId)
            }
            tiplist.addAll(it.tplList!!)
            // Results come back through productDetailsList.
            GoogleRechargeUtils.getInstance().showGoogleBillList(proList)
        }

        viewModel.firstRechargeInfo.observe(this) {    //首充礼包信息
            var currentTime = 0L
            // The comparison is exact and case-sensitive; any other value hides the offer panels.
            if (it.isFirstRecharge == "True") {
                viewBinding.clFirst.visible()
                viewBinding.firstOff.visible()
                viewBinding.firstTop.visible()
                proList.clear()
                proList.add(packageName + "." + it.productId)
                discount = it.discount.discount
                firstInfo=it
                // Queries only the offer's store id, passing false as the second argument.
                GoogleRechargeUtils.getInstance().showGoogleBillList(proList, false)
                viewBinding.firstBeans.text = it.beans
                viewBinding.firstDay.text = it.giftVipDays.toString()
                viewBinding.firstOff.setImageUrlByHost(it.pic.toString())
                viewBinding.firstTop.setImageUrlByHost(it.mineFirstRechargePic.toString())
                viewBinding.tvBottom.text=it.firstRechargeDesc
                // current is in cents: 499 shows "$4.99" and 500 shows "$5.0" until
                // productFirstList replaces the text with Play's formatted price.
                viewBinding.firstMoney.text = "$" + (it.discount.current.toInt() / 100.0)

                // A re-emitted offer would otherwise leave two timers writing the same views.
                if (inviteDisposable != null) inviteDisposable?.dispose()
                // interval emits 0, 1, 2, … every second starting at once; take limits this to
                // countDown ticks, so a countDown of 3600 displays 3600 down to 1 and then
                // completes.
                inviteDisposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS).take(it.countDown.toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { time ->
                                currentTime = it.countDown.toLong() - time
                                // formatSecond's result is split on "##", and parts 0, 1 and 2
                                // fill the hour, minute and second views.
                                viewBinding.tvH.text =
                                    TimeUtils.formatSecond(currentTime, 0)!!.split("##")[0]
                                viewBinding.tvM.text =
                                    TimeUtils.formatSecond(currentTime, 0)!!.split("##")[1]
                                viewBinding.tvS.text =
                                    TimeUtils.formatSecond(currentTime, 0)!!.split("##")[2]
                            },
                            {
                                // On an error the offer panels are hidden, the same as on
                                // completion.
                                viewBinding.clFirst.gone()
                                viewBinding.firstOff.gone()
                                viewBinding.firstTop.gone()
                                currentTime = 0L
                            },
                            {
                                // Completion comes after the last tick and hides the offer.
                                viewBinding.clFirst.gone()
                                viewBinding.firstOff.gone()
                                viewBinding.firstTop.gone()
                                currentTime = 0L
                            }
                        )
            } else {
                viewBinding.clFirst.gone()
                viewBinding.firstOff.gone()
                viewBinding.firstTop.gone()
            }
        }

        GoogleRechargeUtils.getInstance().googleBillService.observe(this) {
            // The two requests are sent in this order, but their answers arrive through separate
            // observers.
            hideDialog()
            viewModel.rechargeInfo()
            viewModel.getFirstRecharge()
        }

        // Each template gets the details stored under its store id, or null if Play returned none;
        // the adapter is refreshed with the templates in both branches.
        GoogleRechargeUtils.getInstance().productDetailsList.observe(this) {           // 充值列表
            if (it.isNotEmpty()) {
                tiplist.forEach { tpl ->
                    tpl.productDetails =
                        GoogleRechargeUtils.getInstance().skusWithSkuDetails[packageName + "." + tpl.productId]
                }
                mAdapter.setList(tiplist)
                mAdapter.notifyDataSetChanged()
            }else{
                mAdapter.setList(tiplist)
                mAdapter.notifyDataSetChanged()
            }
        }
        GoogleRechargeUtils.getInstance().productFirstList.observe(this) {                //首充礼包
            if (it.isNotEmpty()) {
                // Only the first element is read, and its price and currency override the
                // cents-based text set earlier.
                firstRechargePrice=it[0].oneTimePurchaseOfferDetails!!.formattedPrice
                currency=it[0].oneTimePurchaseOfferDetails!!.priceCurrencyCode
                viewBinding.firstMoney.text = it[0].oneTimePurchaseOfferDetails!!.formattedPrice
            }
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item=mAdapter.getItem(position)
            var moneyCode:String?=null
            var currencyCode="USD"
            // Without product details, currencyCode stays USD and moneyCode stays null.
            if (item.productDetails!=null) {
                moneyCode=item.productDetails!!.oneTimePurchaseOfferDetails!!.formattedPrice
                currencyCode=item.productDetails!!.oneTimePurchaseOfferDetails!!.priceCurrencyCode
            }

            // "Wallet" identifies this entry point to the dialog; the confirm callback has an
            // empty body.
            PayBottomDialog.newInstance("Wallet",false,item.beans,
                item.productId,moneyCode.toString(),currencyCode,
                object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(type: Int) {
                    }
                }).show(supportFragmentManager)
        }

        viewBinding.firstBuy.setOnClickListener {
            // This when has a single branch, so the tap only acts once firstInfo is set.
            when {
                firstInfo != null -> {
                    PayBottomDialog.newInstance("NewBieSpecial",false,firstInfo?.beans.toString(),
                        firstInfo?.productId.toString(),firstRechargePrice.toString(),currency,
                        object : PayBottomDialog.OnClickListener {
                            override fun onClickConfirm(type: Int) {
                            }
                        }).show(supportFragmentManager)
                }
            }
        }

        viewBinding.ivMore.setOnClickListener {
            PageUtils.goRechargeLog()
        }

        viewBinding.ivService.setOnClickListener {
            // The previous support user data is reset before the current id, nickname and the
            // "Viewer" tag are set.
            AIHelpSupport.resetUserInfo()
            AIHelpSupport.updateUserInfo(UserConfig.Builder().setUserId(SessionUtils.getUserId().toString()).setUserName(SessionUtils.getNickName()).setUserTags(
                "Viewer").build())
            AIHelpSupport.show("E001")

        }

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        // The event is dereferenced with !!, and code 1112 reloads only the recharge list, not the
        // first offer.
        when (event!!.code) {
            1112 -> {
              viewModel.rechargeInfo()
            }
        }
    }

    override fun onDestroy() {
        // Disposed before super so no tick reaches the views after teardown.
        inviteDisposable?.dispose()
        super.onDestroy()
        // Restores the flag cleared in initView.
        MainActivity.setCanGo(true)
    }

    // Counts the commas in the given text
    private fun pattern(s: String): Int {
        // For example, "1,000,000" gives 2 and a text without commas gives 0; the pattern is
        // compiled again on each call.
        val p = Pattern.compile(",")
        val m = p.matcher(s)
        var i = 0
        while (m.find()) {
            i++
        }
        return i
    }

}
