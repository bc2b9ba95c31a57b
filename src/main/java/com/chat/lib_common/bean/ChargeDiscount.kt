/*
 * Mutable charge offer record; every field defaults, allowing no-argument construction.
 */
package com.chat.lib_common.bean

data class ChargeDiscount(
    var pic: String = "",
    var beans: String = "",
    var title: String = "",
    var countDown: Long = 0,
    var touchType: String = "",
    var discount: Discount = Discount()
)
