/*
 * Pairs a consume count with a creation time, held as MessageContext.data.
 */
package com.chat.lib_common.bean

class MessageCountInfo(
   val consumeCount :Int,
   val createTime : Long,
) {

   }
