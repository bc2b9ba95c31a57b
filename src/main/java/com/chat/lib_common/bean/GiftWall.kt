/*
 * Gift wall result holding GiftWallList entries, with count and totalCount kept as strings, not
 * numbers.
 */
package com.chat.lib_common.bean

data class GiftWall(
    val count: String,
    val list: List<GiftWallList>,
    val totalCount: String
)
