/*
 * Counts bytes as they are read and reports the running percentage of the content length.
 */
package com.chat.lib_common.net.download

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    private val source: Source,
    private val body: DownloadResponseBody
) : ForwardingSource(source) {

    /**
     * Running total across reads; end-of-stream reads (-1) add nothing.
     */
    internal var totalBytesRead: Long = 0L
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        //获取progress的值
        totalBytesRead += if (read != -1L) read else 0
        val contentLength = body.responseBody?.contentLength() ?: return -1
        //获取百分比
        if (body.downloadListener!=null && read!=-1L){
            // Integer percentage, for example 512 bytes read of 2048 gives 512 * 100 / 2048 = 25.
            body.downloadListener.onProgress(((totalBytesRead * 100 / contentLength).toInt()))
        }
        return read
    }
}
