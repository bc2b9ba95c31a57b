/*
 * Shows the summary screen after a call ends, built from the HangUpInfo passed in the "data"
 * extra, and offers coin recharge packs below it. initView fills in the header from that record
 * and, unless "is_true" is set, sends a call-duration message through RongManage. initData wires
 * up LiveData. When the Google billing service reports true, RechargeVM is asked for the recharge
 * list and the first-recharge offer. Their product ids go to GoogleRechargeUtils, and the store
 * details it returns fill the adapter and the first-recharge panel. Taps open PayBottomDialog, and
 * the offer countdown lives in inviteDisposable until onDestroy.
 */
package com.chat.himet.ui.callResult

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.RechargeAdapter
import com.chat.himet.databinding.ActivityCallResultAiBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ext.setImageUrlByHostBlurMore
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.himet.ui.recharge.PayBottomDialog
import com.chat.himet.ui.recharge.RechargeVM
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.bean.IMCallInfo
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.bean.Tpl
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = RouterPath.PATH_AGORA_FINISH_AI)
class CallResultAiActivity : BaseActivity<ActivityCallResultAiBinding>() {
    var uesrLayoutManager: GridLayoutManager? = null

    var hangUpInfo: HangUpInfo? = null
    /**
     * When true, initView skips sending the call-duration message to the target's conversation.
     */
    var isTrue = false

    /**
     * Full store ids in the form packageName + "." + productId. Both the first-recharge observer
     * and the recharge-list observer clear this list and refill it, so it holds whichever ran
     * last.
     */
    var proList = mutableListOf<String>()
    /**
     * Recharge templates from rechargeInfo; each one gets its productDetails only after
     * productDetailsList emits.
     */
    var tiplist = mutableListOf<Tpl>()

    private val viewModel: RechargeVM by viewModels()
    override fun getInflater(): (LayoutInflater) -> ActivityCallResultAiBinding =
        ActivityCallResultAiBinding::inflate

    /**
     * Stays "USD" until productFirstList supplies the store's currency code for the first-recharge
     * product.
     */
    var currency = "USD"
    var discount = 100
    var firstInfo: FirstRechargeInfo? = null
    var firstRechargePrice: String? = null
    private var inviteDisposable: Disposable? = null
    var rechargeType = "OtherRecharge"

    override fun initView(savedInstanceState: Bundle?) {
        // Touching mAdapter here creates the lazy adapter, and the footer is added before the
        // adapter is attached to the RecyclerView.
        val footerView2 = LayoutInflater.from(this).inflate(R.layout.empty_footer, null)
        mAdapter.addFooterView(footerView2)
        GoogleRechargeUtils.getInstance().getBillInstance(this)
        // Null if the extra is missing. The null-safe calls below then turn missing fields into
        // the text "null" through toString().
        hangUpInfo = intent.getSerializableExtra("data") as HangUpInfo?
        isTrue = intent.getBooleanExtra("is_true", false)
        viewBinding.ivCover.setImageUrlByHostBlurMore(hangUpInfo?.targetHeadPic.toString())
        viewBinding.anchorPic.setImageUrlByHost(hangUpInfo?.targetHeadPic.toString())
        // The follow flag is compared with the string "True"; the like button is hidden only when
        // the target is already followed.
        if (hangUpInfo?.targetFollow == "True") {
            viewBinding.ivLike.gone()
        } else {
            viewBinding.ivLike.visible()
        }
        viewBinding.tvName.text = hangUpInfo?.targetUserName
        viewBinding.tvId.text = getString(R.string.himet_id) + hangUpInfo?.targetid
        viewBinding.tvCoin.text = hangUpInfo?.beans.toString()
        // The !! means the "data" extra must be present, or this line throws before the
        // RecyclerView is set up.
        viewBinding.tvTime2.text =
            TimeUtils.formatDuration(hangUpInfo!!.duration.toLong())
        uesrLayoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerRecommend.layoutManager = uesrLayoutManager
        viewBinding.recyclerRecommend.adapter = mAdapter
        if (hangUpInfo != null) {
            if (!isTrue) {
                // Records the call in the target's conversation, with the current session user as
                // targetUserObj. targetid is parsed from its string form into a Long, so a
                // non-numeric id throws here.
                RongManage.IncomingMessageAi(
                    hangUpInfo?.targetid.toString(), RoomUserChatExtra(
                        hangUpInfo!!.targetid.toString().toLong(),
                        nickname = hangUpInfo?.targetUserName.toString(),
                        headPic = hangUpInfo?.targetHeadPic.toString(),
                        targetUserObj = TargetUserObj(
                            userId = SessionUtils.getSession().baseInfoVO.userId.toString(),
                            headPic = SessionUtils.getSession().baseInfoVO.headPic,
                            nickname = SessionUtils.getSession().baseInfoVO.nickname,
                            userType = SessionUtils.getSession().userType,
                            sex = SessionUtils.getSession().baseInfoVO.sex
                        )
                    ), IMCallInfo("Call duration", hangUpInfo!!.duration.toLong())
                )
            }

        }

    }

    override fun initData() {
        viewModel.firstRechargeInfo.observe(this) {
            if (it.isFirstRecharge == "True") {
                viewBinding.clFirst.visible()
                viewBinding.firstOff.visible()
                viewBinding.firstTop.visible()
                viewBinding.firstDay.text = it.giftVipDays.toString()
                proList.clear()
                // Only the single first-recharge product is queried, and showGoogleBillList gets
                // false as its second argument, unlike the general list.
                proList.add(packageName + "." + it.productId)
                discount = it.discount.discount
                firstInfo = it
                GoogleRechargeUtils.getInstance().showGoogleBillList(proList, false)
                viewBinding.firstBeans.text = it.beans
                viewBinding.firstTop.setImageUrlByHost(it.mineFirstRechargePic.toString())
                viewBinding.tvBottom.text = it.firstRechargeDesc
                viewBinding.firstOff.setImageUrlByHost(it.pic.toString())
                // current is read as cents: 499 gives "$4.99". This text is replaced when
                // productFirstList delivers the store's formatted price.
                viewBinding.firstMoney.text = "$" + (it.discount.current.toInt() / 100.0)
                // Cancels any earlier countdown so a repeated emission doesn't leave two timers
                // writing to the same views.
                inviteDisposable?.dispose()

                var realCountDown = 0L
                // interval emits ticks 0, 1, 2, … and take keeps countDown of them. With countDown
                // 3600, the remaining time shown runs from 3600 down to 1, then the stream
                // completes and the panel hides.
                inviteDisposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(it.countDown.toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ tick ->
                            // remaining seconds of the first-recharge offer
                            realCountDown = it.countDown.toLong() - tick
                            // formatSecond returns hours, minutes and seconds joined by "##"; it
                            // is called and split once for each field.
                            viewBinding.tvH.text =
                                TimeUtils.formatSecond(realCountDown, 0)!!.split("##")[0]
                            viewBinding.tvM.text =
                                TimeUtils.formatSecond(realCountDown, 0)!!.split("##")[1]
                            viewBinding.tvS.text =
                                TimeUtils.formatSecond(realCountDown, 0)!!.split("##")[2]
                        }, {
                            // On an error, the offer panel is hidden just as when the countdown
                            // ends.
                            realCountDown = 0L
                            viewBinding.clFirst.gone()
                            viewBinding.firstOff.gone()
                            viewBinding.firstTop.gone()
                        }, {
                            realCountDown = 0L
                            viewBinding.clFirst.gone()
                            viewBinding.firstOff.gone()
                            viewBinding.firstTop.gone()
                        })

            } else {
                viewBinding.clFirst.gone()
                viewBinding.firstOff.gone()
                viewBinding.firstTop.gone()
            }
        }
        // tplList!! throws if the response has no template list.
        viewModel.rechargeInfo.observe(this) {
            tiplist.clear()
            proList.clear()
            it.tplList!!.forEach { item ->
                proList.add(packageName + "." + item.productId)
            }
            tiplist.addAll(it.tplList!!)
            GoogleRechargeUtils.getInstance().showGoogleBillList(proList)

        }
        // Only a true value goes on: it hides the loading dialog and requests both the recharge
        // list and the first-recharge info.
        GoogleRechargeUtils.getInstance().googleBillService.observe(this) {
            if (it != true) return@observe
            hideDialog()
            viewModel.rechargeInfo()
            viewModel.getFirstRecharge()
        }
        // Details are matched by packageName + "." + productId. A template with no match gets
        // null, and the item click then falls back to USD with no price.
        GoogleRechargeUtils.getInstance().productDetailsList.observe(this) {
            if (it.isNotEmpty()) {
                tiplist.forEach { item ->
                    item.productDetails =
                        GoogleRechargeUtils.getInstance()
                            .skusWithSkuDetails[packageName + "." + item.productId]
                }
                // At most the first four templates are shown: 6 templates give 4 items, 3 give all
                // 3. Both branches list the templates whether or not details came back.
                if (tiplist.size >= 4) {
                    mAdapter.setList(tiplist.subList(0, 4))
                } else {
                    mAdapter.setList(tiplist)
                }

            } else {
                if (tiplist.size >= 4) {
                    mAdapter.setList(tiplist.subList(0, 4))
                } else {
                    mAdapter.setList(tiplist)
                }
            }

        }

        // Uses the first entry only and replaces the "$x.xx" text with the store's localized
        // price. The currency is stored for the purchase dialog.
        GoogleRechargeUtils.getInstance().productFirstList.observe(this) {
            if (it.isNotEmpty()) {
                firstRechargePrice =
                    it[0].oneTimePurchaseOfferDetails!!.formattedPrice
                currency = it[0].oneTimePurchaseOfferDetails!!.priceCurrencyCode
                viewBinding.firstMoney.text =
                    it[0].oneTimePurchaseOfferDetails!!.formattedPrice

            }
        }
    }

    override fun initClick() {
        viewBinding.firstBuy.setOnClickListener {
            // Taps before the first-recharge info has arrived are ignored.
            if (firstInfo == null)
                return@setOnClickListener
            // If the store price hasn't loaded yet, firstRechargePrice.toString() passes the text
            // "null" to the dialog.
            PayBottomDialog.newInstance("NewBieSpecial", false,
                firstInfo!!.beans.toString(), firstInfo!!.productId.toString(),
                firstRechargePrice.toString(),
                currency, object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {

                    }
                }).show(supportFragmentManager)
        }
        viewBinding.icClose.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            var money: String? = null
            var pCurrency = "USD"
            // Price and currency come from the store details when present; otherwise money stays
            // null and the currency stays "USD".
            if (item.productDetails != null) {
                money =
                    item.productDetails!!.oneTimePurchaseOfferDetails!!.formattedPrice
                pCurrency =
                    item.productDetails!!.oneTimePurchaseOfferDetails!!.priceCurrencyCode
            }
            PayBottomDialog.newInstance("OtherRecharge", false, item.beans, item.productId,
                money.toString(),
                pCurrency, object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(position: Int) {

                    }
                }).show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // Stops the countdown before the activity is torn down, so no tick writes to views
        // afterward.
        inviteDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Created on first access, which happens in initView when the footer is added.
     */
    private val mAdapter: RechargeAdapter by lazy {
        RechargeAdapter()
    }

}
