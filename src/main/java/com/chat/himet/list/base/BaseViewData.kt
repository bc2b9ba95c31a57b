package com.chat.himet.list.base

/** One row of a delegate list: the value its item delegate shows. */
open class BaseViewData<T>(val value: T)
