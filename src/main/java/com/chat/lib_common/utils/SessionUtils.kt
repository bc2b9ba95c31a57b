/*
 * Keeps the current user's session in memory and persists its fields as key-value pairs, mostly
 * through SharedPreferencesUtils and, for the session id and the RONG_IM_TOKEN value, through
 * MMKV. setSession fills currentSession and writes fields to storage, getSession returns
 * currentSession or rebuilds a Session from storage, and clearSession drops the in-memory copy and
 * resets stored fields. The session id and IM token setters write to MMKV and blank their
 * SharedPreferences copies, while their getters fall back to SharedPreferences when MMKV holds an
 * empty string.
 */
package com.chat.lib_common.utils

import com.chat.lib_common.bean.Session
import com.tencent.mmkv.MMKV

object SessionUtils {


    /**
     * Storage keys; each getter and setter pair shares one, and the SESSION_ID and RONG_IM_TOKEN
     * keys are used in both MMKV and SharedPreferences.
     */
    private const val SESSION_ID = "SESSION_ID"
    private const val USER_ID = "USER_ID"
    private const val IS_VIP = "IS_VIP"
    private const val NICK_NAME = "NICK_NAME"
    private const val HEAD_PIC = "HEAD_PIC"
    private const val SEXPIC = "SEXPIC"
    private const val SUB_TOKEN = "SUB_TOKEN"
    private const val USER_TYPE = "USER_TYPE"
    private const val ADVERSION = "ADVERSION"
    private const val VOICE_TOKEN = "VOICE_TOKEN"
    private const val RONG_IM_TOKEN = "RONG_IM_TOKEN"
    private const val NEW_USER = "NEW_USER"
    private const val REG_USER = "REG_USER"
    private const val REG_COMPLETE = "REG_COMPLETE"
    private const val SEX = "SEX"
    private const val INVITE_CODE = "INVITE_CODE"
    private const val WISH_COMPLETE = "WISH_COMPLETE"

    /**
     * Set to true by setSession; clearSession leaves it unchanged.
     */
    var isCheckSession: Boolean = false
    /**
     * In-memory copy of the session; while it is null, getSession rebuilds a Session from storage.
     */
    var currentSession: Session? = null

    fun setSession(session: Session) {
        currentSession = session
        isCheckSession = true
        // A userId of -1 selects which group of fields is stored: any other id stores sex, VIP,
        // id, nickname, head picture and sub token, while -1 stores session id, user type,
        // registration flag, IM token and sex picture. Either way currentSession keeps the whole
        // object.
        if (session.baseInfoVO.userId != -1L) {
            setSex(session.baseInfoVO.sex)
            VIP = session.vipInfo.opened
            setUserId(session.baseInfoVO.userId)
            setNickName(session.baseInfoVO.nickname)
            setHeaderPic(session.baseInfoVO.headPic)
            subToken = session.wildSubToken.toString()
        } else {
            setSessionId(session.sessionId)
            setUserType(session.userType)
            setRegComplete(session.regComplete)
            setRongImToken(session.imToken)
            setSexPic(session.sexPic)
        }
    }

    fun getSession(): Session {
        var session = currentSession
        // The rebuilt Session is not assigned to currentSession, so each call while it is null
        // reads storage again and returns a new object; VIP and subToken are not copied into it.
        if (session == null) {
            session = Session()
            session.sessionId = getSessionId()
            session.baseInfoVO.nickname = getNickName()
            session.baseInfoVO.userId = getUserId()
            session.baseInfoVO.headPic = getHeaderPic()
            session.userType = getUserType()
            session.regComplete = getRegComplete()
            session.imToken = getRongImToken()
            session.baseInfoVO.sex = getSex()
            session.sexPic = getSexPic()
        }
        return session
    }


    fun clearSession() {
        currentSession = null
        // Empty values go through setSessionId and setRongImToken, so the MMKV and
        // SharedPreferences copies are both blanked and their getters then return empty strings.
        setSessionId("")
        setUserId(0)
        setNickName("")
        setHeaderPic("")
        subToken = ""
        setUserType("")
        setAgoraToken("")
        setNewUser(false)
        setRegComplete(false)
        setRongImToken("")
    }

    fun setAdVersion(version: Int) {
        SharedPreferencesUtils.commitInt(ADVERSION, version)
    }

    /**
     * Returns 0 when no version was stored.
     */
    fun getAdVersion(): Int {
        return SharedPreferencesUtils.getInt(ADVERSION, 0)
    }

    fun setHeaderPic(headerPic: String) {
        SharedPreferencesUtils.commitString(HEAD_PIC, headerPic)
    }

    fun getHeaderPic(): String {
        return SharedPreferencesUtils.getString(HEAD_PIC, "")
    }

    /**
     * 游客模式token
     */
    var subToken: String
        get() = SharedPreferencesUtils.getString(SUB_TOKEN, "")
        set(subToken) {
            SharedPreferencesUtils.commitString(SUB_TOKEN, subToken)
        }

    /**
     * 游客还是已经注册,还是注册未完成
     */
    fun setUserType(userType: String) {
        SharedPreferencesUtils.commitString(USER_TYPE, userType)
    }

    fun getUserType(): String {
        return SharedPreferencesUtils.getString(USER_TYPE, "")
    }

    fun setAgoraToken(agoraToken: String) {
        SharedPreferencesUtils.commitString(VOICE_TOKEN, agoraToken)
    }

    fun getAgoraToken(): String {
        return SharedPreferencesUtils.getString(VOICE_TOKEN, "")
    }

    fun setNewUser(newUser: Boolean) {
        SharedPreferencesUtils.commitBoolean(NEW_USER, newUser)
    }

    fun getNewUser(): Boolean {
        return SharedPreferencesUtils.getBoolean(NEW_USER, false)
    }

    /**
     * 判断是否已经注册,默认是false
     */
    fun setRegComplete(complete: Boolean) {
        SharedPreferencesUtils.commitBoolean(REG_COMPLETE, complete)
    }

    fun getRegComplete(): Boolean {
        return SharedPreferencesUtils.getBoolean(REG_COMPLETE, false)
    }

    /**
     * 优先读取MMKV中的sessionid,为空时读取SharedPreferences中的旧值
     */
    fun getSessionId(): String {
        // decodeString can return null, so the elvis turns it into an empty string and the length
        // check below works.
        val sessionIdMMKV = MMKV.defaultMMKV().decodeString(SESSION_ID, "") ?: ""
        val sessionId = SharedPreferencesUtils.getString(SESSION_ID, "")
        return if (sessionIdMMKV.length > 0) {
            sessionIdMMKV
        } else {
            sessionId
        }
    }

    fun setSessionId(sessionId: String) {
        // The SharedPreferences copy is blanked first so getSessionId cannot fall back to an old
        // id; for example setSessionId("abc") leaves SharedPreferences at "" and MMKV at "abc", so
        // getSessionId returns "abc".
        SharedPreferencesUtils.commitString(SESSION_ID, "")
        MMKV.defaultMMKV().encode(SESSION_ID, sessionId)
    }

    fun getUserId(): Long {
        // Returns 0 when unset, the same value clearSession writes.
        return SharedPreferencesUtils.getLong(USER_ID, 0)
    }

    fun setUserId(userId: Long) {
        SharedPreferencesUtils.commitLong(USER_ID, userId)
    }

    /**
     * Stored as a string; the getter returns "False" when nothing has been written.
     */
    var VIP: String
        get() = SharedPreferencesUtils.getString(IS_VIP, "False")
        /**
         * The value is vipInfo.opened, not a user id.
         */
        set(userId) {
            SharedPreferencesUtils.commitString(IS_VIP, userId)
        }

    fun getNickName(): String {
        return SharedPreferencesUtils.getString(NICK_NAME, "")
    }

    fun setNickName(nickName: String) {
        SharedPreferencesUtils.commitString(NICK_NAME, nickName)
    }

    fun getRongImToken(): String {
        var token = ""
        val mmkvToken = MMKV.defaultMMKV().decodeString(RONG_IM_TOKEN, "") ?: ""
        val shareToken = SharedPreferencesUtils.getString(RONG_IM_TOKEN, "")
        // A non-empty MMKV value is treated as the encrypted form written by setRongImToken and
        // decrypted, with a null decrypt result becoming an empty string; otherwise the plain
        // SharedPreferences value is returned.
        if (mmkvToken.length > 0) {
            LogUtils.i("新token")
            token = AesUtil.decrypt(mmkvToken, "DecompileToDeath") ?: ""
        } else {
            token = shareToken
            LogUtils.i("老token")
        }
        return token
    }

    fun setRongImToken(rongImToken: String) {
        SharedPreferencesUtils.commitString(RONG_IM_TOKEN, "")
        // An empty token is stored without encryption, so getRongImToken sees an empty MMKV value
        // and falls back to the SharedPreferences copy, which the line above has just blanked.
        val resultStr = if (rongImToken.length > 0) {
            AesUtil.encrypt(rongImToken, "DecompileToDeath")
        } else {
            rongImToken
        }
        MMKV.defaultMMKV().encode(RONG_IM_TOKEN, resultStr)
    }

    fun setSex(sex: String) {
        SharedPreferencesUtils.commitString(SEX, sex)
    }

    fun getSex(): String {
        return SharedPreferencesUtils.getString(SEX, "")

    }

    fun setSexPic(sex: String) {
        SharedPreferencesUtils.commitString(SEXPIC, sex)
    }

    fun getSexPic(): String {
        return SharedPreferencesUtils.getString(SEXPIC, "")
    }

    fun setInviteCode(code: String) {
        // Neither setSession nor clearSession writes this key, so the code persists until it is
        // overwritten here.
        SharedPreferencesUtils.commitString(INVITE_CODE, code)
    }

    fun getInviteCode(): String {
        return SharedPreferencesUtils.getString(INVITE_CODE, "")
    }

    fun setWishComplete(wishComplete: String) {
        // Like the invite code, this key is not reset by clearSession.
        SharedPreferencesUtils.commitString(WISH_COMPLETE, wishComplete)
    }

    fun getWishComplete(): String {
        return SharedPreferencesUtils.getString(WISH_COMPLETE, "")
    }
}
