/*
 * Shows a paged list of relation entries loaded through ILikeVM, with pull-to-refresh, load-more
 * paging, and a tap on a row opening either a chat or a call. Each relationInfo reply brings back
 * the next offset and a "True"/"False" hasMore flag. isRefresh, set by whichever gesture sent the
 * request, decides whether the page replaces or extends the list. A CountDownTimer asks for the
 * status of the visible rows every ten seconds, and the replies rewrite each row's onlineStatus.
 * The timer runs between onResume and onPause and is also started or cancelled by code-3 events.
 */
package com.chat.himet.ui.main.fragment.message

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.R
import com.chat.himet.adapter.IlikeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.FragmentILickBinding
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.bean.Event

class ILikeChildFragment : BaseFragment<FragmentILickBinding>() {
    var offset = 0
    var isRefresh = true
    /**
     * Only the exact string "True" counts as more pages; any other value, "true" included, ends
     * paging.
     */
    var hasMore = "True"
    private val mAdapter: IlikeAdapter by lazy { IlikeAdapter() }
    private val viewModel: ILikeVM by viewModels()

    companion object {
        fun newInstance(type: Int) = ILikeChildFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private var layoutManager: LinearLayoutManager? = null


    override fun getInflater(): (
        @ParameterName(
            name = "p1"
        ) LayoutInflater, @ParameterName(
            name = "p2"
        ) ViewGroup?, @ParameterName(
            name = "p3"
        ) Boolean
    ) -> FragmentILickBinding =
        ({ layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            FragmentILickBinding.inflate(
                layoutInflater,
                viewGroup,
                b
            )
        })

    override fun initData() {
        // The stored offset is what the next load-more request sends. loadMoreComplete and
        // clearing the refresh spinner run for both refresh and append replies, so neither
        // indicator stays stuck.
        viewModel.relationInfo.observe(this) {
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
        viewModel.userChatStatus.observe(this) {
            // Each status reply updates only the loaded rows it contains; rows missing from the
            // reply keep their previous status.
            mAdapter.data.forEach { data ->
                it[data.friendId.toString()]?.let { status ->
                    data.onlineStatus = status.toString()
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val type = arguments?.getInt("type")
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recycler.layoutManager = layoutManager
        viewBinding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_page)
        // The first request goes out with offset 0 while isRefresh is still true, so its reply
        // replaces the list.
        viewModel.getRelationList(offset)
        mCountDownTimer?.start()
    }

    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // Resetting offset and isRefresh together makes the next reply replace the whole list
            // instead of appending to it.
            offset = 0
            isRefresh = true
            viewModel.getRelationList(offset)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // When hasMore is not "True", no request is sent and loadMoreEnd(true) stops further
            // load-more callbacks.
            if (hasMore == "True"){
                viewBinding.swipeRefreshLayout.isRefreshing = false
                isRefresh = false
                viewModel.getRelationList(offset)
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            // "Offline" and "Busy" open a text chat; every other status value, empty or unknown
            // ones included, starts a call.
            if (data.onlineStatus == "Offline" || data.onlineStatus == "Busy") {
                // 兩人之間私聊
                PageUtils.goChat(
                    data.friendId, data.nickname
                )
            } else {
                PageUtils.goAgoraCall(
                    data.friendId,
                    data.headPic,
                    data.age,
                    data.sexType,
                    data.nickname,
                    "False",
                    "ILike",
                    "QuickMyLike"
                )
            }

        }
    }

    /**
     * Builds a comma-separated id list from the rows on screen and requests their status. For
     * example, visible rows 2 to 4 with ids 11, 0 and 13 give "11,13". Rows with id 0 are skipped,
     * and no request is sent when nothing is left.
     */
    fun userStatus(){
        // 找到RecyclerView显示的item个数
        val firstItemPosition: Int? = layoutManager?.findFirstVisibleItemPosition()
        val lastItemPosition: Int? = layoutManager?.findLastVisibleItemPosition()
        var ids = StringBuffer()
        if (lastItemPosition != null && firstItemPosition != null) {
            // Adding 1 to lastItemPosition makes the range include the last visible row.
            for (i in firstItemPosition until lastItemPosition + 1) {
                val itemVisible = mAdapter.getItemOrNull(i)
                // A position with no item yields null, falls back to "0", and is skipped like a
                // real 0 id.
                val friendId = itemVisible?.friendId ?: "0"
                if (friendId.toString() == "0") {
                    continue
                }
                if (ids.isNotEmpty()) {
                    ids.append(",")
                }
                ids.append(friendId)
            }
        }
        if (!TextUtils.isEmpty(ids.toString())) {
            viewModel.getUserStatus(ids.toString())
        }
    }

    /**
     * With a Long.MAX_VALUE duration the timer never reaches onFinish in practice, so onTick fires
     * every 10000 ms until cancel is called.
     */
    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(Long.MAX_VALUE, 10000) {
        override fun onTick(millisUntilFinished: Long) {
            userStatus()
        }

        override fun onFinish() {

        }
    }

    override fun onResume() {
        super.onResume()
        mCountDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        mCountDownTimer?.cancel()
    }

    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            // Code-3 events are expected to carry a Boolean: true starts status polling and false
            // cancels it. The cast throws if the data is anything else.
            3 ->  {
                val loginResp = event.data  as Boolean
                if (loginResp) {
                    mCountDownTimer?.start()
                } else {
                    mCountDownTimer?.cancel()
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true;
    }
}
