/*
 * Groups five string values for a call, fixed at construction.
 */
package com.chat.himet.form

class NetCallForm(
    val friendId: String,
    val callSource: String,
    val useFreeTime: String,
    val callType: String,
    val entryType: String
)
