/*
 * Gates entry to the main page behind a runtime permission request. On view init it goes straight
 * to the main page and closes when the stored permissionX flag is already true; otherwise it asks
 * PermissionX for media or storage, camera and microphone access, picking the set by SDK level. A
 * full grant sets the flag, opens the main page and finishes. A partial grant updates three
 * binding booleans, one per shown row. Tapping any row repeats the same check.
 */
package com.chat.himet.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityPermissionXactivityBinding
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick
import com.permissionx.guolindev.PermissionX

@Route(path = RouterPath.PATH_PERMISSION)
class PermissionXActivity :
    BaseActivity<ActivityPermissionXactivityBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivityPermissionXactivityBinding =
        ActivityPermissionXactivityBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        checkPermissions()
    }

    private fun checkPermissions() {
        // With the flag already true, no request is made at all.
        if (StorageHelper.permissionX) {
            PageUtils.main()
            finish()
            return
        }
        // Android 13 (TIRAMISU) replaced broad storage reads with READ_MEDIA_* permissions, so
        // older versions request WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The forward-to-settings callback only shows a toast, so permanently denied
            // permissions stay denied here.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                .onForwardToSettings { scope, deniedList ->
                    ToastUtils.showShort(getString(R.string.permiss_refuse))
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The flag is set before navigating, so later checks skip the request.
                        StorageHelper.permissionX = true
                        PageUtils.main()
                        finish()
                    } else {
                        // Each row flag is true when its permission is absent from deniedList;
                        // camera denied and audio granted gives camera=false, video=true. Store
                        // follows READ_MEDIA_VIDEO only.
                        viewBinding.camera = !deniedList.contains(Manifest.permission.CAMERA)
                        viewBinding.video =
                            !deniedList.contains(Manifest.permission.RECORD_AUDIO)
                        viewBinding.store =
                            !deniedList.contains(Manifest.permission.READ_MEDIA_VIDEO)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                .onForwardToSettings { scope, deniedList ->
                    ToastUtils.showShort(getString(R.string.permiss_refuse))
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        StorageHelper.permissionX = true
                        PageUtils.main()
                        finish()
                    } else {
                        // Same mapping, with store following WRITE_EXTERNAL_STORAGE.
                        viewBinding.camera = !deniedList.contains(Manifest.permission.CAMERA)
                        viewBinding.video =
                            !deniedList.contains(Manifest.permission.RECORD_AUDIO)
                        viewBinding.store =
                            !deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
        }

    }


    override fun initClick() {
        // Opens main2 without setting the flag or finishing this screen.
        viewBinding.tvJump.onClick {
            PageUtils.main2()
        }
        // Each row re-requests the whole permission set, not just its own permission.
        viewBinding.clStore.onClick {
            checkPermissions()
        }
        viewBinding.clCamera.onClick {
            checkPermissions()
        }
        viewBinding.clVideo.onClick {
            checkPermissions()
        }
    }
}
