/*
 * Holds a single friend id as a read-only string.
 */
package com.chat.himet.form

class FriendIDForm(val friendId: String)
