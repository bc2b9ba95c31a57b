package com.chat.lib_common.bean

/**
 * EventBus message: [code] says what happened, [data] carries its payload.
 */
class Event<T>(val code: Int, val data: T? = null)
