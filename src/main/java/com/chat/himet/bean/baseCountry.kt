/*
 * Serializable record of a country's code, icon and name, all required.
 */
package com.chat.himet.bean

import java.io.Serializable

data class baseCountry(val code: String, val icon: String, val name: String) : Serializable
