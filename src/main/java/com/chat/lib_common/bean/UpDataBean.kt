/*
 * Carries two version strings plus a nested Version with the update type and content.
 */
package com.chat.lib_common.bean

data class UpDataBean(
    val startAdsVersion: String,
    val userInReviewVersion: String,
    val version: Version
)
