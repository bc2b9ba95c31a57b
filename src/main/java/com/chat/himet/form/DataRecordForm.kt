/*
 * Pairs a data flag with an event code, both strings.
 */
package com.chat.himet.form

class DataRecordForm(val dataFlag: String, val eventCode: String)
