/*
 * Opens AnchorDetailActivity the way the app does, through PageUtils.anchorDetail, for anchors
 * BackendServer has after reset. Checks what the screen shows and what its actions change. Server
 * effects are read back by calling NetService directly: getAnchorInfo for the follow and block
 * flags, and getRecomAnchorList for who is still listed. Each test signs in a new user. The shared
 * helpers wait for loading, read toasts and dialogs, and open the more menu.
 */
package com.chat.himet.anchor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.dialog.UnsubscribeDialogFragment
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.RecomAnchorForm
import com.chat.himet.form.UserIdForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.himet.ui.anchorDetail.AnchorDetailActivity
import com.chat.himet.ui.openVideo.OpenVideoActivity
import com.chat.lib_common.net.Requests
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The anchor profile, opened as the grids open it, and what leads off it. */
@RunWith(RobolectricTestRunner::class)
class AnchorDetailTest {
    private val net by lazy { Requests.create(NetService::class.java) }

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        AppDriver.signIn()
        StorageHelper.h5Url = BackendServer.ensureStarted() + "files" // as the splash stores it from user/app/config
    }

    private fun open(id: String): AnchorDetailActivity {
        PageUtils.anchorDetail(id)
        // follow launches the intent that anchorDetail asked to start.
        val a = AppDriver.follow() as AnchorDetailActivity
        // Either the media loads or, for a blocked anchor, a dialog shows in its place; reopening
        // after a block takes the second path.
        assertTrue(AppDriver.waitUntil { a.mAdapter.data.isNotEmpty() || ShadowDialog.getLatestDialog()?.isShowing == true })
        return a
    }

    private fun text(a: AnchorDetailActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Reads the text of the custom toast layout; null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.garrofen.lib_common.R.id.toastContent)?.text?.toString()
    private fun homePage(id: String) = runBlocking { net.getAnchorInfo(UserIdForm(id)).dataConvert() }
    /**
     * Returns only the rows attached to the RecyclerView, in layout order.
     */
    private fun rows(r: RecyclerView) = (0 until r.childCount).map { r.getChildAt(it) }

    @Test
    fun profileShowsAnchorMediaAndGiftWall() {
        val a = open("200001")
        assertEquals("Lina", text(a, R.id.tv_name))
        assertEquals("22", text(a, R.id.item_age))
        assertEquals("ID200001", text(a, R.id.item_price))
        assertEquals("Philippines", text(a, R.id.item_country))
        assertEquals("1320Likes", text(a, R.id.tv_like))
        assertEquals("Online", text(a, R.id.tv_state))
        // private-album entry (3 private items), then the public video, then the 3 pictures
        assertEquals(listOf(2, 1, 0, 0, 0), a.mAdapter.data.map { it.resouceType })
        // size holds the private count as text: 3 for this anchor.
        assertEquals("3", a.mAdapter.data[0].size)
        // Switching to the gift wall shows its list and hides the media grid.
        a.findViewById<View>(R.id.ll_gift).performClick()
        val gifts = a.findViewById<RecyclerView>(R.id.recycler_gift)
        assertTrue(gifts.isShown)
        // Gifts load asynchronously, so the count is waited for.
        assertTrue(AppDriver.waitUntil { gifts.adapter!!.itemCount == 2 })
        assertFalse(a.findViewById<View>(R.id.recycler).isShown)
    }

    @Test
    fun likeThenUnlikeFollowsTheServer() {
        val a = open("200002")
        a.findViewById<View>(R.id.iv_like).performClick()
        assertTrue(AppDriver.waitUntil { toast() == "Followed" })
        // The count goes from 2480 to 2481 on follow and back to 2480 on unfollow, while the
        // server's flag goes "True" then "False".
        assertEquals("2481 Likes", text(a, R.id.tv_like))
        assertEquals("True", homePage("200002").follow)
        a.findViewById<View>(R.id.iv_like).performClick()
        assertTrue(AppDriver.waitUntil { toast() == "Unfollowed" })
        assertEquals("2480 Likes", text(a, R.id.tv_like))
        assertEquals("False", homePage("200002").follow)
    }

    /**
     * Waits for the latest dialog, checks its message against the given string and confirms it,
     * which must finish the profile.
     */
    private fun blockedDialogCloses(a: AnchorDetailActivity, content: Int) {
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val d = ShadowDialog.getLatestDialog()
        assertEquals(a.getString(content), d.findViewById<TextView>(R.id.tv_common_content).text.toString())
        d.findViewById<View>(R.id.btn_common_confirm).performClick()
        assertTrue(a.isFinishing)
    }

    private fun moreMenu(a: AnchorDetailActivity): UnsubscribeDialogFragment {
        a.findViewById<View>(R.id.iv_more).performClick()
        // Its result is not checked here; single() below fails when the menu did not open or
        // opened twice.
        AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it is UnsubscribeDialogFragment } }
        return a.supportFragmentManager.fragments.filterIsInstance<UnsubscribeDialogFragment>().single()
    }

    @Test
    fun blockHidesTheAnchorAndReopeningShowsBlockedDialog() {
        val a = open("200001")
        // tv_unsub in the more menu blocks the anchor.
        moreMenu(a).dialog!!.findViewById<View>(R.id.tv_unsub).performClick()
        blockedDialogCloses(a, R.string.black_success)
        assertEquals("True", homePage("200001").black)
        val list = runBlocking { net.getRecomAnchorList(RecomAnchorForm("", 0)).dataConvert() }
        // A blocked anchor is left out of the recommended list.
        assertFalse(list.list.any { it.userId.toString() == "200001" })
        // Reopening a blocked anchor shows a different message in the same dialog.
        val again = open("200001")
        blockedDialogCloses(again, R.string.you_have_blocked_the_user)
    }

    @Test
    fun reportPicksAReasonAndBlocks() {
        val a = open("200003")
        moreMenu(a).dialog!!.findViewById<View>(R.id.tv_report).performClick()
        assertTrue(AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it is ReportDialogFragment } })
        val report = a.supportFragmentManager.fragments.filterIsInstance<ReportDialogFragment>().single()
        val reasons = report.dialog!!.findViewById<RecyclerView>(R.id.recycler)
        // Reasons load into the list, so all 5 rows are waited for.
        assertTrue(AppDriver.waitUntil { reasons.childCount == 5 })
        assertEquals("Pornography", rows(reasons)[0].findViewById<TextView>(R.id.item_email).text.toString())
        // Picking the third reason both reports and blocks.
        rows(reasons)[2].performClick()
        blockedDialogCloses(a, R.string.black_success)
        assertEquals("True", homePage("200003").black)
        // The report sheet is gone, or at least no longer showing.
        assertTrue((report as DialogFragment).dialog == null || !report.dialog!!.isShowing)
    }

}
