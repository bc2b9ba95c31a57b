package com.chat.lib_common.bean

import com.chat.lib_common.utils.SessionUtils

/**
 * Default userId is read from SessionUtils when an instance is constructed, not when the class is
 * loaded, so a message built without an explicit id carries the session user current at creation
 * time. anchorLevel defaults to -1 while other levels default to 0.
 */
data class RoomUserChatExtra(
    var userId:Long = SessionUtils.getUserId(),//用户id
    var imUserId:String = "",//imId
    var userAbcd:String = "",//用户ABCD
    var nickname:String = "",//用户昵称
    var royalLevel:Int = 0,//用户皇室等级
    var userLevel:Int = 0,//用户财富等级
    var anchorLevel:Int = -1,//用户主播等级
    var nickColor:String = "",//昵称颜色
    var lightColor:String = "",//点亮颜色
    var headPic:String = "",//头像
    var headFrame:String = "",//头像框
    var sex:String = "",//性别
    var targetUserObj: TargetUserObj? = null,
    var age:String = "",//年龄
    var userType:String = "",//用户类型
    var heartTouch:Boolean = false,//是否点亮
    var tips:String? = null,
    var isPay:Boolean = false,//是否解锁
    var giftLock:Boolean = false,//礼物是否锁定
    var videoSize: Long = 0,//视频大小
    var giftName: String = "",//礼物名字
    var giftPic: String = "",//礼物图片
    var chatGiftId:Int = 0,//礼物id
    var type:String? = "",
    var giftBeans:String = "",//礼物金币
    var giftDuration:Long = 0L,//礼物时长
    var localMsgId:String? = "",//本地消息id
)
