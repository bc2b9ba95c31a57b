/*
 * Pairs an integer offset with a type string, both read-only.
 */
package com.chat.himet.form

class OffsetTypeForm(val offset: Int, val type: String)
