/*
 * Receives an upload's outcome and progress; OssService passes one exception to onFailure and null
 * for the other.
 */
package com.chat.himet.manager.aliyunoss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface OssCallback<Req, Res> {
    fun onSuccess(request: Req?, result: Res?)
    fun onFailure(request: Req?, clientException: ClientException?, serviceException: ServiceException?)
    fun onProgress(request: Req?, currentSize: Long, totalSize: Long)
}
