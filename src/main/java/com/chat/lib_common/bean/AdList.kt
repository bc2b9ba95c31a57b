package com.chat.lib_common.bean

/**
 * Mutable ad record in which title, touchType and touchValue may be null and default to null,
 * while the rest are required.
 */
data class AdList(
        var adCode: String,
        var adTitle: String? = null,
        var resType: String,
        var resUrl: String,
        var touchType: String? = null,
        var touchValue: String? = null
)
