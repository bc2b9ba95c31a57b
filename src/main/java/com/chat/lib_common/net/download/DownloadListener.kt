/*
 * Callbacks for the start, percentage progress, completion and failure of a download.
 */
package com.chat.lib_common.net.download

interface DownloadListener {

    /**
     * 开始下载
     */
    fun onStartDownload()

    //下载进度
    fun onProgress(progress:Int)
    //下载完成
    fun onFinishDownload(file: String)
    //下载失败
    fun onFail(errorInfo:String)
}
