/*
 * Mutable pair of strings where opened holds a text flag defaulting to "False", not a Boolean.
 */
package com.chat.lib_common.bean

data class VipInfo(
    var detail: String = "",
    var opened: String = "False"
)
