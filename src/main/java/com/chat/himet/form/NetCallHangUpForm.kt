/*
 * Holds a call id and a duration, with the duration kept as text.
 */
package com.chat.himet.form

class NetCallHangUpForm(val callId: String, val duration: String)
