package com.chat.lib_common.bean

/**
 * Only soundSwitch is optional; it holds the text "True" or "False" rather than a Boolean, and may
 * be null.
 */
data class NewCallContext(
    /**
     *是否似假
     */
    val fake: Boolean,
    /**
     *是否免费
     */
    val free: Boolean,
    /**
     *费用
     */
    val price: String,
    /**
     * 开关值类型
     * True（开启）
     * False（关闭）
     */
    val soundSwitch: String? = "False",
    /**
     *好友
     */
    val friendUser: TargetUserInfo
)
