/*
 * Remote configuration values; every field is held as a String, including numeric and flag-like
 * ones.
 */
package com.chat.himet.bean

data class configBean(
    val customerServiceTime: String,
    val h5Url: String,
    val livePopInterval: String,
    val oneCallMinBean: String,
    val oneMatchMinBean: String,
    val isReviewVersion:String,
    val showFacebook: String,
)
