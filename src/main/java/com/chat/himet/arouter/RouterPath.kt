/*
 * Defines the route strings PageUtils hands to ARouter. The page routes all start with PAGE, so
 * ARouter, which takes the group from the first path segment, files them under the group app.
 * Sub-prefixes such as MAIN, AGORA, MESSAGE and USER are built on PAGE and then extended per page.
 */
package com.chat.himet.arouter

/**
 * 路径
 */
object RouterPath {

    /**
     * 跳转路径
     */
    const val PATH = "goodsDetail"

    /**
     * 页面统一路径
     */
    const val PAGE = "/app/page"


    /**
     * Both web routes sit directly under PAGE, so WebViewActivity resolves to
     * "/app/page/WebViewActivity"; goWeb uses this one and goActivityWeb the next.
     */
    const val WebViewActivity = "${PAGE}/WebViewActivity"

    const val ActivityWebActivity = "${PAGE}/ActivityWeb"


    /**
     * 欢迎页
     */
    const val PATH_SPLASH = "${PAGE}/splash"

    /**
     * 首页
     */
    const val MAIN = "${PAGE}/main"
    /**
     * Templates nest: MAIN is "/app/page/main", so PATH_MAIN is "/app/page/main/index" and
     * PATH_PERMISSION below becomes "/app/page/main/Permission".
     */
    const val PATH_MAIN = "${MAIN}/index"

    /**
     * 权限
     */
    const val PATH_PERMISSION = "${MAIN}/Permission"

    /**
     * 对话框
     */
    const val DIALOG = "${PAGE}/dialog"

    /**
     * 系统通知页
     */
    const val SYSTEM = "${PAGE}/system"

    /**
     * 账号登录
     */
    const val PATH_LOGIN = "${PAGE}/login"

    /**
     * 邮箱登录
     */
    const val PATH_LOGIN_EMAIL = "${PAGE}/login_email"

    /**
     * 邮箱注册
     */
    const val PATH_EMAIL_REGISTER = "${PAGE}/email_register"

    /**
     * 主播信息页面
     */
    const val ANCHOR = "${PAGE}/anchor"
    const val PATH_ANCHOR_DETAIL = "${ANCHOR}/detail"

    /**
     * 视频通话页面
     */
    const val AGORA = "${PAGE}/agora"
    const val PATH_AGORA_DETAIL = "${AGORA}/Detail"
    const val PATH_AGORA_CALL = "${AGORA}/call"
    const val PATH_AGORA_CALL_ME = "${AGORA}/newCall"
    const val PATH_AGORA_FINISH = "${AGORA}/finish"
    /**
     * Extends the finish path by one segment to "/app/page/agora/finish/ai", making it a separate
     * route from PATH_AGORA_FINISH; goCallFinishAi targets it.
     */
    const val PATH_AGORA_FINISH_AI = "${AGORA}/finish/ai"
    const val PATH_AGORA_MATCH = "${AGORA}/match"

    //AI视频
    const val PATH_AGORA_AI = "${AGORA}/ai"

    //云匹配 视频通话记录
    const val PATH_AGORA_RECORDS = "${AGORA}/records"

    /**
     * 短信通话页面
     */
    const val MESSAGE = "${PAGE}/message"
    const val PATH_MESSAGE_CHAT = "${MESSAGE}/chat"
    const val PATH_MESSAGE_SYSTEM = "${MESSAGE}/system"
    const val PATH_MESSAGE_STRANGER = "${MESSAGE}/stranger"

    /**
     * 用户相关
     */
    const val USER = "${PAGE}/user"
    const val PATH_USER_INFORMATION = "${USER}/information"
    const val PATH_USER_INTRODUCTION = "${USER}/introduction"

    //昵称
    const val PATH_USER_NICKNAME = "${USER}/nickname"

    //设置
    const val PATH_USER_SETTING = "${USER}/setting"

    //黑名单
    const val PATH_USER_BLACK = "${USER}/black"

    //私密相册
    const val PATH_USER_PRIVATE = "${USER}/private"

    //喜欢我的
    const val PATH_USER_LIKE_ME = "${USER}/like/me"

    //关于我们
    const val PATH_ABOUT = "${USER}/about_us"

    //未充值私密相册 全屏播放
    const val PATH_OPEN_VIDEO = "${USER}/open_video"

    //已开通私密相册视频
    const val PATH_FULL_VIDEO = "${USER}/full_video"

    /**
     * 会员
     */
    const val VIP = "${PAGE}/Vip"

    /**
     * 充值
     */
    const val RECHARGE = "${PAGE}/recharge"

    //充值记录，交易记录
    const val PATH_RECHARGE_LOG = "${RECHARGE}/log"

    const val POST = "8888"

}
