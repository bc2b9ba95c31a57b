package com.chat.lib_common.basic

import com.chat.lib_common.bean.AdList

/**
 * Open generic page of items plus ads; offset has no default, and hasMore is text defaulting to
 * "False".
 */
open class RootListData<T>(
    var isPull: Boolean = false,
    var list: List<T> = ArrayList(),
    var hasMore: String = "False",
    var adList: List<AdList> = emptyList(),
    var offset: Int
)
