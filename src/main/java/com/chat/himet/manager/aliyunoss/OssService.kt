/*
 * Both overloads build a PutObjectRequest for the fixed bucket and share put, which blocks until
 * the upload ends and reports through the optional callback.
 */
package com.chat.himet.manager.aliyunoss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/** 同步上传: 在调用线程上传到bucket下的objectKey, 返回是否成功 */
class OssService(private val oss: OSS, private val bucket: String) {

    fun syncPutImage(objectKey: String, localPath: String, callback: OssCallback<PutObjectRequest, PutObjectResult>?): Boolean =
        put(PutObjectRequest(bucket, objectKey, localPath), callback)

    fun syncPutImage(objectKey: String, bytes: ByteArray, callback: OssCallback<PutObjectRequest, PutObjectResult>?): Boolean =
        put(PutObjectRequest(bucket, objectKey, bytes), callback)

    private fun put(request: PutObjectRequest, callback: OssCallback<PutObjectRequest, PutObjectResult>?): Boolean {
        // Progress is forwarded only when a callback was given; a null callback still uploads and
        // returns the result.
        request.setProgressCallback { req, current, total -> callback?.onProgress(req, current, total) }
        return try {
            // onSuccess runs only after putObject returns. Exceptions other than the two OSS
            // types, including ones thrown by the callback, propagate to the caller.
            callback?.onSuccess(request, oss.putObject(request))
            true
        } catch (e: ClientException) {
            callback?.onFailure(request, e, null)
            false
        } catch (e: ServiceException) {
            callback?.onFailure(request, null, e)
            false
        }
    }
}
