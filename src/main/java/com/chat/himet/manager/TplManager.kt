/*
 * Turns a tip's template into display text and records where each parameter's value starts, so
 * later styling and touch handling can find it.
 */
package com.chat.himet.manager

import com.chat.himet.bean.SingleTipsTouch
import com.chat.himet.bean.StyleParam
import com.chat.himet.bean.TipInfo
import com.chat.lib_common.utils.JsonUtil
import com.google.gson.reflect.TypeToken

/** Fills a tip's template: "{name}" placeholders take textParams, styles and touch come from their JSON. */
object TplManager {
    /**
     * Matches {word}, where word is letters, digits or underscore; other braces are copied
     * literally.
     */
    private val holder = Regex("\\{(\\w+)\\}")

    fun tplProcess(tip: TipInfo): TipInfo {
        val index = LinkedHashMap<String, MutableList<Int>>()
        val sb = StringBuilder()
        var last = 0
        holder.findAll(tip.textTpl).forEach { m ->
            sb.append(tip.textTpl, last, m.range.first)
            val key = m.groupValues[1]
            // The offset is taken before the value is appended, and a key used twice gets two
            // offsets. For example, "Hi {n}!" with n = "Bo" gives "Hi Bo!" and n → [3]. A key
            // missing from textParams becomes empty text but still gets its offset.
            index.getOrPut(key) { ArrayList() }.add(sb.length)
            sb.append(tip.textParams[key] ?: "")
            last = m.range.last + 1
        }
        sb.append(tip.textTpl.substring(last))
        tip.realTxt = sb.toString()
        tip.paramIndexInRealText = index
        // Malformed style or touch JSON is swallowed by runCatching and leaves styleParamMap or
        // clickValue as they were.
        if (tip.textStyles.isNotEmpty()) runCatching {
            JsonUtil.gson.fromJson<Map<String, StyleParam>>(tip.textStyles, object : TypeToken<Map<String, StyleParam>>() {}.type)
        }.getOrNull()?.let { tip.styleParamMap.putAll(it) }
        if (tip.textTouch.isNotEmpty()) runCatching { JsonUtil.gson.fromJson(tip.textTouch, SingleTipsTouch::class.java) }
            .getOrNull()?.let { tip.clickValue = it.touchValue }
        tip.finalProcessed = true
        return tip
    }
}
