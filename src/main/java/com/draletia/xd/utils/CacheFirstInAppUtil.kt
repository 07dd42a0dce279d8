/*
 * Keeps per-user first-time Boolean flags in the "heya" MMKV instance, appending the current user
 * id to each key; an unset flag reads as false.
 */
package com.draletia.xd.utils

import com.draletia.xd.base.getAppViewModel
import com.tencent.mmkv.MMKV

object CacheFirstInAppUtil {
    val appkey = "heya"

    val key_guide = "firstIn_guide"
    /**
     * Same string as key_guide, so both names select one stored flag.
     */
    val key_fb_like = "firstIn_guide"
    val key_flyer = "key_flyer"
    val key_first_charge = "first_charge"
    val key_first_quick = "key_first_quick"
    val key_first_whatsapp = "key_first_whatsapp"
    val key_first_newnext = "key_first_newnext"
    val key_first_box_tip = "key_first_box_tip"

    fun getValue(key: String): Boolean {
        return MMKV.mmkvWithID(appkey).decodeBool(getKey(key))
    }


    fun setValue(key: String, value: Boolean) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    private fun getKey(key: String) = key + getAppViewModel().userInfo.userId
}
