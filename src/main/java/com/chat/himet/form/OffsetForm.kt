/*
 * Holds a single integer offset, set once at construction.
 */
package com.chat.himet.form

class OffsetForm(val offset: Int)
