/*
 * Shows the user's VIP status and lets them pick and buy a VIP plan through Google Play billing.
 * Each vipInfo update fills the header, the privilege banner and the plan list, then asks
 * GoogleRechargeUtils to look up every plan's store product. When productDetailsList answers, the
 * store details are attached to the plans and the grid is filled. The chosen plan is held in the
 * static VipAdapter.selectVip, which both grid clicks and the buy button use. The billing-service
 * callback and the event with code 1112 both call viewModel.rechargeVip() again.
 */
package com.chat.himet.ui.vip

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.Purchase
import com.chat.himet.R
import com.chat.himet.adapter.VipAdapter
import com.chat.himet.databinding.ActivityVipBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.himet.ui.recharge.PayBottomDialog
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.Privilege
import com.chat.lib_common.bean.VIPTpl
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.manager.RechargeManager
import com.chat.lib_common.utils.SPUtils
import com.chat.lib_common.utils.TimeUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.gardalix.utils.dp2px

@Route(path = RouterPath.VIP)
class VipActivity : BaseActivity<ActivityVipBinding>() {

    private val viewModel: VipVM by viewModels()

    private val mAdapter by lazy { VipAdapter() }

    protected override fun getInflater(): (LayoutInflater) -> ActivityVipBinding =
        ActivityVipBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Hands this activity to the GoogleRechargeUtils singleton, which the observers in
        // initData also use.
        GoogleRechargeUtils.getInstance().getBillInstance(this)
        viewBinding.recyclerVip.layoutManager = GridLayoutManager(this, 3)
        viewBinding.recyclerVip.adapter = mAdapter
    }

    /**
     * Store ids built as packageName + "." + productId, so plan p1 in app com.x becomes com.x.p1;
     * rebuilt on every vipInfo update.
     */
    var proList: MutableList<String> = mutableListOf()
    /**
     * Plans from the latest vipInfo; their productDetails are filled in once the store lookup
     * answers.
     */
    var tiplist: MutableList<VIPTpl> = mutableListOf()

    override fun initData() {

        // Any emission closes the loading dialog. A non-null purchase is reset to null so that
        // LiveData does not deliver the same purchase again to a new observer.
        GoogleRechargeUtils.getInstance().payResult.observe(this@VipActivity) { purchases: Purchase? ->
            hideDialog()
            if (purchases == null) return@observe
            GoogleRechargeUtils.getInstance().payResult.postValue(null)
        }

        viewModel.vipInfo.observe(this) { data ->
            data.headPic?.let { viewBinding.ivPic.setImageUrlByHost(it) }
            // Only the exact string "True" counts as active; any other value shows the
            // not-activated text.
            if (data.opened == "True") {
                viewBinding.ivVip.setImageResource(R.drawable.ic_vip_ed)
                viewBinding.tvTitle2.text =
                    TimeUtils.formatDate(data.startTime) + "~" + TimeUtils.formatDate(data.endTime)

            } else {
                viewBinding.ivVip.setImageResource(R.drawable.ic_vip_un)
                viewBinding.tvTitle2.text = getString(R.string.you_have_not_activated_vip_yet)
            }
            viewBinding.tvName.text = data.nickname
            initBanner(data.privilegeList)
            proList.clear()
            // tplList must be non-null. The preselection below also needs at least two plans,
            // because it reads index 1.
            for (item in data.tplList!!) {
                proList.add(packageName + "." + item.productId)
            }
            tiplist.clear()
            tiplist.addAll(data.tplList!!)
            // The answer comes back asynchronously through productDetailsList, handled below.
            GoogleRechargeUtils.getInstance().showGoogleBillList(proList)

            // preselect the second plan
            VipAdapter.selectVip = data.tplList!![1]
        }

        GoogleRechargeUtils.getInstance().googleBillService.observe(
            this
        ) {
            hideDialog()
            // Drops the current plans before reloading, so a stale list is not matched against new
            // store results.
            tiplist.clear()
            viewModel.rechargeVip()
        }
        GoogleRechargeUtils.getInstance().productDetailsList.observe(
            this
        ) {
            if (it.isNotEmpty()) {
                // Looks up each plan with the same packageName + "." + productId key used for
                // proList. A plan with no match gets null details and later falls back to the USD
                // default at purchase time.
                for (item in tiplist) {
                    item.productDetails =
                        GoogleRechargeUtils.getInstance().skusWithSkuDetails[packageName + "." + item.productId]
                }
                // Both branches pass tiplist, so the grid still shows the plans when the store
                // returns nothing.
                mAdapter.setList(tiplist)
            } else {
                mAdapter.setList(tiplist)
            }
        }
    }

    fun initBanner(banners: List<Privilege>) {
        viewBinding.banner.adapter = object : BannerImageAdapter<Privilege>(banners) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Privilege?,
                position: Int,
                size: Int
            ) {
                data?.let {
                    holder?.imageView?.setImageUrlByHost(it.detailIcon)
                }
            }
        }
        // The indicator is a separate view in the layout, so it is not attached inside the banner.
        viewBinding.banner.setIndicator(viewBinding.indicator, false)
        viewBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ABABB5"))
        viewBinding.banner.setIndicatorNormalColor(Color.parseColor("#E6E7E9"))
        viewBinding.banner.setIndicatorWidth(this.dp2px(6f), this.dp2px(6f))
        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {


            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Keeps the text under the banner in step with the privilege shown.
                viewBinding.tvContent.text = banners[position].remark
            }

        })
        // Shows the first privilege's text at once and requires a non-empty list.
        viewBinding.tvContent.text = banners[0].remark


    }

    override fun initClick() {
        viewBinding.ivClose.onClick {
            finish()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The selection is static, so it outlives this activity instance.
            VipAdapter.selectVip = item
            // A full refresh is needed so that the previously selected cell redraws as unselected.
            mAdapter.notifyDataSetChanged()

        }
        viewBinding.tvBuy.onClick {
            // With no plan chosen, the buy button does nothing.
            if (VipAdapter.selectVip == null) {
                return@onClick
            }

            var price: String? = null
            var currencyCode = "USD"

            // oneTimePurchaseOfferDetails is only present for one-time products, so the plan's
            // product is assumed to be one.
            if (VipAdapter.selectVip!!.productDetails != null) {
                price =
                    VipAdapter.selectVip!!.productDetails!!.oneTimePurchaseOfferDetails!!.formattedPrice
                currencyCode =
                    VipAdapter.selectVip!!.productDetails!!.oneTimePurchaseOfferDetails!!.priceCurrencyCode

            }
            // Passes the source tag, the plan's month count, its product id, the price and the
            // currency to the payment sheet.
            PayBottomDialog.newInstance(
                "VipCenter",
                true,
                VipAdapter.selectVip!!.month.toString(),
                VipAdapter.selectVip!!.productId,
                price.toString(),
                currencyCode,
                object : PayBottomDialog.OnClickListener {
                    override fun onClickConfirm(signChannelId: Int) {

                    }
                })
                .show(supportFragmentManager)

        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)

        // reload VIP info when this event arrives
        if (event!!.code == 1112){
            viewModel.rechargeVip()
        }
    }
}
