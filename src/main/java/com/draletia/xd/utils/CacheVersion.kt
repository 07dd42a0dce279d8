/*
 * Reads and writes long values in the same MMKV instance under the caller's exact keys, with no
 * user-id suffix.
 */
package com.draletia.xd.utils

import com.tencent.mmkv.MMKV

object CacheVersion {
    private val appkey = "heya"

    fun getValue(key: String) = MMKV.mmkvWithID(appkey).decodeLong(key)


    fun setValue(key: String, value: Long) {
        MMKV.mmkvWithID(appkey).encode(key, value)
    }
}
