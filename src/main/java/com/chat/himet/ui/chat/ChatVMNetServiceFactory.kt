/*
 * Builds a new NetService through Requests.create on every invocation, with no caching here.
 */
package com.chat.himet.ui.chat

import com.chat.himet.services.NetService
import com.chat.lib_common.net.Requests

internal class ChatVMNetServiceFactory : ()-> NetService {
    override fun invoke(): NetService = Requests.create(NetService::class.java)
}
