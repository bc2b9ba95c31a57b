package com.chat.himet.bean

/**
 * Description:用于传递一些params数据
 *
 *
 */
class TplBeanExtraContext(
    var programId: Long  = 0L,
    var cacheIt: Boolean = false,
    var cacheStartTime: Long = 0,

    var cacheValue: Long  = 0L,

    /**
     * 倒计时
     */
    var seconds: Long = 0,

    //礼物对象中用得上的变量
    var giftPic: String = "",

    var userId: Long = 0,

    //房间号
    var roomId: Long = 0,

    //跳转
    var url: String = "",

    //二级跳转是否需要登录
    var needLogin: String = "",

    var royalLevel: Int = 0,

    var insert: Boolean = false,

    var createTime: String = "",

    var theme: String = "",

    var svga: String = "",
    var type: String = "",

    var webp: String = "",

    var programName: String = "",

    var rbIcon: String = "",

    var remindEndMills: Long? = null,
    var salvationId: Int? = null,

    // 背景色变量
    var bgColor: String = "",

    var runwayPlayTimes: Int = 0,
    var playTimes: Int = 0,

    // 跑道图
    var runwayPic: String = "",

    var giftId: Long = 0L,
    var beans: Long = 0L,
    var giftName: String = "",
    var canOnlyPlayOneTime: Boolean = false,

    var isOld: Boolean = false,
    var headPic: String = "",

    var bgPicV2: String = "",
    var smallBgPicV2: String = "",
    var webpType: String = "",

    var msgId: String = ""
)
