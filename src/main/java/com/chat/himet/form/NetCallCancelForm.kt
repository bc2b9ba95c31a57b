/*
 * Holds a call id and a cancel type, both as strings.
 */
package com.chat.himet.form

class NetCallCancelForm(val callId: String, val cancelType: String)
