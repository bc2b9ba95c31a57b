/*
 * Holds a country and a tplCode, both as read-only strings.
 */
package com.chat.himet.form

class PayTypeForm(val country: String, val tplCode: String)
