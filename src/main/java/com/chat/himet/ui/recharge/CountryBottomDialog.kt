/*
 * Bottom dialog that lists the countries in StorageHelper.country as tags and lets the user pick
 * one for payment. Each tag is highlighted when its code equals StorageHelper.payCountry. A tag
 * click writes that country's code to payCountry and refreshes the adapter, so the highlight moves
 * to the new tag. currentCountry holds the highlighted or clicked country, and the confirm button
 * hands it to the listener given to newInstance.
 */
package com.chat.himet.ui.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.chat.himet.R
import com.chat.himet.bean.baseCountry
import com.chat.himet.databinding.PopCountryBinding
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.ext.onClick
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CountryBottomDialog : BaseBindingDialogFragment<PopCountryBinding>() {
    /**
     * Set only by newInstance; confirm calls it with ?. so a missing listener just dismisses.
     */
    private var mClickListener: OnClickListener? = null
    private val viewModel:RechargeVM by viewModels()

    private var mAdapter: TagAdapter<baseCountry>? = null

    /**
     * Written both by getView for the matching tag and by the tag click handler, and read by
     * confirm.
     */
    private var currentCountry: baseCountry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pop_country)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setGravityBottom()
        viewModel.rechargeInfo()
        val list = StorageHelper.country
        //设置适配器
        mAdapter = object : TagAdapter<baseCountry>(list) {
            // Each call inflates a fresh view, so non-matching tags keep the layout's default
            // look. With codes A, B, C and payCountry B, only B gets the highlight and becomes
            // currentCountry.
            override fun getView(parent: FlowLayout, position: Int, languageList: baseCountry?): View {
                val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_tag_item,
                    viewBinding.tflGameHistory, false)
                val tvCountryName = view.findViewById<TextView>(R.id.tv_country)
                val ivCountry = view.findViewById<ImageView>(R.id.iv_country)
                tvCountryName.text = languageList?.name ?: ""
                ivCountry.setImageUrlByHost(languageList?.icon!!)
                if (languageList?.code==StorageHelper.payCountry){
                    view.setBackgroundResource(R.drawable.bg_f85f_c18)
                    tvCountryName.setTextColor(resources.getColor(R.color.white))
                    currentCountry = languageList
                }
                return view
            }
        }
        viewBinding.tflGameHistory.setAdapter(mAdapter)
        // position indexes StorageHelper.country, which is also the list given to the adapter.
        viewBinding.tflGameHistory.setOnTagClickListener { view, position, parent ->
            //选中点击的国家
            val selectedCountry = StorageHelper.country[position]
            StorageHelper.payCountry = selectedCountry.code
            // Rebuilds every tag view, so getView highlights the newly stored payCountry and
            // clears the old one.
            mAdapter!!.notifyDataChanged()
            currentCountry = selectedCountry
            false
        }

        // Closing dismisses without calling the listener.
        viewBinding.ivClose.onClick {
            dismissAllowingStateLoss()
        }
        viewBinding.tvConfirm.onClick {
            // Confirm requires currentCountry, which is set only when a tag matches the pay
            // country or is clicked; otherwise the dialog stays open.
            val country = currentCountry ?: return@onClick
            mClickListener?.onClickConfirm(country)
            dismissAllowingStateLoss()
        }
        initData()
    }
    fun initData() {

    }


    interface OnClickListener{
        fun onClickConfirm(country: baseCountry)
    }

    companion object {
        /**
         * The listener is stored directly on the new instance, not passed through fragment
         * arguments.
         */
        fun newInstance(clickListener: OnClickListener): CountryBottomDialog {
            val dialogFragment = CountryBottomDialog()
            dialogFragment.mClickListener = clickListener
            return dialogFragment
        }
    }
}
