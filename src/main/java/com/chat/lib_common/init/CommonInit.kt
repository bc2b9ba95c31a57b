/*
 * Holds process-wide settings behind a lazily created singleton, such as the device id that
 * UUidHelper.createGlobalUUID hashes, an image pipeline config and flags; the fields themselves
 * are unsynchronized.
 */
package com.chat.lib_common.init

import android.app.Application

import com.facebook.imagepipeline.core.ImagePipelineConfig

/**
 * 初始化类
 */
class CommonInit {
    private var mBaseUrl: String? = null


    private var urlTest = "http://test-server.example:9205/"

    var frescoConfig: ImagePipelineConfig? = null

    private var mContext: Application? = null

    var appFlavor = "HM"

    var inSDK = true

    var mDeviceId = ""

    companion object {
        @Volatile
        private var singleton: CommonInit? = null

        // 获取单例对象
        fun getInstance(): CommonInit {
            // The volatile field lets this unlocked check skip the lock once the instance exists.
            if (singleton == null) {
                synchronized(CommonInit::class.java) {
                    if (singleton == null) singleton = CommonInit()
                }
            }
            return singleton!!
        }
    }


    var ptStatus: String = "R"

}
