package com.draletia.xd.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.FindFilterBean
import com.tencent.mmkv.MMKV

/**
 * Holds the find filter as fastjson text, one entry per user id.
 */
object CacheFindFilterUtil {
    private const val appkey = "heya"
    private fun getKey() = "findfilter" + getAppViewModel().userInfo.userId


    /**
     * A missing or empty entry gives a fresh FindFilterBean.
     */
    // Property form used by Kotlin callers (CacheFindFilterUtil.value).
    var value: FindFilterBean
        @JvmName("value") get() = getValue()
        @JvmName("value") set(v) = setValue(v)

    fun getValue(): FindFilterBean {
        MMKV.mmkvWithID(appkey).decodeString(getKey())?.let {
            if (!TextUtils.isEmpty(it)) {
                val type = object : TypeToken<FindFilterBean>() {}.type
                // only a JSON object is parsed, anything else yields an empty bean
                return if (!TextUtils.isEmpty(it) && it.startsWith("{")) {
                    JSON.parseObject<FindFilterBean>(it, type)
                } else {
                    JSON.parseObject<FindFilterBean>("{}", type)
                }
            }
        }
        return FindFilterBean()
    }

    /**
     * Null is stored as "", which getValue reads back as a default bean instead of parsing.
     */
    fun setValue(value: FindFilterBean?) {
        val mmkv = MMKV.mmkvWithID(appkey)
        if (value == null) {
            mmkv.encode(getKey(), "")
        } else {
            mmkv.encode(getKey(), JSON.toJSONString(value))
        }
    }
}
