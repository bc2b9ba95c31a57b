/*
 * Wraps ARouter navigation so callers open a page by calling one function instead of building
 * routes by hand. Most functions build a request from a RouterPath constant, attach their
 * arguments as extras under RouterKey names, and call navigation(). main, goAgoraCall and
 * goVideoMatch first pass a gate, either a stored permission flag or a runtime permission
 * callback, and open a different screen when the gate fails. netClick turns a server-sent action
 * type into one of these calls, and goByPath opens any raw path string.
 */
package com.chat.himet.arouter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chat.himet.R
import com.chat.himet.helper.StorageHelper
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.permission.PermissionUtils
import io.rong.imlib.model.Conversation

object PageUtils {
    /**
     * 首页
     */
    fun main() {
        // The stored permissionX flag picks the route: when true the main page opens, otherwise
        // the permission page opens instead, so this function never reaches the main page while
        // that flag is false.
        if (StorageHelper.permissionX) {
            ARouter.getInstance()
                .build(RouterPath.PATH_MAIN)
                .navigation()
        } else {
            Permission()
        }
    }

    /**
     * Opens the same main route as main but skips the permissionX check, so it navigates even when
     * the flag is false.
     */
    fun main2() {
        ARouter.getInstance()
            .build(RouterPath.PATH_MAIN)
            .navigation()
    }

    /**
     * 权限界面
     */
    fun Permission() {
        ARouter.getInstance()
            .build(RouterPath.PATH_PERMISSION)
            .navigation()
    }

    /**
     * 登录
     */
    fun login() {
        ARouter.getInstance()
            .build(RouterPath.PATH_LOGIN)
            .navigation()
    }

    /**
     * 邮箱登录
     */
    fun loginEmail() {
        ARouter.getInstance()
            .build(RouterPath.PATH_LOGIN_EMAIL)
            .navigation()
    }

    /**
     * 邮箱注册
     */
    fun emailRegister() {
        ARouter.getInstance()
            .build(RouterPath.PATH_EMAIL_REGISTER)
            .navigation()
    }

    /**
     * 个人信息详情
     */
    fun userInformation() {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_INFORMATION)
            .navigation()
    }

    /**
     * 昵称设置
     */
    fun userNickname(name: String) {
        // The current nickname travels under KEY_NAME; userIntroduction sends its text under the
        // same key, so each target page reads KEY_NAME for its own field.
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_NICKNAME)
            .withString(RouterKey.KEY_NAME, name)
            .navigation()
    }

    /**
     * 介绍设置
     */
    fun userIntroduction(name: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_INTRODUCTION)
            .withString(RouterKey.KEY_NAME, name)
            .navigation()
    }

    /**
     * 设置
     */
    fun userSetting() {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_SETTING)
            .navigation()
    }

    /**
     * 黑名单
     */
    fun userBlacklist() {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_BLACK)
            .navigation()
    }

    /**
     * 主播详情
     */
    fun anchorDetail(targetId: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_ANCHOR_DETAIL)
            .withString(RouterKey.KEY_ID, targetId)
            .navigation()
    }

    /**
     * 内嵌浏览
     */
    fun goWeb(url: String, title: String) {
        // Opens the WebViewActivity route with both a URL and a title; goActivityWeb below targets
        // the ActivityWeb route and sends only the URL, so that page receives no KEY_TITLE extra.
        ARouter.getInstance()
            .build(RouterPath.WebViewActivity)
            .withString(RouterKey.KEY_URL, url)
            .withString(RouterKey.KEY_TITLE, title)
            .navigation()
    }

    fun goActivityWeb(url: String) {
        ARouter.getInstance()
            .build(RouterPath.ActivityWebActivity)
            .withString(RouterKey.KEY_URL, url)
            .navigation()
    }

    /**
     * 视频详情
     */
    fun agoraDetail(targetId: String, token: String, channelId: String, callID: String) {
        // All four call values go in as strings under KEY_ID, KEY_TOKEN, KEY_CHANNEL and
        // KEY_CALLID; agoraAi below sends the same four plus KEY_AI_SOUND to the AI route.
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_DETAIL)
            .withString(RouterKey.KEY_ID, targetId)
            .withString(RouterKey.KEY_TOKEN, token)
            .withString(RouterKey.KEY_CHANNEL, channelId)
            .withString(RouterKey.KEY_CALLID, callID)
            .navigation()
    }

    /**
     * AI视频详情
     */
    fun agoraAi(targetId: String, token: String, channelId: String, callID: String, soundSwitch: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_AI)
            .withString(RouterKey.KEY_ID, targetId)
            .withString(RouterKey.KEY_TOKEN, token)
            .withString(RouterKey.KEY_CHANNEL, channelId)
            .withString(RouterKey.KEY_CALLID, callID)
            .withString(RouterKey.KEY_AI_SOUND, soundSwitch)
            .navigation()
    }

    /**
     * 聊天
     */
    fun goChat(targetId: String, name: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_MESSAGE_CHAT)
            .withString(RouterKey.KEY_ID, targetId)
            .withString(RouterKey.KEY_NAME, name)
            .navigation()
    }

    /**
     * 私密相册
     */
    fun goPrivate(targetId: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_PRIVATE)
            .withString(RouterKey.KEY_ID, targetId)
            .navigation()
    }

    /**
     * 喜欢我的
     */
    fun goLikeMe() {
        ARouter.getInstance()
            .build(RouterPath.PATH_USER_LIKE_ME)
            .navigation()
    }

    /**
     * 视频通话
     * @param isFree 0非免费，1免费
     */
    fun goAgoraCall(
        targetId: String,
        img: String,
        age: String,
        sex: String,
        name: String,
        isFree: String,
        entryType: String,
        rechargeType: String
    ) {
        // ActivityManager.activity must be non-null here, or the !! throws a NullPointerException
        // before any check runs. The call page opens only inside the callback when it reports
        // true; a false result takes the settings path below, and in both cases the result is
        // logged first.
        PermissionUtils.checkPhotoPermission(ActivityManager.activity!!) {
            LogUtils.e("$it")
            if (it) {
                ARouter.getInstance()
                    .build(RouterPath.PATH_AGORA_CALL)
                    .withString(RouterKey.KEY_ID, targetId)
                    .withString(RouterKey.KEY_HEAD, img)
                    .withString(RouterKey.KEY_AGE, age)
                    .withString(RouterKey.KEY_SEX, sex)
                    .withString(RouterKey.KEY_NAME, name)
                    .withString(RouterKey.KEY_IS_FREE, isFree)
                    .withString(RouterKey.KEY_ENTRY_TYPE, entryType)
                    .withString(RouterKey.KEY_RECHARGE_TYPE, rechargeType)
                    .navigation()
            } else {
                // Shows the refusal toast, then waits 2000 ms without blocking this thread so the
                // message is on screen before the settings page covers it.
                val activity = ActivityManager.activity!!
                ToastUtils.showLong(activity.getString(R.string.permiss_refuse))
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Uri.fromParts builds a package-scheme URI from this app's package name,
                    // which ACTION_APPLICATION_DETAILS_SETTINGS uses to choose whose details page
                    // to show; the activity captured before the delay is the one that starts it.
                    val uri = Uri.fromParts("package", HiMetAppManager.application.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }, 2000)
            }
        }
    }

    /**
     * 视频通话来电
     * @param isAi Ai模拟  默认false
     * @param soundSwitch 声音开关
     * @param content 类型 img,Language Video
     * @param tips 倒计时提示标题
     */
    fun goAgoraCallMe(
        targetId: String,
        img: String,
        age: String,
        sex: String,
        name: String,
        isFree: String,
        fake: Boolean,
        price: String,
        isAi: Boolean = false,
        content: String = "",
        tips: String = "",
        soundSwitch: String
    ) {
        // Unlike goAgoraCall, this route opens with no permission check. isAi, content and tips
        // have defaults, but soundSwitch does not and comes after them, so a caller that leaves
        // out any defaulted argument must pass soundSwitch by name. fake and isAi go in as
        // booleans, the rest as strings.
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_CALL_ME)
            .withString(RouterKey.KEY_ID, targetId)
            .withString(RouterKey.KEY_HEAD, img)
            .withString(RouterKey.KEY_AGE, age)
            .withString(RouterKey.KEY_SEX, sex)
            .withString(RouterKey.KEY_NAME, name)
            .withString(RouterKey.KEY_IS_FREE, isFree)
            .withString(RouterKey.KEY_PRICE, price)
            .withBoolean(RouterKey.KEY_FAKE, fake)
            .withBoolean(RouterKey.KEY_AI, isAi)
            .withString(RouterKey.KEY_AI_Content, content)
            .withString(RouterKey.KEY_AI_TIPS, tips)
            .withString(RouterKey.KEY_AI_SOUND, soundSwitch)
            .navigation()
    }

    /**
     * 系统消息
     */
    fun goSystemMessage() {
        ARouter.getInstance()
            .build(RouterPath.PATH_MESSAGE_SYSTEM)
            .navigation()
    }

    /**
     * 陌生人消息
     */
    fun goStrangerMessage(data: ArrayList<Conversation>) {
        // The conversation list is attached as a Parcelable ArrayList under KEY_DATA, so the
        // stranger page has to read it back as a parcelable list under that key.
        ARouter.getInstance()
            .build(RouterPath.PATH_MESSAGE_STRANGER)
            .withParcelableArrayList(RouterKey.KEY_DATA, data)
            .navigation()
    }

    /**
     * 通话记录
     */
    fun goCallRecords() {
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_RECORDS)
            .navigation()
    }

    /**
     * 充值页
     */
    fun goRecharge() {
        ARouter.getInstance()
            .build(RouterPath.RECHARGE)
            .navigation()
    }

    /**
     * 我的充值 交易记录
     */
    fun goRechargeLog() {
        ARouter.getInstance()
            .build(RouterPath.PATH_RECHARGE_LOG)
            .navigation()
    }

    /**
     * 未开通私密相册
     */
    fun goOpenVideo(url: String, img: String) {
        ARouter.getInstance()
            .build(RouterPath.PATH_OPEN_VIDEO)
            .withString(RouterKey.KEY_URL, url)
            .withString(RouterKey.KEY_NAME, img)
            .navigation()
    }

    /**
     * 开通会员
     */
    fun goVip() {
        ARouter.getInstance()
            .build(RouterPath.VIP)
            .navigation()
    }

    /**
     * 通话结束
     */
    fun goCallFinish(data: HangUpInfo) {
        // HangUpInfo goes in as a Serializable under KEY_DATA, the same key goStrangerMessage uses
        // for a parcelable list, so what KEY_DATA holds depends on which route reads it.
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_FINISH)
            .withSerializable(RouterKey.KEY_DATA, data)
            .navigation()
    }

    /**
     * AI通话结束
     */
    fun goCallFinishAi(data: HangUpInfo, isTrue: Boolean) {
        // KEY_ISTRUE carries the flag for viewing the real person.
        ARouter.getInstance()
            .build(RouterPath.PATH_AGORA_FINISH_AI)
            .withSerializable(RouterKey.KEY_DATA, data)
            .withBoolean(RouterKey.KEY_ISTRUE, isTrue)
            .navigation()
    }

    /**
     * 开启匹配
     * 0非免费，1免费
     */
    fun goVideoMatch(isFree: String) {
        // Same gate as goAgoraCall: the current activity must be non-null, and the match page
        // opens only when the permission callback reports true, with isFree as its only extra.
        PermissionUtils.checkPhotoPermission(ActivityManager.activity!!) {
            LogUtils.e("$it")
            if (it) {
                ARouter.getInstance()
                    .build(RouterPath.PATH_AGORA_MATCH)
                    .withString(RouterKey.KEY_IS_FREE, isFree)
                    .navigation()
            } else {
                // Same refusal path as goAgoraCall: a toast, a 2000 ms delay, then this app's
                // details settings page.
                val activity = ActivityManager.activity!!
                ToastUtils.showLong(activity.getString(R.string.permiss_refuse))
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", HiMetAppManager.application.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }, 2000)
            }
        }


    }


    /**
     * 后端跳转
     */
    fun netClick(touchType: String, touchValue: String?, name: String) {
        // Matching on touchType is exact and case-sensitive; any other value, including an empty
        // string, does nothing. touchValue is used only by PrivateChat and Url, and string
        // templating turns a null touchValue into the text "null", so netClick("PrivateChat",
        // null, name) calls goChat("null", name). name is used only by PrivateChat.
        when (touchType) {
            "Recharge" -> {//充值页
                goRecharge()
            }

            "VipCenter" -> {//开通会员
                goVip()
            }

            "PrivateChat" -> {//私聊消息
                goChat("$touchValue", name)
            }

            "Url" -> {//内嵌链接
                goActivityWeb("$touchValue")
            }
        }

    }

    /**
     * 按路径跳转 Router
     */
    fun goByPath(path: String) {
        // Builds the request straight from the caller's path string and attaches no extras, so it
        // suits routes whose pages read no arguments.
        ARouter.getInstance()
            .build(path)
            .navigation()

    }

    /**
     * 全屏播放
     */
    fun goFullVideo(url: String) {
        // Sends only the video URL under KEY_URL to the full-video route; goOpenVideo sends a URL
        // and an image under KEY_URL and KEY_NAME to the open-video route.
        ARouter.getInstance()
            .build(RouterPath.PATH_FULL_VIDEO)
            .withString(RouterKey.KEY_URL, url)
            .navigation()
    }
}
