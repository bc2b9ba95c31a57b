/*
 * Shows a paged list of call records with pull-to-refresh and load-more, requesting pages from
 * CallRecordsVM and rendering them through CallRecordsAdapter. The isRefresh flag, set before each
 * request, decides whether the next posted page replaces the list or is appended to it. The offset
 * and hasMore values come from each posted page and drive the next load-more. Tapping a record
 * opens a chat or a call depending on the friend's online status; tapping its picture opens a
 * detail page.
 */
package com.chat.himet.ui.callRecords

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.CallRecordsAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityCallRecordsBinding
import com.chat.lib_common.base.BaseActivity

@Route(path = RouterPath.PATH_AGORA_RECORDS)
class CallRecordsActivity : BaseActivity<ActivityCallRecordsBinding>() {

    /**
     * Offset sent with the next request; reset to 0 on refresh and overwritten by the offset each
     * posted page carries.
     */
    var offset = 0
    var isRefresh = true
    /**
     * Compared against the exact string "True"; any other value stops further load-more requests.
     */
    var hasMore = "True"

    private val mAdapter: CallRecordsAdapter by lazy {
        CallRecordsAdapter()
    }

    private val viewModel by viewModels<CallRecordsVM>()

    override fun getInflater(): (LayoutInflater) -> ActivityCallRecordsBinding {
        return ActivityCallRecordsBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getCallRecords(offset)

        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = mAdapter
        // The empty layout shows whenever the list set or appended holds no items.
        mAdapter.setEmptyView(R.layout.empty_page)

    }


    override fun initData() {

        viewModel.callRecordsInfo.observe(this) {
            // The server's offset is stored as-is and sent back unchanged on the next load-more.
            offset = it.offset
            hasMore = it.hasMore
            mAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // True for the first load and every pull-to-refresh, so those pages replace the list;
            // load-more sets it false so pages are appended.
            if (isRefresh) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
        }
        // A failed page stops the spinner, or marks the load-more footer failed.
        viewModel.callRecordsError.observe(this) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (!isRefresh) mAdapter.loadMoreModule.loadMoreFail()
        }

    }


    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            offset = 0
            isRefresh = true
            viewBinding.swipeRefreshLayout.isRefreshing = false
            viewModel.getCallRecords(offset)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {

            // For example, if the last page carried hasMore "False", no request is made and the
            // footer shows the end state.
            if (hasMore == "True") {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                isRefresh = false
                viewModel.getCallRecords(offset)
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->

            val item = mAdapter.getItem(position)

            // Only "Offline" or "Busy" leads to chat; any other status, including an unknown one,
            // starts a call.
            if (item.onlineStatus == "Offline" || item.onlineStatus == "Busy") {

                PageUtils.goChat(
                    item.friendId.toString(), item.friendName
                )
            } else {
                PageUtils.goAgoraCall(
                    targetId = item.friendId.toString(),
                    img = item.friendHeadPic,
                    age = item.age,
                    sex = item.sex,
                    name = item.friendName,
                    isFree = "False",
                    entryType = "CallLog",
                    rechargeType = "QuickCallList"
                )
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_pic -> {
                    val item = mAdapter.getItem(position)

                    PageUtils.anchorDetail(item.friendId.toString())
                }
            }
        }

    }
}
