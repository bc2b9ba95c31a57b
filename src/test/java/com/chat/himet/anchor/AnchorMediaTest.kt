/*
 * Follows each path off the anchor profile: a picture into the image viewer, the public video into
 * OpenVideoActivity, the private album for non-VIP and VIP users, message and call, and the live
 * preview. It also tests the viewer's video page hosted alone. Each test resets BackendServer,
 * signs in a new user and sets h5Url to host, the prefix every expected media url carries. The
 * helpers open a profile and wait for media, tap a grid row once it is laid out, and find the
 * viewer's ViewPager2 to check its page count, position and loaded picture.
 */
package com.chat.himet.anchor

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ext.dataConvert
import com.chat.himet.helper.StorageHelper
import com.chat.himet.services.NetService
import com.chat.himet.ui.agora.CallWaitingActivity
import com.chat.himet.ui.anchorDetail.AnchorDetailActivity
import com.chat.himet.ui.chat.ChatActivity
import com.chat.himet.ui.openVideo.OpenVideoActivity
import com.chat.himet.ui.privateContent.PrivateContentActivity
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.himet.weight.openImage.ImageEntity
import com.chat.himet.weight.openImage.OpenVideoPlayer
import com.chat.himet.weight.openImage.VideoFragmentCreateImpl
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.agora.rtc2.AgoraStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** What the anchor profile opens: pictures, videos, the private album, chat and call. */
@RunWith(RobolectricTestRunner::class)
class AnchorMediaTest {
    private val net by lazy { Requests.create(NetService::class.java) }
    /**
     * The server's base url plus "files", used both as h5Url and in the expected urls.
     */
    private val host by lazy { BackendServer.ensureStarted() + "files" }

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        AppDriver.signIn()
        StorageHelper.h5Url = host // as the splash stores it from user/app/config
    }

    private fun profile(id: String = "200001"): AnchorDetailActivity {
        PageUtils.anchorDetail(id)
        val a = AppDriver.follow() as AnchorDetailActivity
        assertTrue(AppDriver.waitUntil { a.mAdapter.data.isNotEmpty() })
        return a
    }

    /**
     * Waits for row i to be attached; in a grid that has not scrolled, child i is adapter position
     * i.
     */
    private fun tap(grid: RecyclerView, i: Int) {
        assertTrue(AppDriver.waitUntil { grid.childCount > i })
        grid.getChildAt(i).performClick()
    }

    /**
     * Searches depth-first; the first ViewPager2 found wins, and null means there is none.
     */
    private fun pagerIn(v: View): ViewPager2? {
        if (v is ViewPager2) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) pagerIn(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The viewer shows [count] pictures, at [at], and that picture is loaded. */
    private fun viewerShows(count: Int, at: Int) {
        // The viewer must be the latest dialog, which is why each one is dismissed at the end.
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        val pager = pagerIn(viewer.window!!.decorView)!!
        assertEquals(count, pager.adapter!!.itemCount)
        assertEquals(at, pager.currentItem)
        // ViewPager2 holds its pages in an inner RecyclerView, its first child.
        val rows = pager.getChildAt(0) as RecyclerView
        // Keeps waiting while the holder is not bound or its picture has not loaded.
        assertTrue(AppDriver.waitUntil {
            (rows.findViewHolderForAdapterPosition(at)?.itemView as? ImageView)?.drawable != null
        })
        viewer.dismiss()
    }

    private fun vip() = runBlocking {
        // Grants VIP on the server, then reloads myInfo so the local session knows it too.
        BackendServer.state().setVip(SessionUtils.getUserId(), 30)
        SessionUtils.setSession(net.getMyInfo().dataConvert())
    }

    @Test
    fun pictureOpensViewerAtItAndVideoPlaysInPlayer() {
        val a = profile()
        val grid = a.findViewById<RecyclerView>(R.id.recycler)
        // Rows are the album entry, the video, then three pictures, so row 3 opens a 3-page viewer
        // at page 1.
        tap(grid, 3) // the second picture
        viewerShows(3, 1)

        // Row 1 is the public video, which starts OpenVideoActivity instead of a dialog.
        tap(grid, 1)
        val next = AppDriver.nextStarted()!!
        assertEquals(OpenVideoActivity::class.java.name, next.component!!.className)
        // Started through start to keep the controller for pause and resume.
        val controller = AppDriver.start(OpenVideoActivity::class.java, next)
        val player = controller.get().findViewById<OpenVideoPlayer>(R.id.video_player)
        assertEquals("$host/a/200001/v1.mp4", controller.get().url)
        assertTrue(AppDriver.waitUntil { player.currentState == OpenVideoPlayer.CURRENT_STATE_PLAYING })
        // Pausing and resuming the screen pauses and resumes the player.
        controller.pause()
        assertEquals(OpenVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        controller.resume()
        assertEquals(OpenVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        controller.pause()
        // the thumbnail comes from the http cover url
        assertTrue(AppDriver.waitUntil { (player.thumbImageView as ImageView).drawable != null })
        controller.get().findViewById<View>(R.id.iv_close).performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun privateAlbumForNonVipShowsVipSheetBlurredPictureAndFirstVideo() {
        // Row 0 is the private-album entry.
        tap(profile().findViewById(R.id.recycler), 0)
        val album = AppDriver.follow() as PrivateContentActivity
        assertEquals("200001", album.targetId)
        // firstImageEntity is set once the album's data has arrived.
        assertTrue(AppDriver.waitUntil { album.firstImageEntity != null })
        // single(): a non-VIP user gets exactly one VIP sheet.
        val sheet = album.supportFragmentManager.fragments.filterIsInstance<VipBottomDialog>().single()
        val cover = album.findViewById<ImageView>(R.id.ic_no_vip)
        assertTrue(cover.isShown)
        // For a non-VIP user the cover is shown and the refresh list is hidden.
        assertFalse(album.findViewById<View>(R.id.swipe_refresh_layout).isShown)
        assertTrue(AppDriver.waitUntil { cover.drawable != null })
        val video = album.findViewById<VideoView>(R.id.video_view)
        assertTrue(video.isShown)
        // The video plays from the anchor's public video url.
        assertEquals("$host/a/200001/v1.mp4", shadowOf(video).videoPath)
        assertTrue(video.isPlaying)
        sheet.dismiss()
        // Dismissing the sheet ends the album screen.
        assertTrue(AppDriver.waitUntil { album.isFinishing })
    }

    @Test
    fun privateAlbumForVipIsAGridOfPrivatePicturesAndVideos() {
        // Made VIP before opening, so the album shows its grid.
        vip()
        tap(profile().findViewById(R.id.recycler), 0)
        val album = AppDriver.follow() as PrivateContentActivity
        // All three private items must arrive before the grid is checked.
        assertTrue(AppDriver.waitUntil { album.mAdapter.data.size == 3 })
        // A VIP user gets neither the sheet nor the cover.
        assertTrue(album.supportFragmentManager.fragments.none { it is VipBottomDialog })
        assertFalse(album.findViewById<View>(R.id.ic_no_vip).isShown)
        // private pictures s1, s2 then the private video, by logId
        assertEquals(listOf(0, 0, 1), album.mAdapter.data.map { it.resouceType })
        val grid = album.findViewById<RecyclerView>(R.id.recycler)
        // Row 1 is s2; the viewer holds only the 2 pictures, not the video, and opens at page 1.
        tap(grid, 1)
        viewerShows(2, 1)
        // Row 2, the private video, goes to OpenVideoActivity with the video url in "url" and its
        // cover in "name".
        tap(grid, 2)
        val next = AppDriver.nextStarted()!!
        assertEquals(OpenVideoActivity::class.java.name, next.component!!.className)
        assertEquals("$host/a/200001/sv1.mp4", next.getStringExtra("url"))
        assertEquals("$host/a/200001/sv1.png", next.getStringExtra("name"))
    }

    @Test
    fun messageAndCallOpenTheChatAndTheOutgoingCall() {
        // Camera and microphone are granted up front, so the call button goes straight to
        // CallWaitingActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val a = profile("200003")
        a.findViewById<View>(R.id.cl_message).performClick()
        val chat = AppDriver.nextStarted()!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat intent carries the anchor's id and name.
        assertEquals("200003", chat.getStringExtra("targetId"))
        assertEquals("Olga", chat.getStringExtra("name"))
        a.findViewById<View>(R.id.cl_call).performClick()
        val call = AppDriver.nextStarted()!!
        assertEquals(CallWaitingActivity::class.java.name, call.component!!.className)
        assertEquals("200003", call.getStringExtra("targetId"))
    }

    @Test
    fun liveAnchorIsPreviewedUntilSheLeaves() {
        // AgoraStandIn is shared, so it is cleared before remote user 200002 is put on channel
        // "live_200002".
        AgoraStandIn.reset()
        AgoraStandIn.putRemote("live_200002", 200002)
        val a = profile("200002")
        val preview = a.findViewById<ViewGroup>(R.id.local_video_view_container_fl)
        // One child in a shown container means the remote video was attached.
        assertTrue(AppDriver.waitUntil { preview.childCount == 1 && preview.isShown })
        AgoraStandIn.removeRemote("live_200002")
        // Removing the remote user hides the preview container, while the state text stays Online.
        assertTrue(AppDriver.waitUntil { !a.findViewById<View>(R.id.local_video_view_container).isShown })
        assertEquals("Online", a.findViewById<TextView>(R.id.tv_state).text.toString())
    }

    @Test
    fun videoPageOfTheViewerPlaysWhileShownWithTheItemsSound() {
        // Built by hand: type 1 is a video, as in the album grid, with sound switched on.
        val item = ImageEntity().apply {
            resouceType = 1
            videoUrl = "$host/a/200001/sv1.mp4"
            coverUrl = "$host/a/200001/sv1.png"
            soundSwitch = "True"
        }
        // The page is hosted alone in a plain FragmentActivity; commitNow makes its view exist
        // before the next line.
        val page = VideoFragmentCreateImpl().createVideoFragment()
        page.setOpenImageBean(item, 0)
        val screen = AppDriver.start(FragmentActivity::class.java)
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val player = page.requireView().findViewById<OpenVideoPlayer>(R.id.video_player)
        assertTrue(AppDriver.waitUntil { player.currentState == OpenVideoPlayer.CURRENT_STATE_PLAYING })
        // With soundSwitch "True", the shared GSYVideoManager must not be muted.
        assertFalse(GSYVideoManager.instance().isNeedMute)
        // The loading indicator is gone once the video is playing.
        assertFalse(player.findViewById<View>(R.id.loading).isShown)
        assertTrue(AppDriver.waitUntil { (player.thumbImageView as ImageView).drawable != null })
        // The page pauses and resumes with its host activity.
        screen.pause()
        assertEquals(OpenVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        screen.resume()
        assertEquals(OpenVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }
}
