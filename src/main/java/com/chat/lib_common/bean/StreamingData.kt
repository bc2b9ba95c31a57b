/*
 * A mutable, Serializable gift record, with -1 defaults for giftId, userId and totalBeans and zero
 * or empty defaults elsewhere.
 */
package com.chat.lib_common.bean

import java.io.Serializable

/**
 * 实时展示礼物
 */
class StreamingData(
    var giftId: Int = -1,
    var nickname: String = "",
    var giftPic: String = "",
    var userId: Long = -1,
    var giftName: String = "",
    var headPic: String = "",
    var luckBeans: Int = 0,
    var totalBeans: Int = -1,
    var times: Int = 0,
    var time: Long = 0
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so it can only be set after construction;
     * it is an Int, not a Boolean.
     */
    var isMyself: Int = 0
}
