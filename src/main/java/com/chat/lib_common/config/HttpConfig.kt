/*
 * The addresses are built once, when the object is first used. The two page addresses are the base
 * plus a path, so the base must end in a slash.
 */
package com.chat.lib_common.config

/**
 * Server addresses. The API base comes from the setting `himet.api.url` (a system property), which
 * the start command and the tests point at the backend replacement on this machine.
 */
object HttpConfig {
    val BASE_URL_PRODUCTS: String = System.getProperty("himet.api.url", "http://127.0.0.1:8180/")
    val PRIVACY: String = BASE_URL_PRODUCTS + "h5/privacy.html"
    val TERMS: String = BASE_URL_PRODUCTS + "h5/terms.html"
    const val AGORA_ID_TEST = "himet-agora-test"
    const val AGORA_ID_ON_LINE = "himet-agora"
}
