/*
 * Response wrapper giving a numeric code, message, typed result and success flag.
 */
package com.gardalix.utils

interface IResponse<out T>{
    fun getCode():Int
    fun getMsg():String
    fun getResult():T
    fun isSuccess():Boolean
}
