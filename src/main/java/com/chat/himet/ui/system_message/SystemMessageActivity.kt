/*
 * Shows system notices in a list fed by the shared RongManage.historyMessage LiveData. initView
 * sets up the list and its observer, then clears the shared list and requests history for
 * "systemNoticeSender". Pull-to-refresh repeats that clear-and-request step. Taps on an item's
 * image or link parse the message's text content as a JSON array of SystemMessageBean and act on
 * the first element.
 */
package com.chat.himet.ui.system_message

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.chat.himet.R
import com.chat.himet.adapter.SystemMsgAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivitySystemMessageBinding
import com.chat.himet.helper.StorageHelper
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.SystemMessageBean
import com.google.gson.Gson
import com.king.image.imageviewer.ImageViewer
import com.king.image.imageviewer.loader.GlideImageLoader
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

@Route(path = RouterPath.PATH_MESSAGE_SYSTEM)
class SystemMessageActivity : BaseActivity<ActivitySystemMessageBinding>() {

    private val mAdapter by lazy { SystemMsgAdapter() }
    override fun getInflater(): (LayoutInflater) -> ActivitySystemMessageBinding =
        ActivitySystemMessageBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.nv.findViewById<TextView>(R.id.tv_title).text =
            this.getString(R.string.official_news)
        viewBinding.rvSystem.layoutManager = LinearLayoutManager(this)
        viewBinding.rvSystem.adapter = mAdapter

        // The observer is registered before the request so that results arriving later fill the
        // list. On a non-empty result, the first message's targetId is used to clear that
        // session's unread count.
        RongManage.historyMessage.observe(this@SystemMessageActivity) {
            if (it.isNullOrEmpty()) {
                // A null or empty result shows the empty page, and setList still runs with that
                // value.
                mAdapter.setEmptyView(R.layout.empty_page)
            }
            mAdapter.setList(it)
            if (!it.isNullOrEmpty()) {
                it[0]?.targetId?.let { it1 -> RongManage.clearSessionUnread(it1) }
            }
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener { // 下拉刷新请求数据
            RongManage.historyMessage.value?.clear()
            RongManage.getHistoryMessageList("systemNoticeSender")

            // The animation is stopped right away and does not wait for the history request to
            // return.
            viewBinding.swipeRefreshLayout.isRefreshing = false //关闭刷新动画
        }
        // The shared list is emptied in place so older entries are not mixed with the new ones.
        // This does not notify observers by itself.
        RongManage.historyMessage.value?.clear()//清空数据
        RongManage.getHistoryMessageList("systemNoticeSender")
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: Message = mAdapter.getItem(position)
            when (view.id) {
                R.id.item_iv -> {
                    val data = Gson().fromJson(
                        (item.content as TextMessage).content,
                        Array<SystemMessageBean>::class.java
                    ).toList()
                    // Only the first parsed element is read, and an empty pic opens nothing.
                    if (TextUtils.isEmpty(data[0].data.context.pic)) return@setOnItemChildClickListener
                    val px = data[0].data.context.pic
                    // Exactly one slash joins the two parts: "img/a.png" becomes h5Url +
                    // "/img/a.png", while "/img/a.png" is appended as is.
                    val url = if (px.startsWith("/")) StorageHelper.h5Url + px
                    else StorageHelper.h5Url + "/" + px
                    ImageViewer.load(url).selection(0)
                        .indicator(false)
                        .imageLoader(GlideImageLoader())
                        .orientation(OrientationHelper.VERTICAL).start(this, null)
                }
                R.id.item_url -> {
                    val data = Gson().fromJson(
                        (item.content as TextMessage).content,
                        Array<SystemMessageBean>::class.java
                    ).toList()
                    PageUtils.netClick(
                        data[0].data.context.touchType,
                        data[0].data.context.touchValue, data[0].data.context.title
                    )
                }

                // Behaves the same as item_url, opening the target from the first bean's
                // touchType, touchValue and title.
                R.id.iv_more -> {
                    val data = Gson().fromJson(
                        (item.content as TextMessage).content,
                        Array<SystemMessageBean>::class.java
                    ).toList()
                    PageUtils.netClick(
                        data[0].data.context.touchType,
                        data[0].data.context.touchValue, data[0].data.context.title
                    )
                }
            }
        }
    }
}
