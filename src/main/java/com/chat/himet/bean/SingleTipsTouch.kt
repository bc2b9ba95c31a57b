/*
 * Serializable holder for a touch's text, type and value, each defaulting empty.
 */
package com.chat.himet.bean

import java.io.Serializable

data class SingleTipsTouch(var touchText: String = "", var touchType: String = "", var touchValue: String = "") :
    Serializable
