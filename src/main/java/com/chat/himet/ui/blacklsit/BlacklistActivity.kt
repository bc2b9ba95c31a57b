/*
 * Shows a paged list of blacklisted users, with pull-to-refresh and load-more, and lets a tap
 * remove a user. Every request goes through BlacklistVM with the current offset. The blackList
 * observer stores the offset and hasMore it gets back, then replaces or appends rows according to
 * isRefresh. Each trigger must set isRefresh before it calls getBlackList. A removal reported as
 * true by blackStatus reloads the first page.
 */
package com.chat.himet.ui.blacklsit

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.BlacklistAdapter
import com.chat.himet.databinding.ActivityBlacklistBinding
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Blacklistinfo

@Route(path = RouterPath.PATH_USER_BLACK)
class BlacklistActivity : BaseActivity<ActivityBlacklistBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityBlacklistBinding = ActivityBlacklistBinding::inflate

    private val viewModel: BlacklistVM by viewModels()
    var offset: Int = 0
    var isRefresh = true
    /**
     * Load-more continues only while this equals the exact string "True"; any other value,
     * including "true", ends paging.
     */
    var hasMore = "True"
    private val mAdapter: BlacklistAdapter by lazy { BlacklistAdapter() }

    override fun initData() {
        viewModel.blackList.observe(this) {
            // The next page is requested with the offset taken from the response, not one counted
            // locally.
            offset = it.offset
            hasMore = it.hasMore
            mAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (isRefresh) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
        }
        // A failed page stops the spinner, or marks the load-more footer failed.
        viewModel.blackListError.observe(this) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (!isRefresh) mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first request uses offset 0 with isRefresh still true, so its result replaces the
        // list.
        viewModel.getBlackList(offset)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_page)
    }

    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            offset = 0;
            isRefresh = true;
            viewModel.getBlackList(offset)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (hasMore == "True") {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                // Setting isRefresh to false makes the observer append this page instead of
                // replacing the list.
                isRefresh = false
                viewModel.getBlackList(offset)
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true);
            }
        }
        // Tapping an entry removes that user from the blacklist
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: Blacklistinfo = mAdapter.getItem(position)
            viewModel.removeBlack(item.userId.toString())
        }
        viewModel.blackStatus.observe(this) {
            // The comparison with true accepts a nullable value; false or null leaves the list
            // unchanged.
            if (it == true) {
                isRefresh = true
                offset = 0
                viewModel.getBlackList(offset)
            }
        }
    }

}
