/*
 * A bottom dialog that shows the user's coin balance, up to four recharge products in a two-column
 * grid, and an optional first-recharge offer with a countdown. The Google billing client is
 * started first, and once its service LiveData fires, the view model asks for recharge info and
 * first-recharge info. Recharge info fills tiplist and proList for the billing helper, whose
 * product details are then attached to each Tpl before the adapter refreshes. Tapping a product or
 * the first-recharge block opens PayBottomDialog, while closing goes through a retention dialog
 * that may lead to FirstChargeDialog before mClickListener is told and the dialog dismisses.
 */
package com.chat.himet.ui.recharge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.Purchase
import com.chat.himet.R
import com.chat.himet.adapter.RechargeAdapter
import com.chat.himet.databinding.DialogRechargeBottomBinding
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.dialog.RechargeRetentionDialog
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.bean.Tpl
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

// 兑换金币弹窗
class RechargeBottomDialog : BaseBindingDialogFragment<DialogRechargeBottomBinding>() {

    private val viewModel: RechargeVM by viewModels()
    private val mAdapter: RechargeAdapter by lazy { RechargeAdapter() }
    private var retentionDialog: RechargeRetentionDialog? = null
    private var inviteDisposable: Disposable? = null

    /**
     * Filled from the first entry of productFirstList and passed to PayBottomDialog when the
     * first-recharge block is tapped.
     */
    var firstRechargePrice :String ?= null
    /**
     * Default currency, replaced by the Google price currency code once the first-recharge product
     * details arrive.
     */
    var currency = "USD"
    var discount = 100
    /**
     * Set by newInstance; "QuickCNotEnough" switches the header text, and the value is also passed
     * to PayBottomDialog for grid products.
     */
    var rechargeType = "OtherRecharge"
    /**
     * Full product ids built as package name + "." + productId. Both the first-recharge flow and
     * the regular flow clear and refill this shared list before handing it to showGoogleBillList.
     */
    var proList = mutableListOf<String>()
    // 首充info
    var firstInfo: FirstRechargeInfo? = null
    /**
     * Products from rechargeInfo; the productDetailsList observer fills each item's productDetails
     * in place.
     */
    var tiplist = mutableListOf<Tpl>()

    var mClickListener: OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recharge_bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityBottom()

        if(rechargeType == "QuickCNotEnough"){
            viewBinding.tvContent.text = getString(R.string.purchase_diamonds_and_have_video_calls_with_girls)
        }else{
            viewBinding.tvContent.text = getString(R.string.buy_gold_coins_and_get_gifts)
        }

        // Two columns, so the four products shown at most fill two rows.
        viewBinding.recycler.layoutManager = GridLayoutManager(context, 2)
        viewBinding.recycler.adapter = mAdapter
        // Registers the rechargeInfo observer and item clicks before the billing-ready callback
        // below triggers the requests.
        initData()

        // 点击关闭时候，弹挽留框
        viewBinding.ivClose.setOnClickListener {
            showRetentionDialog()
        }

        viewBinding.firstBuy.setOnClickListener {
            firstInfo?.apply {
                // Buys the first-recharge product as "NewBieSpecial" with its beans, id, Google
                // price and currency; the confirm callback does nothing here.
                PayBottomDialog.newInstance(
                    "NewBieSpecial",
                    false,
                    beans.toString(),
                    this.productId.toString(), firstRechargePrice.toString(), currency, object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(value: Int) {
                    }
                }
                ).show(childFragmentManager)
            }
        }

        GoogleRechargeUtils.instance.getBillInstance(requireContext())
        // Recharge data is requested only after the billing service reports ready, so the product
        // ids it yields can be queried at once.
        GoogleRechargeUtils.instance.googleBillService.observe(this) {
            hideDialog()
            viewModel.rechargeInfo()
            viewModel.getFirstRecharge()
        }
        GoogleRechargeUtils.instance.payResult.observe(this) {
            hideDialog()
            if(it == null) return@observe
            // Resets the value after handling, so a later observer does not receive the same
            // result again; null values stop at the early return.
            GoogleRechargeUtils.instance.payResult.postValue(null)
        }

        viewModel.firstRechargeInfo.observe(this) {info ->
            var currentTime = 0L

            // The flag is a string and must equal exactly "True" for the offer to show.
            if(info.isFirstRecharge == "True"){
                // 展示
                visible(viewBinding.clFirst)
                visible(viewBinding.firstOff)
                visible(viewBinding.firstTop)
                proList.clear()
                // For example, package name "a.b" and productId 7 give "a.b.7".
                proList.add("${context?.packageName}.${info.productId}")
                discount = info.discount.discount
                firstInfo = info
                // Passes false, unlike the regular product query in initData, and uses only the
                // first-recharge id.
                GoogleRechargeUtils.instance.showGoogleBillList(proList,false)
                viewBinding.firstBeans.text = info.beans
                viewBinding.firstDay.text = info.giftVipDays.toString()
                viewBinding.firstTop.setImageUrlByHost(info.mineFirstRechargePic.toString())
                viewBinding.tvBottom.text = info.firstRechargeDesc
                viewBinding.firstOff.setImageUrlByHost(info.pic.toString())
                // The amount is in cents, so 1999 shows "$19.99" until productFirstList replaces
                // it with the Google formatted price.
                viewBinding.firstMoney.text = "$" + info.discount.current.toInt() / 100.0

                // Cancels any earlier countdown, so a repeated firstRechargeInfo emission does not
                // run two timers on the same views.
                inviteDisposable?.dispose()
                // Emits 0, 1, ... each second and stops after countDown values, so remaining time
                // goes from countDown down to 1. For example, countDown 3 shows 3, 2, 1, and then
                // completion hides the offer, as an error does.
                inviteDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(info.countDown)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ value ->
                        currentTime = info.countDown - value
                        // formatSecond returns hours, minutes and seconds joined by "##", and each
                        // part is taken by index.
                        viewBinding.tvH.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[0]
                        viewBinding.tvM.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[1]
                        viewBinding.tvS.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[2]

                    }, {
                        // 隐藏
                        gone(viewBinding.clFirst)
                        gone(viewBinding.firstOff)
                        gone(viewBinding.firstTop)
                        currentTime = 0L
                    }, {
                        // 隐藏
                        gone(viewBinding.clFirst)
                        gone(viewBinding.firstTop)
                        gone(viewBinding.firstOff)
                        currentTime = 0L
                    })
            }else{
                // 隐藏
                gone(viewBinding.clFirst)
                gone(viewBinding.firstOff)
                gone(viewBinding.firstTop)
            }
        }

        // Looks up each Tpl's full id in skusWithSkuDetails, and a missing id leaves
        // productDetails null. Both branches show the first four products.
        GoogleRechargeUtils.instance.productDetailsList.observe(this) {
            if (it.isNotEmpty()) {
                tiplist.forEach { itItem ->
                    val productId = "${requireContext().packageName}.${itItem.productId}"
                    val skuDetails = GoogleRechargeUtils.instance.skusWithSkuDetails[productId]
                    itItem.productDetails = skuDetails
                }
                // subList(0, 4) caps the grid at four products and is a view backed by tiplist.
                if(tiplist.size >= 4) {
                    mAdapter.setList(tiplist.subList(0, 4))
                }else{
                    mAdapter.setList(tiplist)
                }
                mAdapter.notifyDataSetChanged()

            } else {
                if(tiplist.size >= 4) {
                    mAdapter.setList(tiplist.subList(0, 4))
                }else{
                    mAdapter.setList(tiplist)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        // 首充商品
        GoogleRechargeUtils.instance.productFirstList.observe(this) {
            if (it.isNotEmpty()) {
                // Uses only the first returned product and expects it to carry a one-time purchase
                // offer.
                firstRechargePrice =  it[0].oneTimePurchaseOfferDetails!!.formattedPrice
                currency =  it[0].oneTimePurchaseOfferDetails!!.priceCurrencyCode
                viewBinding.firstMoney.text = it[0].oneTimePurchaseOfferDetails!!.formattedPrice
            }
        }
    }

    fun initData(){

        // 请求后台金币
        viewModel.rechargeInfo.observe(this) {
            viewBinding.tvTitle.text = getString(R.string.my_gold_coin) + it.beans
            tiplist.clear()
            proList.clear()
            // proList is rebuilt here, replacing any first-recharge id left in it before the
            // regular query.
            it.tplList!!.forEach { itIt ->
                proList.add("${requireContext().packageName}.${itIt.productId}")
            }
            tiplist.addAll(it.tplList)
            GoogleRechargeUtils.instance.showGoogleBillList(proList)
        }

        // 打开充值的弹窗
        mAdapter.setOnItemClickListener { _, view, position ->
            val data = mAdapter.getItem(position)
            // Price is the Google formatted price, or the text of toString() on null when no
            // details were attached. Currency falls back to "USD".
            PayBottomDialog.newInstance(rechargeType, false, data.beans, data.productId, data.productDetails?.let { it.oneTimePurchaseOfferDetails!!.formattedPrice }.toString(), data.productDetails?.let { it.oneTimePurchaseOfferDetails!!.priceCurrencyCode }?:"USD", object : PayBottomDialog.OnClickListener{
                override fun onClickConfirm(value: Int) {
                }
            }).show(childFragmentManager)
        }
    }

    /**
     * 显示挽留弹窗
     */
    private fun showRetentionDialog() {
        // Keeps a second retention dialog from stacking on one already showing.
        if (retentionDialog?.isShowing == true) {
            return;
        }

        retentionDialog = RechargeRetentionDialog(requireContext()).apply {
            show()
            // show() runs before the setters, so the texts, colors and listener are applied to an
            // already visible dialog.
            setTitle("").setContent(
                getString(R.string.buy_gold_coins_and_have_a_one_to_one_video_call_with_a_beautiful_woman))
                .setRightButton(getString(R.string.buy)).setLeftButton(getString(R.string.close))
                .setLeftButtonColor(requireContext().resources.getColor(R.color.color_ababb5))
                .setRightButtonColor(requireContext().resources.getColor(R.color.white))

                .setListener(object : ICancelConfirmListener<String> {
                // The left "close" button is handled here. While a first recharge is still
                // offered, FirstChargeDialog is shown and notify/dismiss wait for its confirm;
                // otherwise the caller is told with 0 and this dialog closes.
                override fun onClickCancel(obj: String?) {
                    if(firstInfo != null){
                        if(firstInfo!!.isFirstRecharge == "True"){
                            FirstChargeDialog.newInstance(object : FirstChargeDialog.OnClickListener{
                                override fun onClickConfirm(value: Int) {
                                    mClickListener?.onClickConfirm(0)
                                    dismissAllowingStateLoss()
                                }

                            }).show(childFragmentManager)
                            return
                        }
                    }
                    mClickListener?.onClickConfirm(0)
                    dismissAllowingStateLoss()
                }

                override fun onClickConfirm(obj: String?) {

                }
            })
        }
    }
    override fun isRegisterEventBus() = true

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        // Event code 1112 closes this dialog; the event is assumed non-null.
        if (event!!.code == 1112) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so later ticks do not write to the binding of a destroyed view.
        inviteDisposable?.dispose()
        inviteDisposable = null
        super.onDestroyView()
    }

    interface OnClickListener {
        fun onClickConfirm(value: Int)
    }
    companion object {
        /**
         * Sets the type and listener directly on the new instance rather than through fragment
         * arguments.
         */
        fun newInstance(
            rechargeType: String,
            clickListener: OnClickListener
        ) = RechargeBottomDialog().apply {
            this.rechargeType = rechargeType
            mClickListener = clickListener
        }
    }
}
