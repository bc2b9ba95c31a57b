/*
 * Holds one call id string, which cannot change after construction.
 */
package com.chat.himet.form

class CallIdForm(val callId: String)
