/*
 * Shows a full-screen first-recharge offer and drives it through Google Play billing. Once the
 * billing connection reports through googleBillService, the view model fetches the offer. If the
 * user is not eligible, the listener gets 0 and the dialog closes. Otherwise the offer fills the
 * views, starts a countdown and requests the store product, whose localized price later replaces
 * the button label. The confirm button hands the stored offer and price to PayBottomDialog, and an
 * event bus event with code 1112 closes the dialog.
 */
package com.chat.himet.ui.recharge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.billingclient.api.Purchase
import com.chat.himet.R
import com.chat.himet.databinding.DialogFirstRechargeBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.FirstRechargeInfo
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FirstChargeDialog :
    BaseBindingDialogFragment<DialogFirstRechargeBinding>() {
    companion object {
        fun newInstance(
            clickListener: OnClickListener
        ): FirstChargeDialog {
            val dialog = FirstChargeDialog()
            // The listener lives only in this field, so every call on it goes through ?. and does
            // nothing while it is null.
            dialog.mClickListener = clickListener
            return dialog
        }
    }

    private var mClickListener: OnClickListener? = null
    private val viewModel: RechargeVM by viewModels()
    var firstInfo: FirstRechargeInfo? = null
    var firstRechargePrice: String? = null
    var currency: String = "USD"
    private var inviteDisposable: Disposable? = null

    var discount = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_recharge)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreen()
        GoogleRechargeUtils.getInstance().getBillInstance(requireContext())
        GoogleRechargeUtils.getInstance().googleBillService.observe(this) {
            hideDialog()
            viewModel.getFirstRecharge()
        }
        GoogleRechargeUtils.getInstance().payResult.observe(this) {
            hideDialog()
            // A non-null result is consumed by posting null back, which this same observer then
            // skips here.
            if (it == null) return@observe
            GoogleRechargeUtils.getInstance().payResult.postValue(null)
        }
        viewModel.firstRechargeInfo.observe(this) {
            // The server sends eligibility as the string "False"; the dialog tells the listener 0
            // and closes instead of showing an offer.
            if (it.isFirstRecharge == "False") {
                mClickListener?.onClickConfirm(0)
                dismiss();
                return@observe
            }
            firstInfo = it
            // The store product id is the app package name plus "." plus the offer's productId.
            GoogleRechargeUtils.getInstance().showGoogleBillList(
                arrayListOf(
                    requireContext().packageName + "." + it.productId
                ),
                false
            )
            viewBinding.icOff.setImageUrlByHost("${it.pic}")
            viewBinding.ivHeadImage.setImageUrlByHost("${it.firstRechargePic}")
            viewBinding?.tvBottom?.text = it.firstRechargeDesc
            viewBinding?.tvMoney?.text = it.beans
            viewBinding?.firstDay?.text = it.giftVipDays.toString()

            viewBinding?.btnCommonConfirm?.text = "$" + it.discount.current.toInt() / 100.0

            var currentTime = 0L
            //倒计时
            inviteDisposable?.dispose()
            // interval emits 0, 1, … countDown-1, so currentTime runs from countDown down to 1.
            // For example, countDown 3 shows 3, 2 and then 1.
            inviteDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(it.countDown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ time ->
                    currentTime = it.countDown - time
                    // formatSecond returns hours, minutes and seconds joined by "##", and indices
                    // 0 to 2 take those parts.
                    viewBinding?.tvH?.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[0]
                    viewBinding?.tvM?.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[1]
                    viewBinding?.tvS?.text = TimeUtils.formatSecond(currentTime, 0)!!.split("##")[2]
                }, {}, {})

        }

        viewBinding.icClose.onClick {
            mClickListener?.onClickConfirm(0)
            dismiss()
        }
        GoogleRechargeUtils.getInstance().productFirstList.observe(this) {
            if (it.isNotEmpty()) {
                firstRechargePrice = it[0].oneTimePurchaseOfferDetails!!.formattedPrice
                currency = it[0].oneTimePurchaseOfferDetails!!.priceCurrencyCode
                viewBinding?.btnCommonConfirm?.text = it[0].oneTimePurchaseOfferDetails!!.formattedPrice
            }
        }
        viewBinding.btnCommonConfirm.onClick {
            // Taps do nothing until offer data has arrived.
            firstInfo ?: return@onClick
            PayBottomDialog.newInstance(
                "NewBieSpecial",
                false,
                "${firstInfo!!.beans}",
                "${firstInfo!!.productId}",
                "${firstRechargePrice}",
                currency,
                object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(type: Int) {}
                }).show(childFragmentManager)
        }
    }

    override fun onDestroy() {
        inviteDisposable?.dispose()
        super.onDestroy()
        GoogleRechargeUtils.getInstance().productFirstList.postValue(listOf())
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        if (event!!.code == 1112) {
            // The AllowingStateLoss variant lets the event close the dialog even after its state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun pattern(text: String): Int {
        // Counts the commas in text, e.g. "1,234,567" gives 2.
        val pattern = Pattern.compile(",")
        val matcher = pattern.matcher(text)
        var i = 0
        while (matcher.find()) {
            i++
        }
        return i
    }

    interface OnClickListener {
        fun onClickConfirm(type: Int)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
