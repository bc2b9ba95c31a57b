/*
 * Shows a two-column grid of users who liked the current user, loaded page by page from LikeMeVM
 * using an offset. Pull-to-refresh resets the offset and replaces the list, and the adapter's
 * load-more footer appends the next page while hasMore is "True". isRefresh is set before each
 * request and is read when the result or error arrives, so it decides whether data replaces or
 * appends and whether the footer is marked failed. Tapping a card opens the user's detail page,
 * and the phone buttons start a call.
 */
package com.chat.himet.ui.like_me

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.LikeMeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityLikeMeBinding
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.utils.TipsToastUtil

@Route(path = RouterPath.PATH_USER_LIKE_ME)
class LikeMeActivity: BaseActivity<ActivityLikeMeBinding>() {
    /**
     * Offset for the next request; it starts at 0 and is replaced by the offset each response
     * returns.
     */
    var offset: Int = 0
    private val viewModel by viewModels<LikeMeVM>()
    var isRefresh : Boolean = true
    /**
     * Compared with the exact string "True", so any other value from the server ends paging.
     */
    var hasMore : String = "True"
    private val mAdapter by lazy { LikeMeAdapter() }
    override fun getInflater(): (LayoutInflater) -> ActivityLikeMeBinding =ActivityLikeMeBinding::inflate


    override fun initData() {
        viewModel.relationInfo.observe(this){
            // Offset and hasMore are stored before the list is applied, so the next load-more
            // request uses this response's values.
            offset = it.offset
            hasMore = it.hasMore
            mAdapter.loadMoreModule.loadMoreComplete()
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // The first page and any refresh replace the list, and load-more pages are appended,
            // so stale rows don't remain after a refresh.
            if(isRefresh){
                mAdapter.setList(it.list)
            }else{
                mAdapter.addData(it.list)
            }
        }
        // A failed page stops the spinner, or marks the load-more footer failed.
        viewModel.relationError.observe(this) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (!isRefresh) mAdapter.loadMoreModule.loadMoreFail()
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first request goes out with offset 0 while isRefresh still holds its default of
        // true, so the first page replaces the empty list.
        viewModel.getRelationList(offset)
        viewBinding.apply {
            recycler.layoutManager = GridLayoutManager(this@LikeMeActivity,2)
            recycler.adapter = mAdapter
            // The empty layout appears while the adapter holds no items, for example when the
            // first page is empty.
            mAdapter.setEmptyView(R.layout.empty_page)
        }
    }

    override fun initClick() {
        viewBinding.apply {

            swipeRefreshLayout.setOnRefreshListener {
                // Both values are reset before the request because the observer reads isRefresh
                // only when the response arrives.
                offset = 0
                isRefresh = true
                viewModel.getRelationList(offset)
            }
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // With more pages, the refresh spinner is cleared and the current offset is
                // requested; otherwise the footer shows the end state.
                if (hasMore == "True") {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    isRefresh = false
                    viewModel.getRelationList(offset)
                } else
                    mAdapter.loadMoreModule.loadMoreEnd(true)
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                var data  = mAdapter.getItem(position)
                // friendId is converted to a string for the detail route.
                PageUtils.anchorDetail(data.friendId.toString())

            }
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                var data  = mAdapter.getItem(position)
                when(view.id){
                    R.id.item_phone->{//视频通话
                        // This button starts a call only when hasFree is set; otherwise it shows a
                        // busy toast.
                        if(data.hasFree){
                            PageUtils.goAgoraCall(
                                data.friendId.toString(),
                                data.headPic,
                                data.age,
                                data.sexType,
                                data.nickname,
                                "True",
                                "Recommend",
                                "QuickLikeMe"
                            )
                        }else{
                            TipsToastUtil.showTips(getString(R.string.the_other_party_is_busy))
                        }
                    }
                    // The smaller button skips the hasFree check and passes "False" where the
                    // other button passes "True".
                    R.id.item_phone_littie->{//视频通话
                        PageUtils.goAgoraCall(
                            data.friendId.toString(),
                            data.headPic,
                            data.age,
                            data.sexType,
                            data.nickname,
                            "False",
                            "Recommend",
                            "QuickLikeMe"
                        )

                    }
                }
            }

        }
    }
}
