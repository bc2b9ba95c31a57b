/*
 * Serializable holder for a bizId and productId, both defaulting to empty strings.
 */
package com.chat.lib_common.bean

import java.io.Serializable

class BizIdBean(val bizId: String = "", val productId: String = "") : Serializable
