/*
 * Runs a one-to-one chat with an anchor. History comes from RongManage, live messages and gift
 * notices come from the event bus, and every send, gift, follow, block and payment goes through
 * ChatVM, whose LiveData results are handled in initData. targetId, read from the intent, filters
 * every incoming message and keys every request. A PanelSwitchHelper built in onStart switches
 * between the soft keyboard and the input panels. Unlocking a paid picture or video takes two
 * steps: onRowChild remembers the message in currentMsg, and the giftResultPay observer clears its
 * lock when the payment result arrives.
 */
package com.chat.himet.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.PageUtils
import com.chat.himet.arouter.RouterKey
import com.chat.himet.arouter.RouterPath
import com.chat.himet.adapter.ChatAdapter
import com.chat.himet.adapter.QuickGiftAdapter
import com.chat.himet.databinding.ActivityChatBinding
import com.chat.himet.databinding.HeaderChatBinding
import com.chat.himet.dialog.UnsubscribeDialogFragment
import com.chat.himet.ext.setImageUrlByHost
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.himet.utils.roonutils.CustomMessage
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.weight.gift.GiftCountAdapter
import com.chat.himet.weight.gift.NormalGiftAdapter
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.AnchorInfoBean
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.GiftListIm
import com.chat.lib_common.bean.QuickGift
import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.SystemCommunicationInfo
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.ToastUtils
import com.chat.lib_common.weight.NavigationView
import com.effective.android.panel.PanelSwitchHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import com.chat.himet.R
import com.chat.himet.helper.StorageHelper
import com.chat.himet.utils.EvaDownloader
import com.chat.imagepicker.config.ImagePickerOpen
import com.yy.yyeva.util.EvaVideoEntity
import java.net.URL

@Route(path = RouterPath.PATH_MESSAGE_CHAT)
class ChatActivity : BaseActivity<ActivityChatBinding>() {
    val viewModel: ChatVM by ViewModelLazy(ChatVM::class, ChatActivityViewModelStoreProvider(this), ChatActivityDefaultFactoryProvider(this))
    val mAdapter: ChatAdapter by lazy(ChatActivityAdapterProvider)
    private val quickAdapter: QuickGiftAdapter by lazy(ChatActivityQuickAdapterProvider)
    private lateinit var header: HeaderChatBinding
    private var panelHelper: PanelSwitchHelper? = null
    private var anchor: AnchorInfoBean? = null
    /**
     * Conversation partner's id from KEY_ID; empty until initView sets it.
     */
    var targetId = ""
    /**
     * The locked message being paid for, set just before sendGiftPay so the payment result can
     * unlock that message's expansion.
     */
    var currentMsg: Message? = null
    var first = true

    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity is started.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        val path = r.data?.data?.let { ImagePickerOpen.copy(this, it) }
        // A canceled pick carries no data, so path is null and nothing is sent. A sent picture
        // passes its path both as content and as a one-element list.
        if (r.resultCode == Activity.RESULT_OK && path != null) viewModel.sendChatMessage(targetId, path, mutableListOf(path), "Pic")
    }

    override fun getInflater(): (LayoutInflater) -> ActivityChatBinding = ChatActivityInflater
    override fun isRegisterEventBus() = true

    /**
     * Ignores payloads that aren't a Message and messages from other conversations. Code 1002
     * appends a message and 1003 plays a gift animation; any other code does nothing.
     */
    override fun receiveEvent(event: Event<*>?) {
        val msg = event?.data as? Message ?: return
        if (msg.targetId != targetId) return
        if (event.code == 1002) {
            mAdapter.addData(msg)
            showOptions(msg)
            scrollToBottom()
            // Marking the conversation read at once keeps its unread count at zero while this
            // screen shows it.
            RongManage.clearSessionUnread(targetId)
        } else if (event.code == 1003) {
            // The content is reserialized to a JSON tree, and its string field data is itself JSON
            // for a list of GiftListIm. A missing field or bad JSON throws here.
            val gifts: List<GiftListIm> = JsonUtil.gson.fromJson<List<GiftListIm>>(
                JsonUtil.gson.toJsonTree(msg.content).asJsonObject.get("data").asString, ChatActivityGiftListType().type)
            // Only the first gift animates; its URL is StorageHelper.h5Url and the gift's mp4Url
            // joined by a slash.
            gifts.firstOrNull()?.let { play("${StorageHelper.h5Url}/${it.data.context.specialParams.mp4Url}") }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra(RouterKey.KEY_ID) ?: ""
        viewBinding.nv.setParameter(NavigationView.ParameterBuilder().setTitle(intent.getStringExtra(RouterKey.KEY_NAME) ?: ""))
        header = HeaderChatBinding.inflate(layoutInflater)
        // The header sits above the messages and links to the anchor's profile; showAnchor fills
        // it in later.
        mAdapter.addHeaderView(header.root)
        header.itemCheck.onClick { PageUtils.anchorDetail(targetId) }
        viewBinding.rvChat.layoutManager = LinearLayoutManager(this)
        viewBinding.rvChat.adapter = mAdapter
        viewBinding.recyclerQuick.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerQuick.adapter = quickAdapter
        // A quick gift is sent at once with count "1", with no confirmation step.
        quickAdapter.setOnItemClickListener { _, _, i ->
            first = true
            viewModel.sendGift(targetId, quickAdapter.getItem(i).chatGiftId.toString(), "1")
        }
        mAdapter.setOnItemChildClickListener { _, v, i -> onRowChild(v.id, mAdapter.getItem(i)) }
    }

    override fun onStart() {
        super.onStart()
        // Built only in the first onStart and kept across later stops and starts. The listeners
        // route keyboard, focus, click and panel changes to handler objects bound to this
        // activity.
        if (panelHelper == null) panelHelper = PanelSwitchHelper.Builder(this)
            .addKeyboardStateListener(ChatActivityKeyboardSetup)
            .addEditTextFocusChangeListener { onFocusChange(ChatActivityScrollOnSend(this@ChatActivity)) }
            .addViewClickListener { onClickBefore(ChatActivityEmijoClickHandler(this@ChatActivity)) }
            .addPanelChangeListener {
                onKeyboard(ChatActivityPanelVisibleHandler(this@ChatActivity))
                onNone(ChatActivityPanelGoneHandler(this@ChatActivity))
                onPanel(ChatActivityPanelStateHandler(this@ChatActivity))
                onPanelSizeChange(ChatActivityPanelChangeHandler)
            }.build()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The helper returns true when it consumed back to close the keyboard or a panel. A false
        // result, or no helper yet, falls through to normal back handling.
        if (panelHelper?.hookSystemBackByPanelSwitcher() != true) super.onBackPressed()
    }

    override fun initData() {
        viewModel.basicInfo.observe(this) {
            // isVip is a string flag; only the exact text "True" hides the VIP banner.
            if (it.isVip == "True") viewBinding.clVip.gone() else viewBinding.clVip.visible()
        }
        viewModel.anchorInfoBean.observe(this) { showAnchor(it) }
        viewModel.giftInfo.observe(this) {
            val gifts = it.giftGroupList.firstOrNull()?.giftList ?: return@observe
            // Before the panel gets its data, the first gift is preselected and written into
            // NormalGiftAdapter's and GiftCountAdapter's shared static selections, together with
            // its first count option.
            gifts.firstOrNull()?.let { g -> g.isChose = true; NormalGiftAdapter.selectedGift = g; GiftCountAdapter.selectedCount = g.countItemList.firstOrNull() }
            viewBinding.panelEmotion2.setAdapter()
            viewBinding.panelEmotion2.setData(gifts)
            viewBinding.panelEmotion2.setMoney(it.beans)
            viewBinding.panelEmotion2.setListener(ChatActivityGiftListener(this))
        }
        viewModel.quickGiftInfo.observe(this) { quickAdapter.setList(it) }
        viewModel.giftResult.observe(this) {
            viewBinding.panelEmotion2.setMoney(it.beans)
            // A normal gift updates the balance and is announced into the conversation as "Gift".
            // A paid unlock is announced as "GiftPay" and then clears isLock on currentMsg's
            // expansion.
            viewModel.sendGiftToRong(it.giftInfo, "Gift")
        }
        viewModel.giftResultPay.observe(this) {
            viewModel.sendGiftToRong(it.giftInfo, "GiftPay")
            currentMsg?.let { m -> RongIMClient.getInstance().updateMessageExpansion(mapOf("isLock" to "False"), m.uId, ChatActivityGiftLockCallback(this)) }
        }
        viewModel.rechargeStatus.observe(this) {
            if (it == true) RechargeBottomDialog.newInstance("ChatGift", ChatActivityRechargeListener()).show(supportFragmentManager)
        }
        viewModel.followBean.observe(this) {
            ToastUtils.show(it.toastMsg)
            anchor?.follow = it.follow
            // Same rule as showAnchor: the follow button is hidden once following is "True".
            if (it.follow == "True") viewBinding.ivLike.gone() else viewBinding.ivLike.visible()
        }
        viewModel.blackStatus.observe(this) {
            if (it == true) {
                // After a block, the conversation is removed and the screen closes.
                RongManage.removeConversation(targetId)
                finish()
            }
        }
        viewModel.replyStatus.observe(this) { if (it == true) viewBinding.clChose.gone() }
        RongManage.historyMessage.observe(this) { all -> // one LiveData for the app: it may still hold another chat's history
            val list = all.filter { it.targetId == targetId }.ifEmpty { return@observe }
            // Sorted oldest first, so the last row is the newest message, which scrollToBottom
            // brings into view.
            mAdapter.setList(list.sortedBy { it.sentTime })
            // Only the newest message can raise the answer options, so an older unanswered prompt
            // stays hidden.
            list.maxByOrNull { it.sentTime }?.let { showOptions(it) }
            scrollToBottom()
        }
        // The observers above are registered first, so each of these loads reports its result
        // through them.
        viewModel.getChatBasic(targetId)
        viewModel.insertMessage(targetId)
        viewModel.getAnchorInfo(targetId)
        viewModel.getGiftInfo_2()
        viewModel.getQuickGiftsInfo()
        RongManage.getHistoryMessageList(targetId)
        RongManage.clearSessionUnread(targetId)
    }

    override fun initClick() {
        viewBinding.tvInput.onClick {
            viewModel.sendMsg(targetId, viewBinding.etInput.text.toString().trim(), "Text")
            // The field is cleared right after the text is handed to sendMsg, without waiting for
            // its result.
            viewBinding.etInput.setText("")
        }
        viewBinding.ivPic.onClick {
            // Each of these taps is recorded under its own key before the action runs.
            viewModel.setDataRecord("ChatPic")
            picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
        viewBinding.ivLike.onClick { viewModel.setFollow(targetId) }
        viewBinding.ivMore.onClick {
            UnsubscribeDialogFragment.newInstance(ChatActivityReportOrBlockListener(this)).show(supportFragmentManager)
        }
        viewBinding.ivChatCall.onClick {
            viewModel.setDataRecord("ChatCall")
            call()
        }
        // The two buttons answer the shown prompt with index 0 or 1; the options panel hides when
        // replyStatus reports true.
        viewBinding.options1.onClick { viewModel.replyCommunication(targetId, 0) }
        viewBinding.options2.onClick { viewModel.replyCommunication(targetId, 1) }
        viewBinding.vipPurchase.onClick {
            viewModel.setDataRecord("ChatVip")
            VipBottomDialog.newInstance("ChatVip", "Chat", ChatActivityVipListener(this)).show(supportFragmentManager)
        }
        viewBinding.vipLeft.onClick { viewBinding.clVip.gone() }
        viewBinding.icKeyboard.onClick(ChatActivityNoOpClick)
    }

    private fun showAnchor(it: AnchorInfoBean) {
        anchor = it
        header.itemPic.setImageUrlByHost(it.baseInfoVO.headPic)
        header.itemName.text = it.baseInfoVO.nickname
        // The small pictures fill the three header slots in order, and a slot without a picture is
        // hidden. For example, two pictures show ivImg1 and ivImg2 and hide ivImg3.
        listOf(header.ivImg1, header.ivImg2, header.ivImg3).forEachIndexed { i, v ->
            it.smallPics.getOrNull(i)?.let { p -> v.visible(); v.setImageUrlByHost(p) } ?: v.gone()
        }
        if (it.follow == "True") viewBinding.ivLike.gone() else viewBinding.ivLike.visible()
    }

    /** A "Coming" prompt that waits for an answer shows its two choices above the input. */
    private fun showOptions(msg: Message) {
        val c = msg.content as? CustomMessage ?: return
        if (c.type != "Coming") return
        // c.context is parsed as JSON; bad JSON throws here.
        val info = JsonUtil.gson.fromJson(c.context, SystemCommunicationInfo::class.java)
        val options = info.option.orEmpty()
        // With fewer than two options nothing changes, and this method never hides the panel, so a
        // previously shown one stays.
        if (info.needAnswer != "True" || options.size < 2) return
        viewBinding.options1.text = options[0].reply
        viewBinding.options2.text = options[1].reply
        viewBinding.clChose.visible()
    }

    private fun call() {
        val info = anchor?.baseInfoVO
        // Uses the anchor's info if it has loaded, otherwise empty strings for picture, age, sex
        // and name.
        PageUtils.goAgoraCall(targetId, info?.headPic ?: "", info?.age ?: "", info?.sex ?: "",
            info?.nickname ?: "", "0", "Chat", "ChatVideoCall")
    }

    /** Gift animations are fetched from the file host, then played on [player]. */
    private fun play(url: String) {
        // URL throws for a malformed address before any download starts. A download or decode
        // error is dropped silently, and nothing plays.
        EvaDownloader(this).decodeFromURL(URL(url), object : EvaDownloader.ParseCompletion {
            override fun onComplete(videoItem: EvaVideoEntity) = viewBinding.player.startPlay(videoItem.mCacheDir)
            override fun onError() {}
        })
    }

    /**
     * A row's parts: the anchor's avatar opens her profile, "Call back" calls her, a tap on a locked
     * picture or video of the anchor pays its price to unlock it, a tap on the row closes the panels.
     */
    private fun onRowChild(id: Int, msg: Message) {
        when (id) {
            R.id.item_img_receive -> PageUtils.anchorDetail(targetId)
            R.id.item_call_back, R.id.item_call_back_receive -> call()
            R.id.item_cl -> panelHelper?.resetState()
            R.id.item_pay_do, R.id.cl_pic_gift -> {
                // Only a message whose expansion holds isLock "True" can be paid for; tapping an
                // unlocked one does nothing.
                if (msg.expansion["isLock"] != "True") return
                // The price's gift id comes from the message content's extra JSON; currentMsg is
                // remembered so the giftResultPay observer can unlock this message.
                val extra = JsonUtil.gson.fromJson(msg.content.extra, RoomUserChatExtra::class.java)
                currentMsg = msg
                viewModel.sendGiftPay(targetId, extra.chatGiftId.toString(), "1", msg.uId)
            }
        }
    }

    fun setQuickGone() = viewBinding.recyclerQuick.gone()

    fun setQuickVisible() = viewBinding.recyclerQuick.visible()

    fun scrollToBottom() {
        // Scrolls to the last adapter position, the newest message because lists are sorted by
        // sent time; an empty adapter is left alone.
        if (mAdapter.itemCount > 0) viewBinding.rvChat.scrollToPosition(mAdapter.itemCount - 1)
    }
}
