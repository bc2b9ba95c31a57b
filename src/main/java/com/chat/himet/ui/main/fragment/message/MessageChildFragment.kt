/*
 * Shows the chat tab of the messages screen: a list of ordinary conversations, a system-notice
 * row, a stranger-conversation row, a horizontal strip of fans and a recommended-user grid.
 * RongManage.conversationList feeds the flow: its observer picks out system notices and sends the
 * other target ids to MessageChildVM.getStrangersList. The answer splits conversations into
 * strangers and regular chats, and the regular list then starts an online-status lookup whose
 * result is written back into each conversation's latest message. A CountDownTimer runs while the
 * fragment is resumed and polls the status of the visible recommended users, and event-bus codes
 * trigger reloads.
 */
package com.chat.himet.ui.main.fragment.message

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chat.himet.R
import com.chat.himet.adapter.HomeAdapter
import com.chat.himet.adapter.MessageAdapter
import com.chat.himet.adapter.MessageFansAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.FragmentMessageChildBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.himet.ui.main.MainVM
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseFragment
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.MessageUserBean
import com.chat.lib_common.bean.SystemMessageBean
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.TimeUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.google.gson.Gson

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import org.jetbrains.anko.runOnUiThread

class MessageChildFragment : BaseFragment<FragmentMessageChildBinding>() {

    /**
     * Kept so that showDeleteDialog can tell whether a delete dialog is already on screen and
     * refuse to open a second one.
     */
    private var deleteDialog: CommonDialog? = null
    /**
     * Paging cursor for the recommended-user grid; homeUserList replaces it with the server's
     * offset only while more pages exist, and refresh and onResume reset it to 0.
     */
    var offset = 0
    /**
     * Kept as a field so that userStatus can ask it for the first and last visible grid positions.
     */
    var uesrLayoutManager: GridLayoutManager? = null

    private val TAG = "MessageChildFragment"
    var language = ""
    /**
     * A string flag compared with "True", not a Boolean; the load-more listener ends paging once
     * the server reports anything else.
     */
    var hasMore = "True"
    /**
     * Chooses whether the next homeUserList result replaces the grid (true) or is appended to it
     * (false).
     */
    var isRefresh = true
    /**
     * Reset to 150 before every conversation reload; nothing in this class reads it.
     */
    var totalCountMessage = 150


    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }
    private val fanAdapter: MessageFansAdapter by lazy {
        MessageFansAdapter()
    }
    private val userAdapter: HomeAdapter by lazy {
        HomeAdapter()
    }

    /**
     * Regular chats shown in mAdapter, rebuilt on each strangersList result and sorted newest
     * first.
     */
    var list = mutableListOf<Conversation>()
    /**
     * Conversations whose users the server marks as strangers; they are summed into one badge row
     * and passed whole to the stranger page.
     */
    var listStrangers = mutableListOf<Conversation>()
    /**
     * Holds conversations whose target id is "systemNoticeSender"; only the first entry is used
     * for the system row.
     */
    var listSystem = mutableListOf<Conversation>()

    private val viewModel by viewModels<MessageChildVM>()
    private val mainViewModel by viewModels<MainVM>()

    companion object {
        // The type sits in the arguments Bundle so that it survives when the fragment is
        // recreated.
        fun newInstance(type: Int): MessageChildFragment {
            val fragment = MessageChildFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The duration of Long.MAX_VALUE means onFinish is in practice never reached, so this works as
     * a repeating 10-second poll; onResume starts it and onPause cancels it.
     */
    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(Long.MAX_VALUE, 10000) {
        override fun onTick(millisUntilFinished: Long) {
            userStatus()
        }

        override fun onFinish() {

        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessageChildBinding = FragmentMessageChildBinding::inflate


    /**
     * Returning true subscribes this fragment to the event bus, which delivers events to
     * receiveEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Sets up the three lists with their own layout managers, then starts the first conversation
     * load, the first relation page (offset 0) and the status poll.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val type: Int? = arguments?.getInt("type")
        viewBinding.rvMessage.isNestedScrollingEnabled = false
        viewBinding.rvMessage.layoutManager = LinearLayoutManager(context)
        viewBinding.rvMessage.setHasFixedSize(true)
        viewBinding.rvMessage.adapter = mAdapter

        // The recommended users form a two-column grid, and its manager is kept in a field for
        // visible-range queries.
        uesrLayoutManager = GridLayoutManager(context, 2)
        viewBinding.recyclerRecommend.layoutManager = uesrLayoutManager
        viewBinding.recyclerRecommend.adapter = userAdapter

        // The fans strip scrolls horizontally.
        viewBinding.recyclerFans.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerRecommend.setHasFixedSize(true)
        viewBinding.recyclerRecommend.isNestedScrollingEnabled = false
        viewBinding.recyclerFans.adapter = fanAdapter
        getChatList()
        //获取关系列表
        viewModel.getRelationList(0)
        mCountDownTimer?.start()
    }

    override fun initClick() {
        viewBinding.ivGoTop.onClick {
            viewBinding.scrollView.smoothScrollTo(0, 0)
        }
        // The go-to-top button appears only after the scroll view has moved more than one screen
        // height down.
        viewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= resources.displayMetrics.heightPixels) {
                viewBinding.ivGoTop.gone()
            } else {
                viewBinding.ivGoTop.visible()
            }
        }
        // For non-VIP users, tapping the fans header opens a VIP upsell sheet whose callbacks do
        // nothing. VIP users go straight to the likes page.
        viewBinding.ivMore.onClick {
            if (SessionUtils.VIP == "False") {
                val dialog = VipBottomDialog.newInstance("VipQuickChat", "VipChat", object : VipBottomDialog.OnClickListener {
                    override fun onClickCancel() {

                    }

                    override fun onClickConfirm(id: Int) {

                    }
                })
                dialog.show(childFragmentManager)
            } else {
                PageUtils.goLikeMe()
            }
        }
        // Has the same VIP gate as ivMore but sends a different source pair to the upsell dialog.
        viewBinding.tvMore.onClick {
            if (SessionUtils.VIP == "False") {
                val dialog = VipBottomDialog.newInstance("VipQuickLikeMe", "VipRecom", object : VipBottomDialog.OnClickListener {
                    override fun onClickCancel() {

                    }

                    override fun onClickConfirm(id: Int) {

                    }
                })
                dialog.show(childFragmentManager)
            } else {
                PageUtils.goLikeMe()
            }
        }
        //我的喜欢
        fanAdapter.setOnItemClickListener { adapter, view, position ->
            val instance = fanAdapter.getItem(position)
            // A non-VIP user sees the upsell here as well, and only VIP users can open the fan's
            // profile.
            if (SessionUtils.VIP == "False") {
                val dialog = VipBottomDialog.newInstance("VipQuickLikeMe", "VipRecom", object : VipBottomDialog.OnClickListener {
                    override fun onClickCancel() {

                    }

                    override fun onClickConfirm(id: Int) {

                    }
                })
                dialog.show(childFragmentManager)
            } else {
                PageUtils.anchorDetail(instance.friendId)
            }

        }

        // The conversation list has no paging, so load-more is turned off.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mainViewModel.setDataRecord("G.P.1.3.2")
            // The latest message's extra JSON holds both sides of the chat. If the current user
            // sent it, the chat opens with targetUserObj, otherwise with the sender. A null parse
            // result ends the click handler without doing anything.
            val json = Gson().fromJson(mAdapter.data[position].latestMessage.extra, MessageUserBean::class.java) ?: return@setOnItemClickListener
            if (json.userId == SessionUtils.getUserId().toString()) {
                PageUtils.goChat(json.targetUserObj.userId.toString(), json.targetUserObj.nickname.toString())
            } else {
                PageUtils.goChat(json.userId.toString(), json.nickname.toString())
            }
        }
        // A long press asks to delete the conversation with that row's target id, and returning
        // true consumes the gesture.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteDialog(mAdapter.data[position].targetId, position)
            true
        }
        viewBinding.clSystem.onClick {
            PageUtils.goSystemMessage()
        }
        viewBinding.clStranger.onClick {
            // mutableListOf returns a java.util.ArrayList on the JVM, so this cast succeeds.
            PageUtils.goStrangerMessage(listStrangers as ArrayList<Conversation>)
        }

        // Pull-to-refresh clears the local list, empties and nulls the shared LiveData, starts a
        // new conversation fetch and reloads relations from offset 0. The spinner is hidden right
        // away and does not wait for the data.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            list.clear()
            isRefresh = true
            RongManage.conversationList.value?.clear();
            RongManage.conversationList.postValue(null);
            totalCountMessage =  150
            RongManage.getConversationList()
            offset = 0

            viewModel.getRelationList(offset)
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
        //主页数据
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for the next grid page at the saved offset while hasMore is "True"; otherwise
            // paging is marked finished.
            if (hasMore == "True") {
                isRefresh = false
                viewBinding.swipeRefreshLayout.isRefreshing = false
                viewModel.getFreeVideoTicketCnt(offset, language)
            } else {
                userAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        userAdapter.setOnItemClickListener { adapter, view, position ->
            val instance = userAdapter.getItem(position)
            PageUtils.anchorDetail(instance.userId.toString())
        }
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            val instance = userAdapter.getItem(position)
            when (view.id) {
                R.id.item_phone -> {
                    // The phone icon starts a free call ("True") only when homeUserList has
                    // flagged the user with hasFree; otherwise a busy toast is shown.
                    if (instance.hasFree) {
                        PageUtils.goAgoraCall(instance.userId.toString(),instance.headPic,instance.age,instance.sex,instance.nickname,"True","MessageList","QuickRecommend")
                    } else {
                        TipsToastUtil.showTips(getString(R.string.the_other_party_is_busy))
                    }
                }
                R.id.item_phone_littie -> {
                    // This second call button always starts a call that is not free ("False"),
                    // with the same source tags.
                    PageUtils.goAgoraCall(instance.userId.toString(),instance.headPic,instance.age,instance.sex,instance.nickname,"False","MessageList","QuickRecommend")
                }
            }
        }

    }

    /**
     * Clears the unread count of every loaded conversation, then starts the same reload sequence
     * as getChatList.
     */
    fun setData() {
        RongManage.conversationList.value?.let {
            for (conversation in it) {
                RongManage.clearSessionUnread(conversation.targetId)
            }
        }

        RongManage.conversationList.value?.clear();
        RongManage.conversationList.postValue(null);
        totalCountMessage =  150
        RongManage.getConversationList()


    }

    override fun initData() {
        // Hides the fans strip when the relation list is empty. Otherwise each item's position is
        // set to its index, for example 0, 1, 2 for three fans, before the adapter gets the list.
        viewModel.relationInfo.observe(this) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            if (it.list.isEmpty()) {
                viewBinding.clFans.gone()
            } else {
                viewBinding.clFans.visible()
                it.list.forEachIndexed { index, relationInfo ->
                    relationInfo.position = index
                }
            }
            fanAdapter.setList(it.list)
        }
        // A null value is the reset marker posted by the reload paths, so it is skipped. A real
        // list hides the recommendations until the size checks further down decide whether to show
        // them.
        RongManage.conversationList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            list.clear()
            listSystem.clear()
            viewBinding.llRecommend.gone()
            viewBinding.recyclerRecommend.gone()

            // Builds a comma-separated list of every target id except system notices, which go to
            // listSystem instead. The separator is left off only for the last element of the whole
            // list, so ids A, B, C give "A,B,C".
            var temp = StringBuffer()
            for (temp1 in it) {
                if (temp1.getTargetId() != "systemNoticeSender") {
                    temp.append(
                        temp1.getTargetId() + (if (it.lastOrNull() == temp1) "" else ",")
                    )
                } else {
                    listSystem.add(temp1)
                }
            }

            if (listSystem.size>0) {
                // The system conversation's latest message is read as a TextMessage whose content
                // is a JSON array of SystemMessageBean, and the first element's body becomes the
                // row preview.
                val json = Gson().fromJson(listSystem.get(0).latestMessage.let { (it as TextMessage).content }, Array<SystemMessageBean>::class.java)
                val listJson = json.toList()

                viewBinding.tvSystemContent.setText(listJson[0].data.context.body)
                viewBinding.tvSystemUnread.visibility = if (listSystem.get(0).unreadMessageCount > 0) View.VISIBLE else View.GONE
                // Counts above 8 show "9+": 9 unread gives "9+", and 8 gives "8". A count of zero
                // hides the badge.
                if (listSystem.get(0).unreadMessageCount > 8) {
                    viewBinding.tvSystemUnread.setText("9+")
                } else {
                    viewBinding.tvSystemUnread.setText(listSystem.get(0).unreadMessageCount.toString())
                }

                viewBinding.tvDate.setText(if (listSystem.get(0).receivedTime.toString() == "0") TimeUtils.formatMessageListTime(listSystem.get(0).receivedTime, requireContext()) else TimeUtils.formatMessageListTime(listSystem.get(0).receivedTime,requireContext()))

            }

            // When other conversations exist, classifying them waits for the strangers request,
            // and its observer fills the list. Otherwise the empty list is shown now.
            if (!TextUtils.isEmpty(temp.toString())) {
                listStrangers.clear()

                viewModel.getStrangersList(temp.toString())
            } else {
                viewBinding.tvStrangerUnread.gone()
                mAdapter.setList(list)
                //猜你喜欢
                if (list.isNotEmpty()) {
                    // Recommendations are loaded and shown only when there are four or fewer
                    // chats: 5 chats hide them, and 4 or 0 show them.
                    if (list.size > 4) {
                        viewBinding.llRecommend.gone()
                        viewBinding.recyclerRecommend.gone()
                    } else {
                        viewModel.getFreeVideoTicketCnt(offset, language)
                        viewBinding.llRecommend.visible()
                        viewBinding.recyclerRecommend.visible()
                    }
                } else {
                    viewModel.getFreeVideoTicketCnt(offset, language)
                    viewBinding.llRecommend.visible()
                    viewBinding.recyclerRecommend.visible()
                }
            }

        }
        // Each returned user is matched to a conversation by targetId. Type "True" puts it among
        // the strangers, and any other type puts it in the regular list unless the sender is the
        // system account. This takes one pass over the conversations per user.
        viewModel.strangersList.observe(this) {
            list.clear()
            listStrangers.clear()
            listSystem.clear()
            for (it1 in it) {
                RongManage.conversationList.value?.let { value ->
                    for (it2 in value) {
                        if (it1.userId == it2.targetId) {
                            if (it1.type == "True") {
                                listStrangers.add(it2);
                            } else {
                                if (!it2.getSenderUserId().equals("systemNoticeSender")) {
                                    list.add(it2);
                                }
                            }
                        }
                    }
                }
            }

            // The stranger row shows the unread total across all stranger conversations, for
            // example 3 + 7 = 10 displayed as "9+", and the time of the first stranger
            // conversation.
            if (listStrangers.size > 0) {
                var num = 0
                for (conversation in listStrangers) {
                    num += conversation.unreadMessageCount
                }
                viewBinding.tvStrangerUnread.visibility = if (num > 0) View.VISIBLE else View.GONE
                if (num > 8) {
                    viewBinding.tvStrangerUnread.setText("9+")
                } else {
                    viewBinding.tvStrangerUnread.setText(num.toString())
                }

                viewBinding.tvStrangerDate.setText(
                    if (listStrangers.get(0).receivedTime.toString() == "0") TimeUtils.formatMessageListTime(listStrangers.get(0).receivedTime, requireContext()) else TimeUtils.formatMessageListTime(
                        listStrangers.get(0).receivedTime,
                        requireContext()
                    )
                )
            } else {
                viewBinding.tvStrangerUnread.gone()
            }

            if (list.size > 1) {
                // The comparator's arguments are swapped, which sorts by sentTime in descending
                // order, newest chat first.
                list.sortWith { o2, o1 ->
                    java.lang.Long.compare(
                        o1.sentTime,
                        o2.sentTime
                    )
                }
            }

            mAdapter.setList(list)
            if (list.isNotEmpty()) {
                if (list.size > 4) {
                    viewBinding.llRecommend.gone()
                    viewBinding.recyclerRecommend.gone()
                } else {
                    viewModel.getFreeVideoTicketCnt(offset, language)
                    viewBinding.llRecommend.visible()
                    viewBinding.recyclerRecommend.visible()
                }
            } else {
                viewModel.getFreeVideoTicketCnt(offset, language)
                viewBinding.llRecommend.visible()
                viewBinding.recyclerRecommend.visible()
            }
            // The status lookup begins only once the final regular list exists, because the status
            // observer updates items by their index in list.
            searchStatus()
        }

        // Walks list in order, with i tracking the index, and stops at the first conversation
        // whose extra is empty. Each status word is stored in the latest message's destruct time
        // as a code: Offline 1, Online 2, Live 3, Busy 4. Unknown words leave the value as it was,
        // and the adapter is then redrawn.
        viewModel.userStatus.observe(viewLifecycleOwner, Observer {
            var i = 0
            for (conversation in list) {
                if (TextUtils.isEmpty(conversation.getLatestMessage().getExtra())) {
                    break
                }
                var json = Gson().fromJson(conversation.getLatestMessage().extra, MessageUserBean::class.java)
                // The peer is whichever side of the extra JSON is not the current user.
                val targetId = if (json.userId == SessionUtils.getUserId().toString()) {
                   json.targetUserObj.userId!!
                } else{
                    json.userId.toString()
                }

                if(it.get(targetId).toString() == "Online"){
                    list.get(i).latestMessage.setDestructTime(2)
                }else if (it.get(targetId).toString() == "Offline"){
                    list.get(i).latestMessage.setDestructTime(1)
                }else if (it.get(targetId).toString() == "Live"){
                    list.get(i).latestMessage.setDestructTime(3)
                }else if (it.get(targetId).toString() == "Busy"){
                    list.get(i).latestMessage.setDestructTime(4)
                }
                i++
            }
            mAdapter.notifyDataSetChanged()

        })
        //用户状态 接口
        viewModel.userChatStatus.observe(this) {
            for (instance in userAdapter.data) {
                if (it.containsKey(instance.userId.toString())) {
                    instance.onlineStatus = it.get(instance.userId.toString()).toString()
                }
            }

            userAdapter.notifyDataSetChanged()
        }
        viewModel.homeUserList.observe(this) {
            // When hasMore is not "True", offset keeps its last value, and the load-more listener
            // will then end paging.
            if (it.hasMore == "True") {
                offset = it.offset
            }
            hasMore = it.hasMore
            userAdapter.loadMoreModule.loadMoreComplete()
            //判断是否有免费视频次数
            var value = viewModel.videoTicketCnt.value
            // Every user on this page is marked hasFree while at least one free video ticket
            // remains; the call button reads this flag.
            if (value!!.videoTicket > 0) {
                for (instance in it.list) {
                    instance.hasFree = true
                }
            }
            viewBinding.swipeRefreshLayout.isRefreshing = false
            // isRefresh decides between replacing the grid and appending the page to it.
            if (isRefresh) {
                userAdapter.setList(it.list)
            } else {
                userAdapter.addData(it.list)
            }
        }


    }

    /**
     * Empties the shared conversation list and posts null, which the observer ignores, so stale
     * data is not processed. Then a new fetch is requested.
     */
    fun getChatList() {
        RongManage.conversationList.value?.clear();
        RongManage.conversationList.postValue(null);
        totalCountMessage =  150
        RongManage.getConversationList()
    }

    /**
     * Each resume restarts the status poll, resets paging and reloads chats. The recommendation
     * visibility here uses the previous list size until the new data arrives.
     */
    override fun onResume() {
        super.onResume()
        mCountDownTimer?.start()
        offset = 0
        isRefresh = true
        getChatList()
        if (list.size > 4) {
            viewBinding.llRecommend.gone()
            viewBinding.recyclerRecommend.gone()
        } else {
            offset = 0
            viewBinding.llRecommend.visible()
            viewBinding.recyclerRecommend.visible()
        }
    }

    /**
     * Gathers the peer ids of all regular chats whose extra is present and not the text "null",
     * comma-joined as in "12,34", and asks for their online status.
     */
    fun searchStatus() {
        if (list.isEmpty()) {
            return
        }
        val temp = StringBuffer()
        temp.setLength(0)
        for (temp1 in list) {
            if (temp1.getLatestMessage().getExtra() != null && temp1.getLatestMessage().getExtra() != "null") {
                var json = Gson().fromJson(temp1.getLatestMessage().getExtra(), MessageUserBean::class.java)
                val targetId = if (json.userId == SessionUtils.getUserId().toString()) {
                    json.targetUserObj.userId.toString()
                } else{

                    json.userId.toString()
                }
                temp.append(
                    targetId + if (list.lastOrNull() == temp1) "" else ","
                )
            }
        }

        if (!TextUtils.isEmpty(temp.toString())) {
            viewModel.getUserStatus(temp.toString())
        }
    }


    /**
     * Only while the grid is shown: it collects the user ids of the visible grid items and
     * requests their statuses. A first position of -1 becomes 0, and a last position of -1 gives
     * an empty range, so no request is sent.
     */
    fun userStatus() {
        if (viewBinding.recyclerRecommend.visibility == View.VISIBLE) {
            val first = uesrLayoutManager?.findFirstVisibleItemPosition() ?: -1
            val last = uesrLayoutManager?.findLastVisibleItemPosition() ?: -1
            var temp = StringBuffer()
            // getItemOrNull skips positions outside the data, and the comma goes in before every
            // id except the first.
            for (i in first.coerceAtLeast(0)..last) userAdapter.getItemOrNull(i)?.let { temp.append((if (temp.isEmpty()) "" else ",") + it.userId) }
            if (!TextUtils.isEmpty(temp.toString())) {
                viewModel.getUserStatus2(temp.toString())
            }
        }
    }


    /**
     * The event bus calls this. Codes 27 and 1116 both reload conversations. For 1002 the payload
     * must be a Message, and a message from the system sender causes a second reload.
     */
    override fun receiveEvent(event: Event<*>?) {
        when (event!!.code) {
            27 -> {
                getChatList()
            }
            //接收到消息
            1002 -> {
                val message = event.data as Message
                getChatList()
                if (message.getSenderUserId().equals("systemNoticeSender")) {
                    getChatList()
                }


            }
            1116 -> {
                RongManage.conversationList.value?.clear();
                RongManage.conversationList.postValue(null);
                totalCountMessage =  150
                RongManage.getConversationList()
            }
        }
    }

    /**
     * Stopping the timer here ends background status polling while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        if (null != mCountDownTimer) {
            mCountDownTimer?.cancel()
        }
    }

    /**
     * Opens a confirm dialog; on confirmation the conversation for targetId is removed through
     * RongManage on the UI thread. The position argument is not used by the dialog.
     */
    private fun showDeleteDialog(targetId: String, position: Int) {
        if (deleteDialog != null && deleteDialog!!.isShowing) {
            return
        }
        deleteDialog = CommonDialog(requireContext())
        deleteDialog!!.show()
        deleteDialog!!
            .setTitle("")
            .setContent(getString(R.string.are_you_sure_to_delete_this_chat_history))
            .setContentColor(resources.getColor(R.color.hi_292940))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.delete))
            .setListener(object : ICancelConfirmListener<String> {
                override fun onClickConfirm(result: String?) {
                    context!!.runOnUiThread {
                        RongManage.removeConversation(targetId)
                    }
                }

                override fun onClickCancel(result: String?) {

                }

            })

    }


}
