/*
 * Integer constants for the request categories a QueryCategory annotation may carry.
 */
package com.chat.lib_common.net.annotation

object RequestCategory {
    /**HiMet默认请求*/
    const val Default = 0
    /**weShine请求*/
    const val weShine = 1
}
