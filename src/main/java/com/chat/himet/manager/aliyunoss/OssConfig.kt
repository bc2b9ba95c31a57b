/*
 * Builds the STS credential endpoint from the products base URL.
 */
package com.chat.himet.manager.aliyunoss

import com.chat.lib_common.config.HttpConfig

object OssConfig {
    // STS凭证服务
    val STS_SERVER_URL = HttpConfig.BASE_URL_PRODUCTS + "user/oss/sts"
}
