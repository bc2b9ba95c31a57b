/*
 * Pairs a required friendId with an index; neither has a default.
 */
package com.chat.himet.form

class ReplyCommunication (
  val friendId: String,
  val index: Int
  )
