/*
 * Template record holding integer amounts and an id, plus product, pay-type, subscribe and name
 * strings.
 */
package com.chat.lib_common.bean

data class AutoTpl (
    val giveBeans: Int,
    val money: Int,
    val month: Int,
    val payTypes: String,
    val productId: String,
    val subscribe: String,
    val tplId: Int,
    val tplName: String
)
