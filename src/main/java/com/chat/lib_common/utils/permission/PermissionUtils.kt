/*
 * Checks and requests Android runtime permissions, and tests whether the app may draw floating
 * windows over other apps. requestPermissions first finds which of the requested permissions are
 * not yet granted, then asks RxPermissions for the whole array and passes one combined Permission
 * result to the caller. checkPhotoPermission builds on requestPermissions for camera plus
 * microphone and turns that result into a Boolean, logging or toasting on refusal. The two maps
 * link a permission constant to a Chinese display name and that name to a usage explanation.
 */
package com.chat.lib_common.utils.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.ToastUtils
import com.chat.lib_common.utils.permission.rxpermission.Permission
import com.chat.lib_common.utils.permission.rxpermission.RxPermissions

/**
 * A stateless singleton, so its methods can be called from anywhere with no setup, but callers
 * must supply a live Context or Activity.
 */
object PermissionUtils {
    /**
     * 权限及对应的权限名称
     */
    private val mapName = hashMapOf(
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.RECORD_AUDIO to "麦克风",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.READ_PHONE_STATE to "电话",
        Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
        Manifest.permission.ACCESS_FINE_LOCATION to "位置"
    )

    /**
     * 权限名称及权限说明
     */
    private val mapDescription = hashMapOf(
        "相机" to "仅用于拍摄照片作为头像和封面上传、发送图片、视频通话时录制视频。",
        "麦克风" to "仅用于发送语音消息、上传语音签名、音视频通话、家族语音房上麦发言需要。",
        "存储" to "用于APP正常运行，需要获取或保存照片、媒体内容和数据文件至手机。",
        "电话" to "用于一键登录、读取网络状态和数据统计。",
        "位置" to "根据当前你所在的城市，仅用于为你匹配附近城市的用户，个人主页等基本信息的展示。"
    )

    /**
     * Single permission detection
     * @param context 上下文
     * @param permissionStr 待检查的权限
     * @return true 有权限
     */
    fun checkSinglePermission(context: Context, permissionStr: String): Boolean {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so any
        // result other than granted counts as not held.
        val permission: Int = ContextCompat.checkSelfPermission(context, permissionStr)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Verify if the app has access to floating window
     * @param context 上下文
     * @return true 有权限
     */
    fun checkFloatPermission(context: Context): Boolean {
        var result = true
        // Below KitKat none of the branches run, so result stays true and the window permission is
        // taken as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val systemService = context.getSystemService(Context.APP_OPS_SERVICE)
                    val opNoThrow = (systemService as AppOpsManager).checkOpNoThrow(
                        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        Process.myUid(),
                        context.packageName
                    )
                    // On Android O and later, permission counts as granted if either
                    // canDrawOverlays reports it or the app-op check returns MODE_ALLOWED.
                    result = Settings.canDrawOverlays(context) || opNoThrow == AppOpsManager.MODE_ALLOWED
                } else {
                    result = Settings.canDrawOverlays(context)
                }
            } else { // Below Android M
                try {
                    val clazz = Class.forName("android.content.Context")
                    val field = clazz.getDeclaredField("APP_OPS_SERVICE")
                    field.isAccessible = true
                    // Reads the static Context.APP_OPS_SERVICE constant through reflection; if it
                    // is missing or not a String, the method returns false at once.
                    val obj = field[clazz] as? String ?: return false
                    // getSystemService
                    val method = clazz.getMethod("getSystemService", String::class.java)
                    val manager = method.invoke(context, obj)
                    val managerClass = Class.forName("android.app.AppOpsManager")
                    val fieldAllowed = managerClass.getDeclaredField("MODE_ALLOWED")
                    fieldAllowed.isAccessible = true
                    // MODE_ALLOWED is read reflectively as a static int, so the comparison below
                    // uses the platform's own value.
                    val fieldAllowedValue = fieldAllowed.getInt(managerClass)
                    val opMethod = managerClass.getMethod(
                        "checkOp",
                        Integer.TYPE,
                        Integer.TYPE,
                        String::class.java
                    )
                    // Calls AppOpsManager.checkOp reflectively with the op code, the calling uid
                    // and the package name, and compares the returned mode to MODE_ALLOWED.
                    result = opMethod.invoke(
                        manager,
                        24,
                        Binder.getCallingUid(),
                        context.packageName
                    ) as Int == fieldAllowedValue
                    return result
                } catch (e: Exception) {
                    // Any reflection failure, such as a missing field or method, makes the method
                    // report that the window permission is not held.
                    result = false
                }
            }
        }
        return result
    }


    /**
     * 请求相机和麦克风权限
     * @param context 上下文
     * @param callback 回调
     */
    fun checkPhotoPermission(
        context: Activity,
        callback: (Boolean) -> Unit = {}
    ) {
        // Requests both permissions as one combined result, so callback(true) is sent only when
        // that combined result reports granted.
        PermissionUtils.requestPermissions(
            context, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        ) { permission ->
            if (permission.granted) {
                LogUtils.e("获取权限成功")
                callback(true)
            } else {
                // A true rationale flag means the request was denied but can still be asked again.
                // Otherwise the user chose not to be asked again, and only a log line is written.
                // Both cases send false to the callback.
                if (permission.shouldShowRequestPermissionRationale) { //用户拒绝权限
                    ToastUtils.show("权限无法获取")
                    callback(false)
                } else { //永久拒绝权限
                    LogUtils.e("获取权限被永久拒绝")
                    callback(false)
                }
            }
        }
    }

    /**
     * @param act 上下文
     * @param permissions 请求权限列表
     * @param callback 回调
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(
        act: Activity,
        permissions: Array<String>,
        callback: (Permission) -> Unit = {},
    ) {
        //收集无权限的权限
        val permissionList = ArrayList<String>()
        // Keeps only the permissions not yet held. For example, if CAMERA is granted and
        // RECORD_AUDIO is not, the array holds only RECORD_AUDIO.
        for (permission in permissions) {
            if (!checkSinglePermission(act, permission)) {
                permissionList.add(permission)
            }
        }
        val array = permissionList.toTypedArray()

        var showPermissionDialog: DialogFragment? = null
        if (array.isNotEmpty()) {
            val map = HashMap<String, String>()
            for (s in array) {
                val first = mapName[s]
                val second = first?.let { mapDescription[first] }
                if (first != null && second != null) {
                    map[first] = second
                }
            }
            if (map.isNotEmpty()) {
                var titleT = ""
                var message = ""
                for (item in map) {
                    titleT += "${item.key}、"
                    message += "${item.value}\n"
                }
                titleT = titleT.removeSuffix("、")
                titleT += "权限使用说明"
                if (act is FragmentActivity) {

                }
            }
        }

        // The request below covers the full permissions array, not just the ungranted subset, so
        // permissions that are already granted are simply reported as granted.
        val rxPermissions = RxPermissions(act)
        rxPermissions.setLogging(false)
        // requestEachCombined emits one Permission that summarises every requested permission, so
        // the callback runs once per request and not once per permission.
        rxPermissions.requestEachCombined(*permissions).subscribe({ permission ->
            showPermissionDialog?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
            // The callback runs only on success. On error the stack trace is printed and the
            // callback is never called, so callers waiting on it get no answer.
            callback(permission)
        }, {
            it.printStackTrace()
        })
    }

}
