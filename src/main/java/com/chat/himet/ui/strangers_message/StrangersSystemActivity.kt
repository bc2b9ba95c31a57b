/*
 * Shows the stranger conversations in a list and keeps each one's online state current. Each
 * reload clears the cached conversation list in RongManage and asks it for a new one. The
 * conversationList observer joins the target ids into a comma list for getStrangersList. The
 * strangersList observer then keeps only the conversations flagged "True", sorts them newest
 * first, hands them to the adapter and starts a timer. Each timer tick calls searchStatus, whose
 * answer comes back through userStatus and is written onto each conversation's latest message.
 * listStrangers is the single list that all these steps read and rewrite.
 */
package com.chat.himet.ui.strangers_message

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.MessageAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.bean.StrangerInfoVOS
import com.chat.himet.databinding.ActivityStrangersSystemBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.ui.main.fragment.message.MessageChildVM
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.MessageUserBean
import com.chat.lib_common.utils.SessionUtils
import com.google.gson.Gson
import io.rong.imlib.model.Conversation
import java.util.Comparator
import java.util.HashMap

@Route(path = RouterPath.PATH_MESSAGE_STRANGER)
class StrangersSystemActivity :
    BaseActivity<ActivityStrangersSystemBinding>() {

    /**
     * Shared view model that supplies both the strangers list and the user status lookups this
     * screen observes.
     */
    private val viewModel by viewModels<MessageChildVM>()
    private val mAdapter by lazy { MessageAdapter() }
    private var deleteDialog: CommonDialog? = null
    /**
     * Stranger conversations in display order; the status observer walks it with a counter i that
     * matches each entry's index, so each entry gets the state of its own peer.
     */
    var listStrangers = mutableListOf<Conversation>()
    /**
     * With Long.MAX_VALUE as its length the timer never finishes in practice and just ticks every
     * 10 000 ms, so status is polled every ten seconds until onDestroy cancels it.
     */
    private var mCountDownTimer: MyCountDownTimer? = MyCountDownTimer(Long.MAX_VALUE, 10 * 1000)

    override fun getInflater(): (LayoutInflater) -> ActivityStrangersSystemBinding {
        return ActivityStrangersSystemBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.rvSystem.layoutManager = LinearLayoutManager(this)
        viewBinding.rvSystem.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_page)
    }

    /**
     * Collects the peer of each stranger conversation into a comma list, e.g. peers 12 and 34 give
     * "12,34", and asks the view model for their status.
     */
    fun searchStatus() {
        if (listStrangers.isEmpty()) return
        val stringBuffer = StringBuffer()
        stringBuffer.setLength(0)
        for (conversation in listStrangers) {
            // Conversations whose extra is null or the text "null" carry no user info, so they are
            // left out.
            if (conversation.latestMessage.extra == null || conversation.latestMessage.extra == "null") continue
            val gson = Gson()
            val bean = gson.fromJson(
                conversation.latestMessage.extra,
                MessageUserBean::class.java
            )
            // When the current user sent the last message, the extra describes the sender as self,
            // so the peer is targetUserObj; otherwise the sender is the peer.
            val id: String =
                if (bean.userId == SessionUtils.getUserId().toString()) bean.targetUserObj!!.userId.toString() else bean.userId.toString()
            // Only the last conversation gets no trailing comma.
            if (listStrangers.lastOrNull() == conversation) {
                stringBuffer.append(id)
            } else {
                stringBuffer.append("$id,")
            }
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            viewModel.getUserStatus(stringBuffer.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        //请求陌生人消息列表接口
        (RongManage.conversationList.value as MutableList<Conversation>?)?.clear()
        RongManage.conversationList.postValue(null)
        RongManage.getConversationList()

    }

    override fun initClick() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            (RongManage.conversationList.value as MutableList<Conversation>?)?.clear()
            RongManage.conversationList.postValue(null)
            RongManage.getConversationList()
            // The spinner is stopped at once, not when the new list arrives.
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val gson = Gson()
            val bean = gson.fromJson(
                (adapter.data[position] as Conversation).latestMessage.extra,
                MessageUserBean::class.java
            )
            // A conversation whose extra parses to nothing has no nickname to show, so the tap is
            // ignored.
            if (bean == null) {
                return@setOnItemClickListener
            }
            // Follows the same sender rule as searchStatus: if the current user wrote the last
            // message, the chat title comes from targetUserObj.
            if (bean.userId == SessionUtils.getUserId().toString()) {
                PageUtils.goChat(
                    mAdapter.data[position].targetId,
                    bean.targetUserObj!!.nickname.toString()
                )
            } else {
                PageUtils.goChat(
                    mAdapter.data[position].targetId,
                    bean.nickname.toString()
                )
            }
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val targetId = (adapter.data[position] as Conversation).targetId
            showDeleteDialog(targetId, position)
            // Returning true consumes the long press, so it does not also count as a click.
            true
        }
    }

    private fun showDeleteDialog(targetId: String, position: Int) {
        // A dialog already on screen is left alone, so repeated long presses do not stack dialogs.
        if (deleteDialog != null) {
            if (deleteDialog!!.isShowing) {
                return
            }
        }
        deleteDialog = CommonDialog(this@StrangersSystemActivity)
        deleteDialog!!.show()
        deleteDialog!!.setTitle("").setContent(getString(R.string.are_you_sure_to_delete_this_chat_history))
            .setContentColor(resources.getColor(R.color.hi_292940))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.delete))
            .setListener(object : ICancelConfirmListener<String?> {
                override fun onClickCancel(text: String?) {}
                // Only confirm removes the conversation by its target id; cancel does nothing
                // here.
                override fun onClickConfirm(text: String?) {
                    runOnUiThread {
                        RongManage.removeConversation(
                            targetId
                        )
                    }
                }

            })
    }

    override fun initData() {
        //查询的用户状态
        viewModel.userStatus.observe(this, { stringStringHashMap: HashMap<String, String> ->
            var i = 0
            for (conversation in listStrangers) {
                val gson = Gson()
                val bean = gson.fromJson(
                    conversation.latestMessage.extra,
                    MessageUserBean::class.java
                )
                // i still advances for skipped entries, so it stays equal to the loop position.
                if (bean == null) {
                    i++
                    continue
                }
                val userIdStr: String =
                    if (bean.userId == SessionUtils.getUserId().toString()) bean.targetUserObj!!.userId!! else bean.userId.toString()
                if (stringStringHashMap[userIdStr].toString() == "Online") {
                    listStrangers[i].latestMessage.destructTime = 2
                } else if (stringStringHashMap[userIdStr].toString() == "Offline") {
                    listStrangers[i].latestMessage.destructTime = 1
                } else if (stringStringHashMap[userIdStr].toString() == "Live") {
                    listStrangers[i].latestMessage.destructTime = 3
                } else if (stringStringHashMap[userIdStr].toString() == "Busy") {
                    listStrangers[i].latestMessage.destructTime = 4
                }
                i++
            }
            // Redraws the whole list once, after all entries are updated.
            mAdapter.notifyDataSetChanged()
        })
        //监听聊天记录列表改变
        RongManage.conversationList.observe(this, { conversationList: List<Conversation?>? ->   //获取会话列表
            val stringBuffer = StringBuffer()
            if (conversationList != null) {
                for (conversation in conversationList as List<Conversation>) {
                    // The system notice sender is not a stranger candidate, so it is left out of
                    // the id list.
                    if (conversation.targetId != "systemNoticeSender") {
                        if (conversationList.lastOrNull() == conversation) {
                            stringBuffer.append(conversation.targetId)
                        } else {
                            stringBuffer.append(conversation.targetId).append(",")
                        }
                    }
                }
            }
            // With no candidate ids no request is made, and the adapter gets the emptied list
            // directly.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                listStrangers.clear()
                viewModel.getStrangersList(stringBuffer.toString())
            } else {
                listStrangers.clear()
                mAdapter.setList(listStrangers)
            }
        })


        //陌生人列表
        viewModel.strangersList.observe(this, { strangerBeanVOS: List<StrangerInfoVOS> ->
            listStrangers!!.clear()
            for (vos in strangerBeanVOS) {
                // Matching runs against RongManage's current conversation list; when that list is
                // null there is nothing to match.
                val conversations = RongManage.conversationList.value as List<Conversation>? ?: continue
                for (conversation in conversations) {
                    // Only ids the server marks with type "True" count as strangers.
                    if (vos.userId == conversation.targetId && vos.type == "True") listStrangers!!.add(
                        conversation
                    )
                }
            }
            if (listStrangers!!.isNotEmpty() && listStrangers!!.size > 1) {
                // Comparing p2 with p1 sorts by sentTime in descending order, e.g. times 300, 100,
                // 200 become 300, 200, 100, so the newest chat comes first.
                listStrangers!!.sortWith(Comparator { p1, p2 ->
                    kotlin.comparisons.compareValuesBy(
                        p2!!, p1
                    ) { b -> b!!.sentTime }
                })
            }
            mAdapter.setList(listStrangers)
            // Each new stranger list starts the status polling timer.
            if (mCountDownTimer != null) mCountDownTimer!!.start()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling, so ticks no longer call searchStatus after the screen is destroyed.
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
    }

    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {

            // Event 1116 triggers the same full reload as onResume and pull-to-refresh.
            1116 -> {
                (RongManage.conversationList.value as MutableList<Conversation>?)?.clear()
                RongManage.conversationList.postValue(null)
                RongManage.getConversationList()
            }
        }
    }

    /**
     * Opts this screen into event delivery, so receiveEvent can react to 1116.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {}
        /**
         * Each tick, about every ten seconds, refreshes the status of the listed strangers.
         */
        override fun onTick(millisUntilFinished: Long) {
            searchStatus()
        }
    }
}
