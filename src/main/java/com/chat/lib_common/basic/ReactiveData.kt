package com.chat.lib_common.basic

/**
 * The outcome of a request as a LiveData value: [data] on success, else [error].
 */
class ReactiveData<T>(val isSuccess: Boolean, val data: T? = null, val error: ResponseError? = null)
