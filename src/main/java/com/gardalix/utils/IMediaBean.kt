/*
 * Lets a media item expose its file path through a setter and getter.
 */
package com.gardalix.utils

/**
 * description 多媒体接口
 */
interface IMediaBean {

    fun setPath(path: String)
    fun getPath(): String
}
