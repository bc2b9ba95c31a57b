/*
 * Uploads local files, raw bytes and videos with their thumbnails to Alibaba Cloud OSS storage
 * through RxJava chains, and reports the generated object keys through callbacks on the Android
 * main thread. Every upload goes through getOss, which builds one OssService per session id and
 * reuses it until the session changes. Keys are built from a caller-given folder, the user id, a
 * dash-free UUID and the file's extension. A shared LRU cache maps local paths to keys that
 * uploaded successfully, so uploadFiles, uploadFile and uploadVideo skip files that are already
 * uploaded. Blocking puts run on io or computation schedulers, and an empty key marks failure
 * internally, which subscribers turn into CODE_ERROR.
 */
package com.chat.himet.manager.aliyunoss

import android.util.Log
import android.util.LruCache
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.chat.himet.utils.ULog
import com.chat.himet.utils.VideoUtils
import com.chat.lib_common.helper.StringHelper
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.FileUtils
import com.chat.lib_common.utils.SessionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Collections

/**
 * As a Kotlin object, its client, cache and flags are process-wide and shared by every caller and
 * every concurrent upload.
 */
object OssUpLoadManager {

    /**
     * True from the start of uploadVideo until its subscriber finishes or thumbnail creation
     * fails; the other upload methods do not touch it.
     */
    private var isUploading: Boolean = false


    fun isUploading(): Boolean {
        return isUploading
    }

    /**
     * Lets outside code overwrite the flag. No upload method here reads it, so it does not block a
     * new upload.
     */
    fun setUploading(isUploading: Boolean) {
        OssUpLoadManager.isUploading = isUploading
    }


    private val logger = ULog.getLogger("OssUpLoadManager")

    /**
     * Session id paired with the OssService built for it; getOss compares the first element with
     * the current session id to decide whether the second can be reused.
     */
    private var ossAuthPair: Pair<String, OssService>? = null

    /**
     * Maps a local file path to the object key it was uploaded under. Only successful uploads are
     * stored, and with the default per-entry sizing the least recently used entry is evicted once
     * there are more than 100.
     */
    private val ossFileCache = LruCache<String, String>(100)

    /**
     * Result codes passed as the first argument to every callback here.
     */
    const val CODE_ERROR = 0
    const val CODE_SUCCESS = 1

    //头像路径
    const val HEAD_POSITION = "user/head"

    //聊天信息位置
    const val MESSAGE_PIC = "user/message"


    /**
     * Both methods are called on the main thread; onResult gets CODE_SUCCESS with the object key,
     * or only CODE_ERROR with imgPath left null.
     */
    interface FileUploadCallback {
        fun onProgress(currentSize: Long, totalSize: Long)
        fun onResult(code: Int, imgPath: String? = null)
    }

    /**
     * On failure only the code is passed, so the paths stay empty and the sizes stay 0; on success
     * width and height are the pixel size of the extracted frame bitmap.
     */
    interface VideoUploadCallback {
        fun onProgress(currentSize: Long, totalSize: Long)
        fun onResult(code: Int, videoPath: String = "", imgPath: String = "", width: Int = 0, height: Int = 0)
    }


    /**
     * Returns the cached service while the session id is unchanged; otherwise it builds a new
     * client whose credentials come from the STS endpoint with the session id in the query, and
     * replaces the cached pair.
     */
    private fun getOss(): OssService {
        val sessionId = SessionUtils.getSessionId()
        val pair = ossAuthPair
        if (pair != null && pair.first == sessionId) {
            logger.info("有缓存的Oss 直接使用=" + sessionId)
            return pair.second
        }

        // With session id abc this yields STS_SERVER_URL?s=abc; the provider fetches temporary
        // credentials from that URL, so a new session needs a new provider.
        val stsServer = OssConfig.STS_SERVER_URL + "?s=" + sessionId
        logger.info("新创建 STS_SERVER_URL:" + stsServer)
        val credentialProvider =
            OSSAuthCredentialsProvider(stsServer)

        val conf = ClientConfiguration()
        // Timeouts are in milliseconds, so 120 * 1000 gives two minutes for both connecting and
        // socket reads.
        conf.connectionTimeout = 120 * 1000 // 连接超时
        conf.socketTimeout = 120 * 1000 // socket超时
        conf.maxConcurrentRequest = 3 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        val oss = OSSClient(
            HiMetAppManager.application,
            "https://oss-ap-southeast-1.aliyuncs.com",
            credentialProvider,
            conf

        )

        val ossService = OssService(
            oss,
            "livnow-c"
        )

        Log.e("OssUpLoadManager", "getOss: false")

        // Stored only after the client is fully built, so an exception above leaves any earlier
        // pair in place.
        ossAuthPair = sessionId to ossService
        return ossService
    }


    /**
     * 路径
     */
    private fun createPosition(position: String): String {
        // For folder user/head and user id 42 this gives user/head/42; callers append
        // /<uuid>.<ext> to it to form the object key.
        return position + "/" + SessionUtils.getUserId()
    }


    /**
     * 批量图片上传
     */
    fun uploadFiles(
        fileList: List<String>,
        position: String,
        callback: (code: Int, filePathList: List<String>?) -> Unit
    ) {
        // 本地路径 -> 上传后的路径
        val map = Collections.synchronizedMap(LinkedHashMap<String, String>())
        // Each path gets its own inner Observable on the computation scheduler, so uploads run in
        // parallel. flatMap emits in completion order, which is why the synchronized map keyed by
        // local path is used to rebuild input order.
        Observable.fromIterable(fileList)
            .flatMap {
                logger.info("开始任务队列：" + Thread.currentThread())
                Observable.just(it)
                    .observeOn(Schedulers.computation())
                    .map { localPath ->
                        logger.info("当前的文件：" + localPath + "当前的线程：" + Thread.currentThread())
                        val position = createPosition(position)
                        // A fresh key is built for every file, even when the cache hit below
                        // replaces it.
                        var imgPath = position + "/" + StringHelper.uuidWithoutDashes() + "." + FileUtils.getFileExtension(localPath)
                        logger.info("有缓存直接使用：$imgPath")
                        // A cache hit reuses the earlier key and skips the network put.
                        if (ossFileCache[localPath] != null) {
                            imgPath = ossFileCache[localPath]
                            map[localPath] = imgPath
                            logger.info("有缓存直接使用：$localPath----$imgPath")
                        } else {
                            // Blocking put on the scheduler thread. Its Boolean result, not the
                            // callback, decides success; the callback only logs failures.
                            val result = getOss().syncPutImage(imgPath, localPath, object :
                                OssCallback<PutObjectRequest, PutObjectResult> {
                                override fun onSuccess(
                                    request: PutObjectRequest?,
                                    result: PutObjectResult?
                                ) {

                                }

                                override fun onFailure(
                                    request: PutObjectRequest?,
                                    clientException: ClientException?,
                                    serviceException: ServiceException?
                                ) {
                                    logger.info("request" + request)
                                    logger.info("clientException" + clientException)
                                    logger.info("serviceException" + serviceException)
                                }

                                override fun onProgress(
                                    request: PutObjectRequest?,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {
                                }
                            })
                            logger.info("" + result)
                            if (result) {
                                map[localPath] = imgPath
                                ossFileCache.put(localPath, imgPath)
                            } else {
                                // An empty key marks failure. It is not written to the map, so the
                                // subscriber later counts the file as missing.
                                imgPath = ""
                            }
                        }
                        imgPath
                    }
            }.toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each input emits exactly one key, so the list size matches the input size; an
                // exception in any put goes to the error branch instead.
                if (it.size == fileList.size) {
                    // 按原顺序取出上传结果
                    val validList = mutableListOf<String>()
                    // Walking fileList instead of the map restores the caller's order. Example:
                    // with [a.jpg, b.jpg] and b failing, only a is in the map, so validList has
                    // size 1 against 2 and the whole batch reports CODE_ERROR, while a's key stays
                    // cached for a retry. An empty fileList reports CODE_SUCCESS with an empty
                    // list.
                    for (file in fileList) {
                        val uploadPath = map[file]
                        logger.info("结果fileList：" + map.size + " ")
                        if (uploadPath != null && uploadPath.isNotEmpty()) {
                            validList.add(uploadPath)
                        }
                    }
                    logger.info("结果fileList：$fileList ")
                    logger.info("结果：$validList ")
                    if (validList.size == fileList.size) {
                        callback.invoke(CODE_SUCCESS, validList)
                    } else {
                        callback.invoke(CODE_ERROR, null)
                    }
                } else {
                    callback.invoke(CODE_ERROR, null)
                }
            }, {
                // An exception from getOss or from any put ends here, so the callback is still
                // called exactly once.
                callback.invoke(CODE_ERROR, null)
                it.printStackTrace()
            })
    }


    /**
     * 文件上传
     */
    fun uploadFile(
        path: String,
        position: String,
        callback: FileUploadCallback? = null
    ) {
        // Follows the same single-file steps as uploadFiles, but on the io scheduler and with
        // progress forwarded to the callback.
        Observable.just(path)
            .observeOn(Schedulers.io())
            .map {
                logger.info("当前的文件：" + it)
                val position = createPosition(position)
                var imgPath = position + "/" + StringHelper.uuidWithoutDashes() + "." + FileUtils.getFileExtension(it)
                if (ossFileCache[it] != null) {
                    imgPath = ossFileCache[it]
                    logger.info("有缓存直接使用：$it----$imgPath")
                } else {
                    val result = getOss().syncPutImage(imgPath, it, object :
                        OssCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {

                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {

                        }

                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {
                            // Moves each progress report to the main thread: the empty Observable
                            // completes on the main scheduler, and doOnComplete calls the callback
                            // there.
                            Observable.empty<Any>().observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { callback?.onProgress(currentSize, totalSize) }
                                .subscribe()
                        }

                    })

                    // Caching the key lets a later call with the same local path return it without
                    // uploading.
                    if (result) {
                        ossFileCache.put(it, imgPath)
                    } else {
                        imgPath = ""
                    }
                }
                imgPath
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty string means the put failed.
                if (it.isNotEmpty()) {
                    callback?.onResult(
                        CODE_SUCCESS, it
                    )
                } else {
                    callback?.onResult(CODE_ERROR)
                }
            }, {
                callback?.onResult(CODE_ERROR)
            })
    }


    /**
     * byte数据上传
     */
    fun uploadData(
        bytes: ByteArray,
        position: String,
        callback: FileUploadCallback? = null
    ) {
        // Bytes have no local path, so nothing is cached and every call uploads again under a new
        // key.
        Observable.just(bytes)
            .observeOn(Schedulers.io())
            .map {
                // The extension is .jpg no matter what the bytes contain.
                val imgPath =
                    createPosition(position) + "/" + StringHelper.uuidWithoutDashes() + ".jpg"
                val result = getOss().syncPutImage(imgPath, it, object :
                    OssCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {

                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {

                    }

                    override fun onProgress(
                        request: PutObjectRequest?,
                        currentSize: Long,
                        totalSize: Long
                    ) {
                        Observable.empty<Any>().observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { callback?.onProgress(currentSize, totalSize) }
                            .subscribe()
                    }

                })
                // Turns a failed put into the empty string that the subscriber reports as
                // CODE_ERROR.
                return@map if (result == false) {
                    ""
                } else {
                    imgPath
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isNotEmpty()) {
                    callback?.onResult(
                        CODE_SUCCESS, it
                    )
                } else {
                    callback?.onResult(CODE_ERROR)
                }
            }, {
                callback?.onResult(CODE_ERROR)
            })
    }


    /**
     * Local path of the thumbnail file written by the latest uploadVideo call, not its object key.
     */
    private var currentVideoPic: String? = null


    fun getCurrentVideoPic(): String? {
        return currentVideoPic
    }

    //设置当前的视频缩略图
    fun setCurrentVideoPic(pic: String?) {
        currentVideoPic = pic
    }


    /**
     * 视频上传
     */
    fun uploadVideo(
        videoPath: String,
        position: String,
        ImagePosition: String,
        callback: VideoUploadCallback? = null,
        highImage: Boolean = false
    ) {
        // Set before the thumbnail work. It is cleared when thumbnail work fails or in the two
        // subscriber branches below.
        isUploading = true
        // Frame extraction and writing the bitmap to a file run synchronously on the calling
        // thread, before any Rx work. highImage picks getVideoFirstFrame over getVideoThumbnail.
        val videoFirstFrame = if (highImage) {
            VideoUtils.getVideoFirstFrame(File(videoPath))
        } else {
            VideoUtils.getVideoThumbnail(videoPath)
        } ?: run {
            isUploading = false
            callback?.onResult(CODE_ERROR)
            return
        }
        val file = File(videoPath)
        // The thumbnail file is named after the video without its extension; a null result ends
        // the upload with CODE_ERROR.
        val videoPic = FileUtils.bitmap2File(
            videoFirstFrame,
            file.nameWithoutExtension,
            HiMetAppManager.application
        ) ?: run {
            isUploading = false
            callback?.onResult(CODE_ERROR)
            return
        }
        currentVideoPic = videoPic.path

        // These sizes come from the extracted bitmap and are passed back only on success.
        val videoWidth = videoFirstFrame.width
        val videoHeight = videoFirstFrame.height

        // The video goes first and the thumbnail second; both go through the same flatMap.
        val list = mutableListOf<String>()
        list.add(videoPath)
        list.add(videoPic.path)

        // The inner maps fill these on io threads because flatMap does not keep order. Each is set
        // even on failure, to the empty string, and the subscriber reads them after toList has
        // collected both.
        var resultVideoPath = ""
        var resultPicPath = ""

        Observable.fromIterable(list)
            .flatMap {

                // A path containing .png or .jpg anywhere is treated as the thumbnail and stored
                // under ImagePosition; any other path is treated as the video and stored under
                // position.
                if (it.contains(".png") || it.contains(".jpg")) {
                    Observable.just(it)
                        .observeOn(Schedulers.io())
                        .map { localPath ->
                            logger.info("当前的文件：" + localPath)
                            var videoPicPath =
                                createPosition(ImagePosition) + "/" + StringHelper.uuidWithoutDashes() + "." + FileUtils.getFileExtension(it)
                            if (ossFileCache[localPath] != null) {
                                videoPicPath = ossFileCache[localPath]
                            } else {
                                // No callback is passed here, so the caller gets progress only
                                // from the video put.
                                val result =
                                    getOss().syncPutImage(videoPicPath, localPath, null)
                                if (result) {
                                    ossFileCache.put(localPath, videoPicPath)
                                } else {
                                    videoPicPath = ""
                                }
                            }
                            resultPicPath = videoPicPath
                            videoPicPath
                        }
                } else {
                    Observable.just(it).observeOn(Schedulers.io())
                        .map { localPath ->
                            logger.info("当前的文件：" + localPath)
                            var ossVideoPath =
                                createPosition(position) + "/" + StringHelper.uuidWithoutDashes() + "." + FileUtils.getFileExtension(it)

                            if (ossFileCache[localPath] != null) {
                                ossVideoPath = ossFileCache[localPath]
                            } else {
                                val result =
                                    getOss().syncPutImage(ossVideoPath, localPath, object :
                                        OssCallback<PutObjectRequest, PutObjectResult> {
                                        override fun onSuccess(
                                            request: PutObjectRequest?,
                                            result: PutObjectResult?
                                        ) {

                                        }

                                        override fun onFailure(
                                            request: PutObjectRequest?,
                                            clientException: ClientException?,
                                            serviceException: ServiceException?
                                        ) {

                                        }

                                        override fun onProgress(
                                            request: PutObjectRequest?,
                                            currentSize: Long,
                                            totalSize: Long
                                        ) {
                                            Observable.empty<Any>().observeOn(AndroidSchedulers.mainThread())
                                                .doOnComplete { callback?.onProgress(currentSize, totalSize) }
                                                .subscribe()
                                        }

                                    })
                                if (result) {
                                    ossFileCache.put(localPath, ossVideoPath)
                                } else {
                                    ossVideoPath = ""
                                }
                            }
                            resultVideoPath = ossVideoPath
                            ossVideoPath
                        }
                }
            }.toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both keys must be non-empty: one failure out of two leaves size 1 and gives
                // CODE_ERROR.
                val validList = it.filter {
                    it.isNotEmpty()
                }
                logger.info("结果：$validList")
                if (validList.size == 2) {
                    //成功
                    callback?.onResult(CODE_SUCCESS, resultVideoPath, resultPicPath, videoWidth, videoHeight)
                } else {
                    callback?.onResult(CODE_ERROR)
                }
                // Cleared after the callback on both success and failure.
                isUploading = false
            }, {
                isUploading = false
                callback?.onResult(CODE_ERROR)
                it.printStackTrace()
            })
    }
}
