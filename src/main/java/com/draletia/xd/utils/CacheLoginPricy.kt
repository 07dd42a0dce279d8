/*
 * Persists one device-wide Boolean under key_agree in the "heya" MMKV instance; it reads as false
 * until it is set.
 */
package com.draletia.xd.utils

import com.tencent.mmkv.MMKV

object CacheLoginPricy {
    private const val appkey = "heya"
    private const val key_agree = "key_agree"
    fun getKey_agree() = key_agree
    fun getValue(): Boolean? {
        return MMKV.mmkvWithID(appkey).decodeBool(key_agree)
    }


    fun setValue(value: Boolean) {
        MMKV.mmkvWithID(appkey).encode(key_agree, value)
    }

}
