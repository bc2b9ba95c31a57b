/*
 * Immutable data class bundling template lists, privileges, URLs, start and end times; only
 * headPic and nickname are nullable and default to empty.
 */
package com.chat.lib_common.bean

data class ViBean(
    val autoTplList: List<AutoTpl>,
    val detail: String,
    val endTime: Long,
    val headPic: String? = "",
    val nickname: String? = "",
    val opened: String,
    val payTypes: String,
    val privilegeList: List<Privilege>,
    val protocolUrl: String,
    val renewalUrl: String,
    val startTime: Long,
    val tplList: List<VIPTpl>,
    val userId: Int
)
