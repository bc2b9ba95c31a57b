/*
 * Shows the user's profile page: name, id, avatar, age, sex icon, bean balance, an optional
 * first-recharge offer with a live countdown, and an ad banner. On resume the view model reloads
 * the user info and the first-recharge state, and the LiveData observers registered in initData
 * repaint the views. When the offer is active, its product id is sent to GoogleRechargeUtils, and
 * the product list it returns later replaces the price text with the store's formatted price. Only
 * one countdown subscription is kept; it is disposed before each new one and in onDestroy.
 */
package com.chat.himet.ui.main.fragment.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.FragmentMineBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.recharge.GoogleRechargeUtils
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.visible
import com.chat.lib_common.bean.HomeAdlist
import com.chat.lib_common.helper.DensityHelper
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class MineFragment : BaseFragment<FragmentMineBinding>() {
    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Holds the running countdown, so a new firstRechargeInfo emission can cancel the old timer
     * instead of running two.
     */
    private var inviteDisposable: Disposable? = null  //前台显示倒计时

    private val viewModel by viewModels<MineViewModel>()


    //谷歌充值集合
    var proList: MutableList<String> = ArrayList()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding {
        return { layoutInflater, viewGroup, b ->
            FragmentMineBinding.inflate(layoutInflater, viewGroup, b)
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        //清空首充商品数据
        GoogleRechargeUtils.getInstance().productFirstList.postValue(emptyList())
        // The list is cleared before billing is set up, so the productFirstList observer never
        // applies a stale product. An empty list leaves firstMoney untouched.
        GoogleRechargeUtils.getInstance().getBillInstance(requireContext())

        // The banner is built once here from the stored ad list and is not refreshed in onResume.
        initBanner(StorageHelper.meAd)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads both user info and first-recharge info, so balance and offer are
        // refreshed whenever the page comes back.
        viewModel.getUserInfo_2()
        viewModel.getFirstRecharge()
    }

    override fun initData() {
        // Any emission from the billing service fetches the first-recharge info again, which
        // re-runs the observer below.
        GoogleRechargeUtils.getInstance().googleBillService.observe(this) {
            viewModel.getFirstRecharge()
        }
        viewModel.firstRechargeInfo.observe(this) { firstInfo ->

            var showTime = 0L

            // Only the exact string "True" shows the offer; null info or any other value takes the
            // else branch and shows the normal recharge entry.
            if (firstInfo?.isFirstRecharge == "True") {
                viewBinding.clFirst.visible()
                viewBinding.firstOff.visible()
                viewBinding.ivRechargeBg.gone()
                viewBinding.tvCount.gone()
                viewBinding.tvRechargeTitle.gone()
                viewBinding.tvRecharge.gone()
                viewBinding.firstTop.visible()

                proList.clear()
                // The store product id is the package name, a dot, then productId.
                proList.add(requireContext().packageName + "." + firstInfo.productId)
                GoogleRechargeUtils.getInstance().showGoogleBillList(proList, false)


                viewBinding.firstBeans.text = firstInfo?.beans
                viewBinding.firstDay.text = firstInfo?.giftVipDays.toString()

                //顶部banner
                viewBinding.firstTop.setImageUrlByHost(firstInfo?.mineFirstRechargePic.toString())
                viewBinding.tvBottom.text = firstInfo.firstRechargeDesc
                viewBinding.firstOff.setImageUrlByHost(firstInfo.pic.toString())
                // discount.current is divided by 100 as a placeholder price, e.g. 499 gives
                // "$4.99" and 500 gives "$5.0". It is overwritten once store details arrive.
                viewBinding.firstMoney.text = "\$" + (firstInfo.discount.current.toInt() / 100.0)

                //倒计时
                inviteDisposable?.dispose()
                // interval emits 0, 1, 2… every second starting at once, and take(countDown) stops
                // after countDown ticks. With countDown = 3 the display shows 3, 2, 1, then
                // completion hides the offer. With countDown = 0 it completes immediately.
                inviteDisposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS).take(firstInfo.countDown).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe({
                        showTime = firstInfo.countDown - it
                        // formatSecond's result is split on "##"; parts 0, 1 and 2 fill the hour,
                        // minute and second boxes.
                        viewBinding.tvH.text = TimeUtils.formatSecond(showTime, 0)!!.split("##")[0]
                        viewBinding.tvM.text = TimeUtils.formatSecond(showTime, 0)!!.split("##")[1]
                        viewBinding.tvS.text = TimeUtils.formatSecond(showTime, 0)!!.split("##")[2]

                    }, {
                        // An error in the timer restores the normal recharge layout, the same as
                        // completion.
                        viewBinding.clFirst.gone()
                        viewBinding.firstOff.gone()
                        viewBinding.ivRechargeBg.visible()
                        viewBinding.tvCount.visible()
                        viewBinding.tvRechargeTitle.visible()
                        viewBinding.tvRecharge.visible()
                        viewBinding.firstTop.gone()
                        showTime = 0L
                    }, {
                        // When the countdown ends, the offer views are hidden and the regular
                        // recharge entry comes back.
                        viewBinding.clFirst.gone()
                        viewBinding.firstOff.gone()
                        viewBinding.firstTop.gone()
                        viewBinding.ivRechargeBg.visible()
                        viewBinding.tvCount.visible()
                        viewBinding.tvRechargeTitle.visible()
                        viewBinding.tvRecharge.visible()
                        showTime = 0L
                    })

            } else {
                viewBinding.clFirst.gone()
                viewBinding.firstOff.gone()
                viewBinding.firstTop.gone()
                viewBinding.ivRechargeBg.visible()
                viewBinding.tvCount.visible()
                viewBinding.tvRechargeTitle.visible()
                viewBinding.tvRecharge.visible()
            }
        }


        // Once store details arrive, the first product's formatted price replaces the
        // cents-derived text. An empty list leaves the text unchanged.
        GoogleRechargeUtils.getInstance().productFirstList.observe(this) {
            if (it.isNotEmpty()) {
                //商品信息
                viewBinding.firstMoney.text =
                    it[0].oneTimePurchaseOfferDetails!!.formattedPrice
            }
        }

        // Stores the user in SessionUtils before filling the header views; tvCount shows the beans
        // balance.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            SessionUtils.setSession(it!!)
            viewBinding.apply {
                tvName.text = it.baseInfoVO.nickname
                tvId.text = getString(R.string.andu_id) + it.baseInfoVO.userId
                ivMyHeadImg.setImageUrlByHost(it.baseInfoVO.headPic)
                tvAge.text = it.baseInfoVO.age
                tvCount.text = it.beans
                // Only the exact value "Female" gets the female icon; anything else shows the male
                // icon.
                if (it.baseInfoVO.sex == "Female") {
                    ivSex.setImageResource(R.drawable.ic_anchor_female)
                } else {
                    ivSex.setImageResource(R.drawable.ic_mine_male)
                }
            }
        }
    }

    /**
     * Hides the banner, indicator and close button and returns early, without setting an adapter,
     * when the list is empty or reviewVersion is "True". Otherwise it shows them and binds the
     * ads.
     */
    fun initBanner(banners: List<HomeAdlist>) {
        if (banners.isEmpty()) {
            viewBinding.banner.gone()
            viewBinding.indicator.gone()
            viewBinding.ivCloseBanner.gone()
            return
        } else {
            if (StorageHelper.reviewVersion == "True") {
                viewBinding.banner.gone()
                viewBinding.indicator.gone()
                viewBinding.ivCloseBanner.gone()
                return
            } else {
                viewBinding.banner.visible()
                viewBinding.indicator.visible()
                viewBinding.ivCloseBanner.visible()
            }
        }

        viewBinding.banner.setAdapter(object : BannerImageAdapter<HomeAdlist>(banners) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: HomeAdlist?,
                position: Int,
                size: Int
            ) {

                if (data != null) {
                    // Each page loads the ad's resUrl, and a tap passes touchType, touchValue and
                    // the title to PageUtils.netClick. Null items are left unbound.
                    holder?.imageView?.setImageUrlByHost(data.resUrl)
                    holder?.imageView?.setOnClickListener {
                        PageUtils.netClick(data.touchType, data.touchValue, data?.adTitle.toString())
                    }
                }

            }
        })
        // Attaches the indicator view, with a grey selected dot, a lighter normal dot, and 6dp
        // widths for both states.
        viewBinding.banner.setIndicator(viewBinding.indicator, false)
            .setIndicatorSelectedColor(Color.parseColor("#ABABB5"))
            .setIndicatorNormalColor(Color.parseColor("#E6E7E9"))
            .setIndicatorWidth(DensityHelper.dp2px(6f), DensityHelper.dp2px(6f))
    }

    /**
     * Four views open the recharge page: tvRecharge, ivRechargeBg, firstBuy and clFirst. That way
     * the entry works in both the offer layout and the normal layout.
     */
    override fun initClick() {
        viewBinding.apply {
            ivInfo.setOnClickListener {
                PageUtils.userInformation()
            }
            setting.setOnClickListener {
                PageUtils.userSetting()
            }
            record.setOnClickListener {
                PageUtils.goCallRecords()
            }
            tvRecharge.setOnClickListener {
                PageUtils.goRecharge()
            }
            ivRechargeBg.setOnClickListener {
                PageUtils.goRecharge()
            }
            clVip.setOnClickListener {
                PageUtils.goVip()
            }
            // Closing only hides the three views; nothing here records the choice.
            ivCloseBanner.setOnClickListener {
                banner.gone()
                indicator.gone()
                ivCloseBanner.gone()
            }
            firstBuy.setOnClickListener {
                PageUtils.goRecharge()
            }

            clFirst.setOnClickListener{
                PageUtils.goRecharge()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, only user info is reloaded; first-recharge info
        // is fetched only in onResume and on billing-service emissions.
        if (!hidden) {
            viewModel.getUserInfo_2()
        }
    }

    override fun onDestroy() {
        // Stops the countdown, so no more ticks try to update views after the fragment is
        // destroyed.
        inviteDisposable?.dispose()
        super.onDestroy()
    }

}
