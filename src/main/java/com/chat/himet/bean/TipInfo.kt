/*
 * Tip model holding a text template, its parameters and style settings by key; two synchronized
 * methods either hand it to TplManager or fill realTxt directly.
 */
package com.chat.himet.bean

import com.chat.himet.manager.TplManager

open class TipInfo(
        var textTpl: String = "",
        var revTextTpl: String = "",
        var textParams: HashMap<String, String> = HashMap(),
        var styleParamMap: MutableMap<String, StyleParam> = LinkedHashMap(),
        var paramIndexInRealText: Map<String, List<Int>> = LinkedHashMap(),
        var textStyles: String = "",
        var textTouch: String = "",
        var showType: String = "",
        var clickValue: String = "",
        var realTxt: String = "",
        var finalProcessed: Boolean = false

) {

    @Synchronized
    fun preProcess(): TipInfo {
        // Skips TplManager once finalProcessed is set, returning this unchanged.
        return if (!finalProcessed) TplManager.tplProcess(this) else this
    }

    @Synchronized
    fun specialExtra(): TipInfo {
        realTxt = textTpl
        // Adds a basic style under the key ALL, replacing any earlier entry for that key.
        styleParamMap["ALL"] = StyleParam(styleType = "basic")
        return this
    }

}
