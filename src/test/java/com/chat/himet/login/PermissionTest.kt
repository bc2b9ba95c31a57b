/*
 * Checks the permission page a signed-in user meets on a launcher start while
 * StorageHelper.permissionX is false. permissionPage grants the given permissions before the
 * launch, so the page sees them on its first check. If all four are granted, the page sets
 * permissionX, finishes and asks for the main screen. With the camera refused, the request result
 * is replayed by hand: the camera row shows a different icon from the granted rows, permissionX
 * stays false, and skipping still asks for main without setting it.
 */
package com.chat.himet.login

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.RouterPath
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.PermissionXActivity
import com.alibaba.android.arouter.launcher.ARouter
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
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendServer

/** The permission page a signed-in user meets first: granted, refused, skipped. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * The four permissions the page checks; passing all of them to permissionPage lets the page
     * move on without a request.
     */
    private val all = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    /** A signed-in user who has not passed the permission page starts the app: splash → permission page. */
    private fun permissionPage(vararg granted: String): PermissionXActivity {
        AppDriver.signIn()
        // Resetting the flag after sign-in makes the splash send this user to the permission page,
        // not to main.
        StorageHelper.permissionX = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        AppDriver.launch(AppDriver.launcherIntent())
        return AppDriver.follow() as PermissionXActivity
    }

    /** The page asked for the main screen (started, or asked of the router while MainActivity is not routed). */
    private fun assertMainAsked() {
        // If the router knows the main path, the next started intent must name its class;
        // otherwise the page must have logged the no-route message under the ARouter tag.
        val main = ARouter.getInstance().findRoute(RouterPath.PATH_MAIN)
        if (main != null) assertEquals(main.name, AppDriver.nextStarted()!!.component!!.className)
        else assertTrue(ShadowLog.getLogsForTag("ARouter").any { it.msg == "no route for ${RouterPath.PATH_MAIN}" })
    }

    @Test
    fun allGrantedGoesToMain() {
        val page = permissionPage(*all)
        assertTrue(StorageHelper.permissionX)
        assertTrue(page.isFinishing)
        assertMainAsked()
    }

    @Test
    fun refusedCameraShowsOnItsRowAndSkipGoesToMain() {
        val page = permissionPage(*all.filter { it != Manifest.permission.CAMERA }.toTypedArray())
        // Answers the page's own last request, keeping its request code and permission order, with
        // only the camera denied.
        val asked = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map {
            if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }.toIntArray())
        val icon = { v: ImageView -> shadowOf(v.drawable).createdFromResId }
        // The denied camera row switches to ic_premissions_2, and the granted storage and video
        // rows keep ic_permissions_1.
        assertTrue(AppDriver.waitUntil { icon(page.viewBinding.ivCameraStatus) == R.drawable.ic_premissions_2 })
        assertEquals(R.drawable.ic_permissions_1, icon(page.viewBinding.ivStoreStatus))
        assertEquals(R.drawable.ic_permissions_1, icon(page.viewBinding.ivVideoStatus))
        assertFalse(StorageHelper.permissionX)

        page.viewBinding.tvJump.performClick()
        assertMainAsked()
        // Skipping leaves permissionX false, so the page is shown again on the next start.
        assertFalse(StorageHelper.permissionX)
    }
}
