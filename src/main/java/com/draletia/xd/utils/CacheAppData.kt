/*
 * Stores one RespAppData object as JSON text in the MMKV instance with id "heya" under the key
 * "appdata", and reads it back with fastjson. Reads never return null: missing, empty or
 * non-object text yields a default RespAppData. setValue(null) stores an empty string, which reads
 * back the same way.
 */
package com.draletia.xd.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespAppData
import com.tencent.mmkv.MMKV

/**
 * @description mmkv缓存appdata
 */
object CacheAppData {
    private val appkey: String = "heya"

    /**
     * 从缓存里取值
     */
    // Property form read by Kotlin callers (CacheAppData.value).
    val value: RespAppData
        @JvmName("value") get() = getValue()

    fun getValue(): RespAppData {
        val value = MMKV.mmkvWithID(appkey).decodeString(getKey())
        return value?.let {
            if (!TextUtils.isEmpty(value)) {
                getAppViewModel()
                val type = object : TypeToken<RespAppData>() {}.type
                // 非JSON对象文本按空对象解析
                if (!TextUtils.isEmpty(it) && it.startsWith("{")) JSON.parseObject<RespAppData>(it, type)
                else JSON.parseObject<RespAppData>("{}", type)
            }
            else RespAppData()
        } ?: let {
            RespAppData()
        }
    }

    /**
     * 添加缓存
     */
    fun setValue(value: RespAppData?) {
        val kv = MMKV.mmkvWithID(appkey)
        if (value == null) {
            kv.encode(getKey(), "")
        } else {
            kv.encode(getKey(), JSON.toJSONString(value))
        }
    }

    private fun getKey(): String {
        return "appdata"
    }
}
