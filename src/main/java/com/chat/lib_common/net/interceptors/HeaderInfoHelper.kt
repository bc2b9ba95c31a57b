/*
 * Builds the device and session parameters sent with requests, keeps the request-encryption flag
 * and per-request AES keys, and turns a JSON body into a sorted query string. getMobileDeviceInfo
 * collects values from the session, the app init object, the channel helpers, shared preferences,
 * Build fields, the locale and the network utilities into one map under single-letter keys.
 * getMobileDeviceInfoToJson serialises that map either as JSON or as key=value pairs. The
 * encryption flag is held in memory and mirrored in MMKV, and requestIds links a tid to its AES
 * key between putReqId and getReqKey.
 */
package com.chat.lib_common.net.interceptors

import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.chat.lib_common.helper.ChannelCodeHelper
import com.chat.lib_common.helper.StringHelper
import com.chat.lib_common.helper.UUidHelper
import com.chat.lib_common.init.CommonInit
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.AppManager
import com.chat.lib_common.utils.NetUtils
import com.chat.lib_common.utils.RSAUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.SharedPreferencesUtils
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.PublicKey
import java.util.Collections
import java.util.Locale

object HeaderInfoHelper {

    private const val RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVxjn2Y3CLZqTq61VuuH1NU4Vj1f90B1WmYewrA0EMBOdHJr1Pbhb7sy2XPoJXGcsKegg2OCKmNFD1w6qgtr8pBfSUMgGr0UbVFAzzZM/FHdEsrsfjVRHQ3iKuDSnzTl7MDPIjS0C0tkW+1D++RI85/4By91Y/y/03/R52OEgYoQIDAQAB"
    /**
     * Parsed from the embedded key once, when the object is first initialised.
     */
    val publicKey: PublicKey = RSAUtils.getPublicKey(RSA_PUBLIC_KEY)

    private var mEncryptedTag: Boolean? = null
    /**
     * Maps a request tid to its AES key; this object only adds or replaces entries and never
     * removes them.
     */
    private val requestIds = HashMap<String, String>()

    fun putReqId(tid: String, aesKey: String) {
        requestIds[tid] = aesKey
    }

    fun getReqKey(tid: String): String? {
        return requestIds[tid]
    }

    /**
     * 设置接口加密标志
     */
    fun setEncryptedTag(tag: Boolean) {
        mEncryptedTag = tag
        // Saved under ENCRYPTED_TAG so getEncryptedTag can restore the flag whenever the in-memory
        // value is null, for example in a new process.
        MMKV.defaultMMKV().encode("ENCRYPTED_TAG", tag)
    }

    /**
     * 获取加密标志 true 加密
     */
    fun getEncryptedTag(): Boolean {
        // With no value in memory yet this reads the saved flag, which defaults to true when none
        // is stored.
        if (mEncryptedTag == null) {
            mEncryptedTag = MMKV.defaultMMKV().decodeBool("ENCRYPTED_TAG", true)
            return mEncryptedTag as Boolean
        }

        return mEncryptedTag!!
    }

    /**
     * 判断 str 是否null 或者是 空
     */
    fun isWebEmpty(str: String?): Boolean {
        return null == str || str.length == 0
    }

    @Throws(UnsupportedEncodingException::class)
    fun parseBodyString(bodyString: String): String {
        if (bodyString.isBlank()) {
            return ""
        }

        // Keys are sorted, null or empty values are skipped, and each remaining value is
        // URL-encoded in UTF-8 with + turned into %20. For example, {"b":"x y","a":"1","c":""}
        // gives a=1&b=x%20y.
        val jsonMap = JSONObject.parseObject(bodyString)
        var signSecretKey: List<String> = ArrayList(jsonMap.keys)
        Collections.sort(signSecretKey)
        var tempValue: String? = ""

        for (key in signSecretKey) {
            val value = jsonMap.getString(key)
            if (isWebEmpty(value)) {
                continue
            }

            val encodeValue = URLEncoder.encode(value, "UTF-8")


            val appendValue = "$key=${encodeValue?.replace("+", "%20")}"

            if ("" == tempValue) {
                tempValue = appendValue
            } else {
                tempValue += "&$appendValue"
            }
        }

        return tempValue?: ""
    }

    fun getMobileDeviceInfo(): Map<String, String> {
        // ArrayMap exists only from API 19 and orders its entries by key hash, so iterating it
        // does not follow insertion order, while LinkedHashMap does.
        var params: MutableMap<String, String> = if (Build.VERSION.SDK_INT < 19) LinkedHashMap() else ArrayMap()
        params["t"] = "A"//平台  A：安卓
        // The session key s is sent only once a session id exists.
        if (SessionUtils.getSessionId().isNotEmpty()) {
            params["s"] = SessionUtils.getSessionId()//sessionId
        }
        params["p"] = CommonInit.getInstance().appFlavor//推广                 |外部APP唯一标识
        // Millisecond timestamp, so h changes on every call.
        params["h"] = "${System.currentTimeMillis()}"//时间戳，精确到毫秒级

        if (CommonInit.getInstance().inSDK) {
            params["a"] = CommonInit.getInstance().ptStatus //平台相关
        } else {
            params["a"] = CommonInit.getInstance().ptStatus
        }

        val channelCode = ChannelCodeHelper.getChannelCode()
        if (channelCode.isNotEmpty()) {
            params["f"] = channelCode //                    |渠道代码  用于区分第三方推广渠道
        }
        val externalChannel = ChannelCodeHelper.getExternalChannel()
        if (externalChannel.isNotBlank()) {
            params["e"] = externalChannel //                   |根据外部APP渠道区分
        }

        // A stored UUID is sent upper-cased; without one, UUidHelper.createGlobalUUID supplies the
        // value.
        val uuid = SharedPreferencesUtils.getString("UUID", "").uppercase(Locale.getDefault())
        if (uuid.isNotEmpty()) {
            params["i"] = uuid//全局 UUID
        } else {
            params["i"] = UUidHelper.createGlobalUUID()
        }

        // aid is present even when no ADID is stored, as an empty string.
        params["aid"] = SharedPreferencesUtils.getString("ADID", "")

        if (Build.MANUFACTURER.isNotEmpty()) {
            // Only the manufacturer is URL-encoded here; the model goes through
            // StringHelper.getValidUA instead.
            params["d"] = URLEncoder.encode(android.os.Build.MANUFACTURER, "UTF-8")//设备的商标
        }
        // 设备的型号
        if (android.os.Build.MODEL.isNotEmpty()) {
            params["m"] = StringHelper.getValidUA(android.os.Build.MODEL)
        }

        // 语言：阿拉伯语统一为 ar_AE，印尼语统一为 id_ID，其余最多取前 5 位
        if (Locale.getDefault().toString().startsWith("ar_")) {
            params["l"] = "ar_AE"
        } else if (Locale.getDefault().toString().contains("id")||Locale.getDefault().toString().contains("ID")) {
            params["l"] = "id_ID"
        } else {
            // For example, zh_CN_#Hans is cut to zh_CN, while en_US stays whole.
            if (Locale.getDefault().toString().length > 5) {
                params["l"] = Locale.getDefault().toString().substring(0, 5)
            }else{
                params["l"] = Locale.getDefault().toString()
            }

        }

        params["v"] = AppManager.getAppVersionName(HiMetAppManager.getApplication())//app 版本号
        if (android.os.Build.VERSION.RELEASE.isNotEmpty()) {
            params["o"] = android.os.Build.VERSION.RELEASE//  |系统当前版本
        }
        val innerChannel = ChannelCodeHelper.getInnerChannel()
        if (!innerChannel.isNullOrBlank()) {
            params["c"] = innerChannel
        }

        val imeiStr = AppManager.getIMEI()
        if (imeiStr.isNotEmpty()) {
            params["x"] = imeiStr
        }

        val operatorId = NetUtils.getOperatorId()

        //46000 //46002 //46007 中国移动
        //46001 //46006 中国联通
        //46003 中国电信
        if (operatorId.startsWith("46000")) {
        } else if (operatorId.startsWith("46002")) {
        } else if (operatorId.startsWith("46007")) {
        } else if (operatorId.startsWith("46001")) {
        } else if (operatorId.startsWith("46006")) {
        } else if (operatorId.startsWith("46003")) {
        }
        // The operator id is sent as r only when it is non-empty.
        if (operatorId.isNotEmpty()) {
            params["r"] = operatorId
        }
        var network = NetUtils.getNetworkType()
        if (!TextUtils.isEmpty(network)) {
            // TextUtils.isEmpty is also true for null, so the check above means the !! cannot
            // throw here.
            params["n"] = network!!
        }
        // The user agent is URL-encoded; if it could not be read, u is an empty string.
        params["u"] = URLEncoder.encode(getUserAgent(), "utf-8")//Ua
        return params
    }

    private fun getUserAgent(): String {
        var userAgent: String
        try {
            // WebSettings.getDefaultUserAgent needs API 17; older versions build a WebView to read
            // its user agent string.
            userAgent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                WebSettings.getDefaultUserAgent(HiMetAppManager.getApplication())
            } else {
                WebView(HiMetAppManager.getApplication()).getSettings().getUserAgentString()
            }
        } catch (e: Exception) {
            userAgent = ""
            e.printStackTrace()
        }
        return userAgent
    }

    /**
     * isToJson false 返回 a=b&c=d
     * isToJson true  直接 返回 json
     */
    fun getMobileDeviceInfoToJson(
        isToJson: Boolean = true
    ): String {
        val params = getMobileDeviceInfo()
        if (isToJson) {
            return JSONObject.toJSONString(params)
        } else {
            var stringBuilder = StringBuilder()
            // Pairs are joined without further encoding, so among the values only d and u were
            // URL-encoded in getMobileDeviceInfo. The order is whatever the map from
            // getMobileDeviceInfo gives.
            for (p in params) {
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append("${p.key}=${p.value}")
                } else {
                    stringBuilder.append("&${p.key}=${p.value}")
                }
            }

            return stringBuilder.toString()
        }
    }

}
