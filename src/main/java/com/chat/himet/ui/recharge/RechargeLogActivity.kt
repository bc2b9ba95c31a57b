/*
 * Shows a paged list of gold records fetched through RechargeVM. Each request sends the current
 * offset, and the goldList observer stores the offset and hasMore flag that come back. The
 * observer then replaces the list when isRefresh is set, or appends to it otherwise.
 * Swipe-to-refresh resets offset to 0 and sets isRefresh; load-more clears isRefresh and requests
 * from the stored offset while hasMore is "True".
 */
package com.chat.himet.ui.recharge

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.GoldRecordsAdapter
import com.chat.himet.databinding.ActivityRechargeLogBinding
import com.chat.lib_common.base.BaseActivity

@Route(path = RouterPath.PATH_RECHARGE_LOG)
class RechargeLogActivity : BaseActivity<ActivityRechargeLogBinding>() {
    private val viewModel: RechargeVM by viewModels()
    /**
     * Paging cursor sent with each request; it is replaced by the offset in every response and
     * never incremented here.
     */
    var offset = 0
    /**
     * Decides replace versus append in the observer; it stays false after a load-more until the
     * next swipe refresh.
     */
    var isRefresh = true
    /**
     * Compared as an exact, case-sensitive string, so any other value stops further page requests.
     */
    var hasMore = "True"
    override fun getInflater(): (LayoutInflater) -> ActivityRechargeLogBinding = ActivityRechargeLogBinding::inflate
    private val mAdapter: GoldRecordsAdapter by lazy {
        GoldRecordsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // First page request; isRefresh starts true, so this result replaces the adapter data.
        viewModel.getViewerConsumeHistory(offset)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_page)
    }

    override fun initData() {
        viewModel.goldList.observe(this) {
            offset = it.offset
            hasMore = it.hasMore
            mAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.loadMoreComplete()
            if (isRefresh)
                mAdapter.setList(it.list)
            else
                mAdapter.addData(it.list)
        }
    }

    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            offset = 0
            isRefresh = true
            viewModel.getViewerConsumeHistory(offset)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (hasMore == "True") {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                isRefresh = false
                viewModel.getViewerConsumeHistory(offset)
            } else {
                // Tells the adapter's load-more module that no pages remain, so it stops
                // requesting more.
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }

        }
    }
}
