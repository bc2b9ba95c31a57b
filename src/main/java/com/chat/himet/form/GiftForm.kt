/*
 * Wraps one type string, fixed when the object is built.
 */
package com.chat.himet.form

class GiftForm(val type: String)
