/*
 * Five request states, keeping network failures apart from other errors.
 */
package com.chat.lib_common.basic

enum class NetStateType {
    IDLE, LOADING, SUCCESS, ERROR, NETWORK_ERROR
}
