/*
 * Keeps app settings and cached values as properties whose getters and setters call SPUtils
 * directly, under the string keys declared at the bottom, so nothing is held in memory here. Each
 * getter returns a fixed default when its key has never been written, for example "USD" for
 * payCurrency, 0 for adjustMoney and false for the Boolean flags. The list properties store and
 * load a whole list under one key, and each getter passes the element class so entries are read
 * back as that type. Some keys are public, so other code can reach the same stored entries by
 * name.
 */
package com.chat.himet.helper

import com.chat.himet.bean.baseCountry
import com.chat.himet.bean.baseLanguage
import com.chat.lib_common.bean.HomeAdlist
import com.chat.lib_common.utils.SPUtils

object StorageHelper {

    /**
     * Each get calls SPUtils again instead of using a cached field, so a value committed elsewhere
     * under the same key shows up on the next read.
     */
    var appStart: Boolean
        get() = SPUtils.getBoolean(APP_START, false)
        set(headerPic) = SPUtils.commitBoolean(APP_START, headerPic)

    var evaluateTime: String
        get() = SPUtils.getString(EVALUATE_TIME, "")
        set(time) = SPUtils.commitString(EVALUATE_TIME, time)


    var payCountry: String
        get() = SPUtils.getString(PAY_COUNTRY, "")
        set(headerPic) = SPUtils.commitString(PAY_COUNTRY, headerPic)

    var payCurrency: String
        get() = SPUtils.getString(PAY_CURRENCY, "USD")
        set(currency) = SPUtils.commitString(PAY_CURRENCY, currency)

    var adjustMoney: Long
        get() = SPUtils.getLong(ADJUST_MONEY, 0L)
        set(currency) = SPUtils.commitLong(ADJUST_MONEY, currency)

    var videoFreeCard: String
        get() = SPUtils.getString(VIDEO_FREE_CARD, "")
        set(videoFreeCard) = SPUtils.commitString(VIDEO_FREE_CARD, videoFreeCard)

    var kindTips: Boolean
        get() = SPUtils.getBoolean(KIND_TIPS, false)
        set(kindTips) = SPUtils.commitBoolean(KIND_TIPS, kindTips)

    var permissionX: Boolean
        get() = SPUtils.getBoolean(APP_PERMISSION, false)
        set(kindTips) = SPUtils.commitBoolean(APP_PERMISSION, kindTips)

    var loginBg: Boolean
        get() = SPUtils.getBoolean(LOGIN_BG, false)
        set(kindTips) = SPUtils.commitBoolean(LOGIN_BG, kindTips)
    /**
     * matchMin and callMin are kept as text, so callers must parse them; unset, they read "1000"
     * and "2000".
     */
    var matchMin: String
        get() = SPUtils.getString(MATCH_MIN, "1000")
        set(matchMin) = SPUtils.commitString(MATCH_MIN, matchMin)

    var callMin: String
        get() = SPUtils.getString(CALL_MIN, "2000")
        set(matchMin) = SPUtils.commitString(CALL_MIN, matchMin)

    var reviewVersion: String
        get() = SPUtils.getString(IS_REVIEW_VERSION, "")
        set(matchMin) = SPUtils.commitString(IS_REVIEW_VERSION, matchMin)

    /**
     * This flag is stored as text, not a Boolean; its unset default is "True" with a capital T, so
     * any text comparison must match that exact case.
     */
    var faceBook: String
        get() = SPUtils.getString(SHOW_FACEBOOK, "True")
        set(matchMin) = SPUtils.commitString(SHOW_FACEBOOK, matchMin)

    var homeLanguage: String
        get() = SPUtils.getString(HOME_LANGUAGE, "")
        set(language) = SPUtils.commitString(HOME_LANGUAGE, language)

    var h5Url: String
        get() = SPUtils.getString(H5_URL, "https://files.example")
        set(headerPic) = SPUtils.commitString(H5_URL, headerPic)

    var discoverGuide: Boolean
        get() = SPUtils.getBoolean(DISCOVER_GUIDE, false)
        set(guide) = SPUtils.commitBoolean(DISCOVER_GUIDE, guide)

    /**
     * Reading passes baseLanguage::class.java so stored entries come back as that type; setting
     * the property is the only write path, so a changed list must be assigned again to be saved.
     */
    var language: List<baseLanguage>
        get() = SPUtils.getDataList(LANGUAGE_LIST, baseLanguage::class.java)
        set(languageList) = SPUtils.commitDataList(LANGUAGE_LIST, languageList)
    var meAd: List<HomeAdlist>
        get() = SPUtils.getDataList(ME_AD, HomeAdlist::class.java)
        set(languageList) = SPUtils.commitDataList(ME_AD, languageList)
    var country: List<baseCountry>
        get() = SPUtils.getDataList(COUNTRY_LIST, baseCountry::class.java)
        set(languageList) = SPUtils.commitDataList(COUNTRY_LIST, languageList)

    var payMoney: String
        get() = SPUtils.getString(PAY_MONEY, "")
        set(idBean) = SPUtils.commitString(PAY_MONEY, idBean)
    var bizId: String
        get() = SPUtils.getString(PAY_BIZID, "")
        set(idBean) = SPUtils.commitString(PAY_BIZID, idBean)

    /**
     * The product id uses a pair of functions rather than a property, but both use PAY_PRODUCTID,
     * so setProductID followed by getProductid returns the same text.
     */
    fun setProductID(id: String) = SPUtils.commitString(PAY_PRODUCTID, id)

    fun getProductid(): String = SPUtils.getString(PAY_PRODUCTID, "")

    /**
     * These key strings are what ties each property to its stored data; renaming one leaves values
     * saved under the old key unreachable through these properties.
     */
    const val APP_START = "app_start"
    const val EVALUATE_TIME = "evaluate_time"
    private const val PAY_COUNTRY = "pay_country"
    const val PAY_MONEY = "pay_money"
    const val PAY_BIZID = "pay_bizId"
    private const val PAY_CURRENCY = "pay_currency"
    const val ADJUST_MONEY = "adjust_money"
    private const val APP_PERMISSION = "PermissionX"
    private const val COUNTRY_LIST = "countryList"
    private const val LANGUAGE_LIST = "languageList"
    private const val ME_AD = "me_ad"
    const val PAY_PRODUCTID = "product_id"
    private const val VIDEO_FREE_CARD = "videoFreeCard"
    private const val LOGIN_BG = "login_bg"
    private const val KIND_TIPS = "kindTips"
    private const val MATCH_MIN = "oneMatchMinBean"
    private const val CALL_MIN = "call_min"
    private const val IS_REVIEW_VERSION = "isReviewVersion"
    private const val HOME_LANGUAGE = "homeLanguage"
    private const val H5_URL = "h5url"
    private const val SHOW_FACEBOOK = "showFacebook"
    private const val DISCOVER_GUIDE = "discover_guide"

    private const val AD_VERSION = "AdVersion"
    private const val PHONE_NUM_CACHE = "phone_num_cache"
}
