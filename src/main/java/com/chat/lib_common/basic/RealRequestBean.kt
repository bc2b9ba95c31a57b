/*
 * Holds one request payload string that defaults to empty.
 */
package com.chat.lib_common.basic

data class RealRequestBean(
        var data: String = ""
)
