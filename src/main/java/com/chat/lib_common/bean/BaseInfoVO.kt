package com.chat.lib_common.bean

/**
"age": "string",
"charmLevel": 0,
"country": "string",
"headPic": "string",
"nickname": "string",
"sex": "string",
"userId": 0
 */
data class BaseInfoVO constructor(var age: String= "18", val charmLevel:Int=0, val mySign: String="", var headPic: String="",
                                  var nickname: String="",val country:String="", var sex: String="",
                                  var userId:Long=-1,val userLevel:Int=1,val userNo:Int=1,val onlineStatus:String="",val videoFee:String="")
