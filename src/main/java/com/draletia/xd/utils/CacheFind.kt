/*
 * Stores per-user Int and String values in the "heya" MMKV instance, appending the current user id
 * to every caller-supplied key, and exposes two key prefixes for callers to pass in.
 */
package com.draletia.xd.utils

import com.draletia.xd.base.getAppViewModel
import com.tencent.mmkv.MMKV

object CacheFind {
    private const val appkey = "heya"
    private const val key_find_freevip_dialog = "find_freevip_dialog_"
    private const val key_ac_code = "key_ac_code_"

    fun getValue(key: String): Int {
        val mmkv = MMKV.mmkvWithID(appkey)
        // Checks for presence first, so a missing key reads as 0; getStringValue does the same and
        // returns an empty string.
        if (mmkv.containsKey(getKey(key))) {
            return mmkv.decodeInt(getKey(key))
        }
        return 0
    }

    fun setValue(value: Int, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun setStringValue(value: String, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun getStringValue(key: String): String {
        val mmkv = MMKV.mmkvWithID(appkey)
        if (mmkv.containsKey(getKey(key))) {
            return mmkv.decodeString(getKey(key)) ?: ""
        }
        return ""
    }

    /**
     * E.g. the prefix "key_ac_code_" with user id 7 becomes "key_ac_code_7".
     */
    fun getKey(key: String) = key + getAppViewModel().userInfo.userId

    fun getKey_find_freevip_dialog(): String {
        return key_find_freevip_dialog
    }

    fun getKey_ac_code(): String {
        return key_ac_code
    }

}
