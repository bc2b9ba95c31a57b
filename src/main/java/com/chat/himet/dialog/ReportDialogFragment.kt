/*
 * Bottom sheet that loads report options through AnchorVM and lists them; tapping any option calls
 * the confirm callback and dismisses. The callback can only be set through newInstance and is held
 * in a plain field, so an instance built another way has none, and taps then only dismiss.
 */
package com.chat.himet.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.himet.R
import com.chat.himet.adapter.ReportAdapter
import com.chat.himet.databinding.DialogBottomReportBinding
import com.chat.himet.ui.anchorDetail.AnchorVM
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.ext.onClick
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 举报列表
 */
class ReportDialogFragment : BaseBindingDialogFragment<DialogBottomReportBinding>() {
    private var mClickListener: OnClickListener? = null
    private val viewModel: AnchorVM by viewModels<AnchorVM>()
    val mAdapter: ReportAdapter by lazy {
        ReportAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_bottom_report)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setGravityBottom()
        // Starts the load; the list arrives through optTypeListInfo below, and each emission
        // replaces the adapter contents.
        viewModel.getOptList()
        viewBinding.tvCancel.onClick {
            dismiss()
        }
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = mAdapter
        // Adds a 1dp #EAEBED divider between rows.
        viewBinding.recycler.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.size_dp_1).color(Color.parseColor("#EAEBED")).build())
        viewModel.optTypeListInfo.observe(this) {
            mAdapter.setList(it.list)
        }
        // The tapped position and item are not passed on; the callback only learns that some
        // option was chosen.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            mClickListener?.onClickConfirm()
            dismiss()
        }
    }

    companion object {
        fun newInstance(clickListener: OnClickListener): ReportDialogFragment {
            return ReportDialogFragment().apply {
                this.mClickListener = clickListener
            }
        }
    }

    interface OnClickListener {

        fun onClickConfirm()

    }
}
