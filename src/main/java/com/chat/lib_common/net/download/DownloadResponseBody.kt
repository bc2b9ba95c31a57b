/*
 * Response body that takes its content type and length from the wrapped body and is read through a
 * ProgressSource, which reports progress to the listener.
 */
package com.chat.lib_common.net.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Source
import okio.buffer

class DownloadResponseBody(var responseBody: ResponseBody?, var downloadListener: DownloadListener) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun contentLength(): Long {
        return responseBody?.contentLength() ?: 0
    }

    override fun source(): BufferedSource? {
        // The wrapped source is made once and cached, so later calls share one stream and one byte
        // count; a null inner body gives null.
        if (bufferedSource == null) {
            val source = responseBody?.source() ?: return null
            bufferedSource = source(source).buffer()
        }
        return bufferedSource
    }

    private fun source(source: Source): Source {
        return ProgressSource(source, this)
    }
}
