/*
 * Mutable holder of four nullable strings, each required at construction with no default.
 */
package com.chat.lib_common.bean

data class DMTimer(
    var d: String? ,
    var s: String? ,
    var f: String? ,
    var m: String? ,
)
