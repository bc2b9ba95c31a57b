/*
 * Describes a user. Each property has a default, and all but targetUserObj may also be null.
 */
package com.chat.lib_common.bean

data class MessageUserBean(
        val fee: Int? = 0,
        val headPic: String? = "",
        val heartTouch: String? = "",
        val intimateLevel: Int? = 0,
        val nickname: String? = "",
        val sexType: String? = "",
        val age: String? = "",
        val targetUserObj: TargetUserObj = TargetUserObj(),
        val userId: String? = "",
        val userType: String? = ""
) {

}
