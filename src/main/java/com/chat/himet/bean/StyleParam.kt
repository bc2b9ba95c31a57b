/*
 * Mutable bag of style settings; every field has a default, so an instance can be built from any
 * subset of named arguments.
 */
package com.chat.himet.bean

class StyleParam(
    var styleType: String = "",
    var preffix: String = "",
    var color: String? = null,
    var bgColor: String = "",
    var radius: Int = -1,
    var el: String = "",
    var source: String = "",
    var fontWeight: String = "",
    var underLineColor: String? = null,
    var lightColor: String = "",
    var touchType: String = "",
    var touchValue: String = "",
    var fontSize: String = ""
)
