/*
 * Plain data holder for an anchor profile, nesting base and private-URL objects beside string
 * fields and lists.
 */
package com.chat.lib_common.bean

/**
 * Only follow and fansCount are var, so only these two can change after creation.
 */
data class AnchorInfoBean (
    val baseInfoVO: BaseInfoVO,
    val black: String,
    val chatUp: String,
    val sex: String,
    val extInfos: List<String>,
    var follow: String,
    var fansCount: Int = 0,
    val hobbyTags: List<String>,
    val liveChannel:String? = "",
    val privateUrlInfoVO: PrivateUrlInfoVO?,
    val smallPics: List<String>,
    val targetBlack: String,
    val targetFollow: String
)
