/*
 * Three constants, with ordinals INIT 0, REFRESH 1 and LOAD_MORE 2.
 */
package com.chat.lib_common.basic

/**
 * 加载类型，区分是初始加载、下拉刷新还是加载更多
 */
enum class QueryType {
    INIT, REFRESH, LOAD_MORE
}
