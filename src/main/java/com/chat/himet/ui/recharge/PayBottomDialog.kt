/*
 * Shows a bottom sheet for buying a diamond or VIP package, lists the payment methods for the
 * chosen country, and starts the order for the method the user taps. The dialog must be built
 * through newInstance, which sets its fields directly. onViewCreated fills the header, resolves
 * the pay country and asks RechargeVM for the method list. initData wires the observers that react
 * to the view model's results. A GooglePay order goes to pay_google for the in-app purchase, and
 * any other order opens its returned page in a web view or an external browser.
 */
package com.chat.himet.ui.recharge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.PayMethodAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.bean.baseCountry
import com.chat.himet.databinding.DialogPayBottomBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.ToastUtils
import com.android.billingclient.api.ProductDetails

/**
 * @desc 充值购买弹框
 */
class PayBottomDialog : BaseBindingDialogFragment<DialogPayBottomBinding>() {

    private var currentBeans: String? = null
    private var currentBizid: String? = null
    private var isVip: Boolean? = false
    /**
     * Passed unchanged to both order calls; newInstance always replaces this default with the
     * caller's entry.
     */
    private var rechargeEntry: String? = "OtherRecharge"
    /**
     * Product id shared by the method query, the non-Google order and the Google product lookup
     * key.
     */
    var payProId: String? = null
    /**
     * Price text copied onto each GooglePay row and handed to the Google purchase window;
     * pay_google asserts it is non-null.
     */
    private var parMoney: String? = null
    /**
     * Written to StorageHelper.payCurrency when the view is created.
     */
    private var currency: String = "USD"
    private val viewModel: RechargeVM by viewModels()
    private var productDetails: ProductDetails? = null
    private var productDetailsFirst: ProductDetails? = null
    private val mAdapter: PayMethodAdapter by lazy {
        PayMethodAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_bottom)
    }

    private var mClickListener: OnClickListener? = null

    companion object {
        /**
         * Keep a factory call as the only way to build this dialog, since onViewCreated and the
         * click handlers rely on payProId and rechargeEntry being set.
         */
        fun newInstance(
            rechargeEntry: String,
            isVip: Boolean = false,
            beans: String,
            productId: String,
            parMoney: String,
            currency: String,
            clickListener: OnClickListener
        ): PayBottomDialog {
            val dialog = PayBottomDialog()
            dialog.currentBeans = beans
            dialog.isVip = isVip
            dialog.rechargeEntry = rechargeEntry
            dialog.payProId = productId
            dialog.parMoney = parMoney
            dialog.currency = currency
            dialog.mClickListener = clickListener
            return dialog
        }
    }

    interface OnClickListener {
        fun onClickConfirm(index: Int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setGravityBottom()
        setCancelable(true)
        viewBinding.recycler.adapter = mAdapter
        if (isVip == true) {
            // For VIP the count is followed by the months string, so beans "3" shows as 3 plus
            // that text.
            viewBinding.tvCoins.text = currentBeans + (getString(R.string.pay_months))
            viewBinding.ivIcon.setImageResource(R.drawable.ic_pay_method_vip)
            viewBinding.tvDiamond.text = (getString(R.string.vip))

        } else {
            viewBinding.tvCoins.text = currentBeans
            viewBinding.ivIcon.setImageResource(R.drawable.ic_recharge_zuan)
            viewBinding.tvDiamond.text = (getString(R.string.diamond))

        }
        // Uses the session's country only when no pay country is stored yet, so an earlier choice
        // is kept across openings.
        if (StorageHelper.payCountry.isEmpty()) {
            StorageHelper.payCountry = SessionUtils.getSession().baseInfoVO.country
        }
        StorageHelper.payCurrency = currency
        // Stops at the first country whose code matches; if none match, the country row keeps its
        // layout defaults.
        for (country in StorageHelper.country){
            if (country.code == StorageHelper.payCountry) {
                viewBinding.ivCountry.setImageUrlByHost(country.icon)
                viewBinding.tvCountry.text = country.name
                break
            }
        }


        viewBinding.llCountry.onClick {
            //选择国家
            CountryBottomDialog.newInstance(object : CountryBottomDialog.OnClickListener {
                override fun onClickConfirm(country: baseCountry) {
                    //产生变动
                    viewBinding.ivCountry.setImageUrlByHost(country.icon)
                    viewBinding.tvCountry.text = country.name
                    viewModel.queryPayTypeList(StorageHelper.payCountry, payProId.toString())
                }
            }).show(childFragmentManager)
        }

        // GooglePay orders are placed with the row's own productId, while every other type uses
        // payProId and asserts that the row's sub-channel fields and currency are non-null.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            if (data.payType == "GooglePay") {
                viewModel.rechargeOrder(
                    rechargeEntry!!,
                    data.productId.toString(), data.payType, data.tplId.toString(),
                )
            } else {
                viewModel.rechargeThirdOrder(
                    rechargeEntry!!,
                    payProId!!, data.payType, data.subChannelType!!, data.subChannelCode!!, data.currency!!, data.tplId.toString()
                )
            }

        }
        // Loads the method list on every open; the result reaches the payInfo observer set up in
        // initData.
        viewModel.queryPayTypeList(StorageHelper.payCountry, payProId.toString())

        initData()
    }

    /**
     * Called only after a GooglePay order returns a non-empty bizId. If neither map holds the
     * product, nothing is launched and the dialog stays open.
     */
    fun pay_google(bizId: String) {
        //google内购
        productDetails = null
        productDetailsFirst = null

        if (GoogleRechargeUtils.instance.skusWithSkuDetails != null &&
            GoogleRechargeUtils.instance.skusWithSkuDetails.isNotEmpty()
        ) {
            // The key is the package name, a dot, then payProId, so a payProId of p1 in package
            // pkg looks up "pkg.p1".
            productDetails =
                GoogleRechargeUtils.instance.skusWithSkuDetails[context?.packageName + '.' + payProId]
        }
        if (GoogleRechargeUtils.instance.vipDetails != null &&
            GoogleRechargeUtils.instance.vipDetails.isNotEmpty()
        ) {
            productDetailsFirst =
                GoogleRechargeUtils.instance.vipDetails[context?.packageName + '.' + payProId]
        }


        // One flow per order: the regular list first, else the first-recharge list.
        (productDetails ?: productDetailsFirst)?.let {
            GoogleRechargeUtils.instance.googlePayPopWindow(requireActivity(), it, bizId, parMoney!!)
        }
    }

    private fun initData() {

        // Closes the sheet once the view model reports a finished recharge.
        viewModel.rechargeSuccess.observe(this, {
            if (it == true) dismiss()
        })
        viewModel.payInfo.observe(this) {

            // Each new list resets the recycler to a fixed 250dp height with a 24dp top margin,
            // undoing any expansion done through tvMore.
            val mLayoutManager = LinearLayoutManager(context)
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dp2px(250)
                )
            params.setMargins(0, dp2px(24), 0, 0)
            viewBinding.recycler.layoutManager = mLayoutManager
            viewBinding.recycler.layoutParams = params
            viewBinding.clMain.requestLayout()

            if (it!=null && !it.payTypeVOList.isNullOrEmpty()){
                for (item in it.payTypeVOList) {
                    // Google rows show the price passed in by the caller rather than the one in
                    // the response, and only when that price is non-empty.
                    if (!this.parMoney.isNullOrEmpty() && item.payType == "GooglePay") {
                        item.googleMoney = this.parMoney
                    }
                }
                // With six methods, only the first four are shown and tvMore is revealed; tapping
                // it shows all six.
                if (it.payTypeVOList.size > 4) {
                    mAdapter.setList(it.payTypeVOList.subList(0, 4))
                    viewBinding.tvMore.visible()
                } else {
                    viewBinding.tvMore.gone()
                    mAdapter.setList(it.payTypeVOList)
                }
            }

        }
        viewModel.rechargeOrderForm.observe(this) {
            // Other pay types are ignored here because they arrive through rechargeThirdOrderForm.
            if (it.payType == "GooglePay") {
                currentBizid = it.bizId
                if (it.bizId.isNullOrEmpty()) {
                    ToastUtils.show("Please click again")
                } else {
                    pay_google(it.bizId!!)
                }
            }

        }
        viewModel.rechargeThirdOrderForm.observe(this) {
            // The value "True" keeps the payment page inside the app; any other value hands the
            // URL to an external browser.
            if (it.innerOpen == "True") {
                PageUtils.goWeb(it.content, "")
            } else {
              context?.openExternalBrowser(it.content)
            }
            // Dismisses right after the page is opened, whichever route was taken.
            dismiss()
        }
        viewBinding.tvMore.onClick {

            val mLayoutManager = LinearLayoutManager(context)
            // Switches to wrap-content height so the full list is not cut off at 250dp.
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(0, dp2px(24), 0, 0)
            viewBinding.recycler.layoutManager = mLayoutManager
            viewBinding.recycler.layoutParams = params
            viewBinding.clMain.requestLayout()
            // Re-reads the full list from the view model instead of the four-item subList given to
            // the adapter.
            mAdapter.setList(viewModel.payInfo.value?.payTypeVOList)
            viewBinding.tvMore.gone()

        }
        // Any result, even null, hides the loading indicator. A non-null result is then cleared by
        // posting null, which triggers this observer again and takes the early return.
        GoogleRechargeUtils.instance.payResult.observe(this, { result ->
            hideDialog()
            if (null == result) {
                return@observe
            }
            GoogleRechargeUtils.instance.payResult.postValue(null)

        })
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        // Asserts that the event is non-null; codes other than these two are ignored.
        when (event!!.code) {
            //关闭充值弹框
            1011 -> {
                dismiss()
            }
            1112 -> {
                // Dismisses without requiring the state to be unsaved, unlike the dismiss used for
                // code 1011.
                dismissAllowingStateLoss()
            }
        }
    }
    /**
     * Sends the URL to whatever app handles ACTION_VIEW; no check is made that such an app exists.
     */
    fun Context.openExternalBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(url)
        intent.data = uri
        startActivity(intent)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
