/*
 * Shows VIP plans as a bottom sheet: a three-column grid of plans, a privilege banner with its
 * caption, and a buy button that opens a payment sheet for the chosen plan. Plans load only after
 * the billing helper's googleBillService emits, which calls the view model's rechargeVip. vipInfo
 * then fills the banner and tiplist and asks the billing helper for product details.
 * productDetailsList attaches those details to each plan and fills the adapter. The chosen plan
 * lives in the static VipAdapter.selectVip, shared with the adapter, and event 1112 from the event
 * bus closes the sheet.
 */
package com.chat.himet.ui.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.Purchase
import com.chat.himet.R
import com.chat.himet.adapter.VipAdapter
import com.chat.himet.databinding.DialogVipBottomBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.himet.ui.recharge.PayBottomDialog
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.Privilege
import com.chat.lib_common.bean.VIPTpl
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.utils.SPUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

class VipBottomDialog : BaseBindingDialogFragment<DialogVipBottomBinding>() {
    private val viewModel: VipVM by viewModels()
    private val mAdapter: VipAdapter by lazy {
        VipAdapter()
    }
    /**
     * Billing product ids, built as packageName + "." + productId; for package "a.b" and productId
     * "m1" the id is "a.b.m1".
     */
    var proList = mutableListOf<String>()
    var tiplist = mutableListOf<VIPTpl>()
    /**
     * Both defaults hold unless newInstance overrides them. rechargeType is passed on to
     * PayBottomDialog, and bannerType picks the first banner page whose privilege type equals it.
     */
    var rechargeType="OtherRecharge"
    var bannerType="VipChat"
    private var mClickListener: OnClickListener? = null

    companion object {
        /**
         * Values go straight onto the instance's fields rather than into a Bundle.
         */
        fun newInstance(rechargeType:String,bannerType:String,clickListener: OnClickListener): VipBottomDialog {
            val fragment = VipBottomDialog()
            fragment.rechargeType=rechargeType
            fragment.bannerType=bannerType
            fragment.mClickListener = clickListener
            return fragment
        }
    }

    interface OnClickListener {
        fun onClickConfirm(index: Int)
        fun onClickCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityBottom()
        // The billing helper is fetched before initData registers observers on its LiveData.
        GoogleRechargeUtils.instance.getBillInstance(requireContext())
        viewBinding.recyclerVip.layoutManager = GridLayoutManager(context, 3)

        viewBinding.recyclerVip.adapter = mAdapter
        initData()
        initClick()

    }


    fun initData() {
        // Every emission hides the loading dialog. A non-null result is reset by posting null,
        // which runs this observer once more through the empty null branch.
        GoogleRechargeUtils.instance.payResult.observe(this) {
            hideDialog()
            when (it) {
                null -> {

                }
                else -> {
                    GoogleRechargeUtils.instance.payResult.postValue(null)

                }
            }
        }
        // Needs a non-null tplList with at least two entries, because index 1 is preselected.
        viewModel.vipInfo.observe(this) {
            initBanner(it.privilegeList)
            for (tpl in it.tplList!!) {
                proList.add(requireContext().packageName + "." + tpl.productId)
            }
            tiplist.clear()
            tiplist.addAll(it.tplList!!)
            GoogleRechargeUtils.instance.showGoogleBillList(proList)

            // The second plan is preselected
            VipAdapter.selectVip = it.tplList!![1]

        }

        // This emission is what starts the plan request; tiplist is emptied first so stale plans
        // are not shown while it runs.
        GoogleRechargeUtils.instance.googleBillService.observe(this) {
            hideDialog()
            tiplist.clear()
            viewModel.rechargeVip()
        }

        // Each plan is looked up in skusWithSkuDetails by the same packageName.productId key used
        // in proList, so a plan without a match gets null productDetails. The adapter is filled
        // either way.
        GoogleRechargeUtils.instance.productDetailsList.observe(this) {
            if (it.isNotEmpty()) {
                for (value in tiplist) {
                    value.productDetails =
                        GoogleRechargeUtils.instance.skusWithSkuDetails.get(
                            requireContext().packageName + "." + value.productId
                        )
                }
                mAdapter.setList(tiplist)
            } else {
                mAdapter.setList(tiplist)
            }

        }
    }


    fun initBanner(banners: List<Privilege>) {
        viewBinding.banner.adapter = object :
            BannerImageAdapter<Privilege>(banners) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Privilege?,
                position: Int,
                size: Int
            ) {
                if (data != null) {
                    holder?.imageView?.run {
                        setImageUrlByHost(data.detailIcon)
                    }
                }
            }
        }
        viewBinding.banner.setIndicator(viewBinding.indicator, false)
        viewBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ABABB5"))
        viewBinding.banner.setIndicatorNormalColor(Color.parseColor("#E6E7E9"))
        viewBinding.banner.setIndicatorWidth(dp2px(6), dp2px(6))
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // position is used directly as an index into banners.
                viewBinding.tvContent.text=banners[position].remark
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The return at the first match exits initBanner, so later privileges of the same type are
        // ignored. If nothing matches, the banner keeps its starting page and tvContent is only
        // set on page changes. A match at index 0 sets currentItem to 1.
        banners.forEachIndexed { index, privilege ->
            if(privilege.type==bannerType){
                viewBinding.banner.currentItem=index+1
                viewBinding.tvContent.text=banners[index].remark
                return
            }
        }
    }

    fun initClick() {
        viewBinding.ivClose.onClick {
            mClickListener?.onClickCancel()
            dismissAllowingStateLoss()
        }
        // The pick is stored in the static selectVip, and every row is redrawn so the adapter's
        // highlight follows it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            VipAdapter.selectVip = mAdapter.getItem(position)
            mAdapter.notifyDataSetChanged()
        }
        // When the plan has no productDetails, the price passed on is the string "null" and the
        // currency is "USD". Otherwise both come from oneTimePurchaseOfferDetails, and month is
        // passed as text.
        viewBinding.tvBuy.onClick {
            if(VipAdapter.selectVip==null){
                return@onClick
            }
            PayBottomDialog.newInstance(
                rechargeType,
                true,
                VipAdapter.selectVip!!.month.toString(),
                VipAdapter.selectVip!!.productId,
                (if (VipAdapter.selectVip!!.productDetails != null)
                    VipAdapter.selectVip!!.productDetails!!.oneTimePurchaseOfferDetails!!.formattedPrice else null).toString(),
                if (VipAdapter.selectVip!!.productDetails != null)
                    VipAdapter.selectVip!!.productDetails!!.oneTimePurchaseOfferDetails!!.priceCurrencyCode else "USD",

                object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(index: Int) {

                    }

                }
            ).show(childFragmentManager)

        }
    }
    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        when(event!!.code){
            // Event code 1112 (a credit went through) confirms to the opener and closes the dialog.
            1112->{
                mClickListener?.onClickConfirm(0)
                dismissAllowingStateLoss()
            }
        }

    }
    /**
     * Registering with the event bus is what lets receiveEvent get code 1112.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // onClickCancel runs on every destroy, so closing with ivClose calls it twice.
        mClickListener?.onClickCancel()
    }
}
