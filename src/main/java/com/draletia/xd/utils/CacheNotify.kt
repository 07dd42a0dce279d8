/*
 * Stores per-user notification settings in the "heya" MMKV instance, with the current user id
 * appended to each key.
 */
package com.draletia.xd.utils

import com.draletia.xd.base.getAppViewModel
import com.tencent.mmkv.MMKV

object CacheNotify {
    private const val appkey = "heya"
    const val receiveCallRing = "receiveCallRing"
    const val receiveCallShake = "receiveCallShake"
    const val key_match_auto = "match_auto_"
    fun getReceiveCallRing() = receiveCallRing
    fun getReceiveCallShake() = receiveCallShake
    fun getKey_match_auto() = key_match_auto

    /**
     * Booleans default to true when unset unless the caller passes false; getIntValue returns 0
     * for a missing key.
     */
    fun getValue(key: String, value: Boolean = true): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(getKey(key), value)
    }

    fun setValue(value: Boolean, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun getIntValue(key: String): Int? {
        return MMKV.mmkvWithID(appkey).decodeInt(getKey(key))
    }

    fun setIntValue(value: Int, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun getKey(key: String) = key + getAppViewModel().userInfo.userId
}
