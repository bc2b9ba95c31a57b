package com.chat.himet.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ui.chat.ChatActivity
import com.chat.himet.utils.roonutils.RongManage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The chat screen opened as the app opens it (PageUtils.goChat), driven through its views. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    private fun openChat(): ChatActivity {
        AppDriver.signIn()
        PageUtils.goChat("200001", "Lina")
        val chat = AppDriver.follow() as ChatActivity
        assertTrue(AppDriver.waitUntil { chat.findViewById<TextView>(R.id.item_name)?.text == "Lina" })
        return chat
    }

    private fun rowTexts(chat: ChatActivity) = chat.mAdapter.data.mapNotNull { (it.content as? TextMessage)?.content }

    @Test
    fun sendTextAddsBubbleAndEmptyTextSendsNothing() {
        val chat = openChat()
        chat.viewBinding.tvInput.performClick()
        AppDriver.waitUntil(500) { false }
        assertTrue(rowTexts(chat).isEmpty())
        chat.viewBinding.etInput.setText("hello [aini]")
        chat.viewBinding.tvInput.performClick()
        assertTrue(AppDriver.waitUntil { "hello [aini]" in rowTexts(chat) })
        assertEquals("", chat.viewBinding.etInput.text.toString())
    }

    @Test
    fun giftWithoutCoinsOpensRechargeSheet() {
        val chat = openChat()
        assertTrue(AppDriver.waitUntil { chat.viewBinding.recyclerQuick.adapter!!.itemCount > 0 })
        val rv: RecyclerView = chat.viewBinding.recyclerQuick
        rv.measure(0, 0); rv.layout(0, 0, 1000, 200)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriver.waitUntil { chat.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RechargeBottomDialog" } })
    }

    @Test
    fun blockRemovesConversationAndCloses() {
        val chat = openChat()
        chat.viewModel.setBlack(chat.targetId)
        assertTrue(AppDriver.waitUntil { chat.isFinishing })
        RongManage.getConversationList()
        assertTrue(AppDriver.waitUntil { RongManage.conversationList.value?.none { it.targetId == "200001" } ?: true })
    }
}
