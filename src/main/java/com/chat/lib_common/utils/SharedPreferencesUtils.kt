/*
 * A second private preferences file; each commit writes synchronously and returns whether it
 * succeeded.
 */
package com.chat.lib_common.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's plain settings store; [init] must run first (HiMetApplication does). */
object SharedPreferencesUtils {
    /**
     * Any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("himet_sp", Context.MODE_PRIVATE)
    }

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun commitString(key: String, value: String) = sp.edit().putString(key, value).commit()
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
    fun commitBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).commit()
    /**
     * Reading a key that holds another type throws ClassCastException.
     */
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    fun commitInt(key: String, value: Int) = sp.edit().putInt(key, value).commit()
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
    fun commitLong(key: String, value: Long) = sp.edit().putLong(key, value).commit()
}
