package com.draletia.xd.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.bean.LoginTokenBean
import com.tencent.mmkv.MMKV

object CacheTokenUtil {
    private val appkey = "heya"
    private val key = "token"

    /**
     * An absent or empty stored JSON yields a new LoginTokenBean, so callers never get null.
     */
    // Property form read by Kotlin callers (CacheTokenUtil.value).
    val value: LoginTokenBean
        @JvmName("value") get() = getValue()

    fun getValue(): LoginTokenBean = MMKV.mmkvWithID(appkey).run {
        val json = decodeString(key)
        if (TextUtils.isEmpty(json)) {
            LoginTokenBean()
        } else {
            JSON.parseObject(json, LoginTokenBean::class.java)
        }
    }

    /**
     * Null stores an empty string, which getValue reads back as a new bean.
     */
    fun setValue(value: LoginTokenBean?) {
        MMKV.mmkvWithID(appkey).run {
            value ?: let {
                MMKV.mmkvWithID(appkey).encode(key, "")
                return
            }
            val json = JSON.toJSONString(value)
            encode(key, json)
        }
    }
}
