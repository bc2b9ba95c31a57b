/*
 * A private preferences file, separate from the one SharedPreferencesUtils uses. Every write goes
 * through commit, which is synchronous, and lists are stored as Gson JSON strings.
 */
package com.chat.lib_common.utils

import android.content.Context
import android.content.SharedPreferences
import com.chat.lib_common.manager.HiMetAppManager
import com.google.gson.reflect.TypeToken

/**
 * Settings store that needs no init of its own: it opens its SharedPreferences file from the
 * Application that HiMetAppManager holds, as the app's other code gets it. Lists are kept as JSON.
 */
object SPUtils {
    /**
     * The getter fetches the file on each access; the system caches the object per name, so each
     * read gets the same instance.
     */
    private val sp: SharedPreferences
        get() = HiMetAppManager.application.getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    /**
     * The elvis keeps the result non-null even if a null was read.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun commitString(key: String, value: String) {
        // commit writes to disk on the calling thread and blocks it until done.
        sp.edit().putString(key, value).commit()
    }
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
    fun commitBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).commit()
    }
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
    fun commitLong(key: String, value: Long) {
        sp.edit().putLong(key, value).commit()
    }
    fun remove(key: String) {
        sp.edit().remove(key).commit()
    }

    /**
     * T is erased at run time, so Gson writes each element by its runtime class.
     */
    fun <T> commitDataList(key: String, list: List<T>) {
        commitString(key, JsonUtil.serializeAsString(list))
    }

    /** The list stored under [key], empty when there is none or it does not parse. */
    fun <T> getDataList(key: String, cls: Class<T>): MutableList<T> {
        val json = sp.getString(key, null) ?: return ArrayList()
        @Suppress("UNCHECKED_CAST")
        return runCatching {
            // getParameterized builds ArrayList<cls> at run time because T is erased. Malformed
            // JSON or a wrong cls throws and is caught; stored "null" gives null, and both end as
            // an empty list.
            JsonUtil.deserializeAsObject(json, TypeToken.getParameterized(ArrayList::class.java, cls).type) as MutableList<T>?
        }.getOrNull() ?: ArrayList()
    }
}
