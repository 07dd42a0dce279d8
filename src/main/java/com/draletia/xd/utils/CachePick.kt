/*
 * Stores per-user integer and string values in one MMKV instance. Every read and write goes
 * through getKey, which appends the current user's id to the key, so different accounts on one
 * device keep separate values. Missing keys read as 0 or an empty string rather than null.
 */
package com.draletia.xd.utils

import com.draletia.xd.base.getAppViewModel
import com.tencent.mmkv.MMKV

object CachePick {
    private val appkey = "heya"
    val key_pick_priority = "pick_priority_"
    val key_pick_gender = "pick_gender_"
    val key_swip_time = "pick_swip_"
    val key_activity_time = "pick_activity_time_"
    val key_picks_freevip_dialog = "pick_freevip_dialog_"
    val key_close_vip_show_free = "vip_close_show_free_"

    var key_new_user_show = "key_new_user_show_"

    /**
     * Checks containsKey first, so an unset key returns 0 instead of depending on decodeInt's own
     * default.
     */
    fun getValue(key: String) = MMKV.mmkvWithID(appkey).run {
        if (!containsKey(getKey(key))) {
            return@run 0
        }
        return@run decodeInt(getKey(key))
    }

    fun setValue(value: Int, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun setStringValue(value: String, key: String) {
        MMKV.mmkvWithID(appkey).encode(getKey(key), value)
    }

    fun getStringValue(key: String) = MMKV.mmkvWithID(appkey).run {
        if (!containsKey(getKey(key))) {
            return@run ""
        }
        return@run decodeString(getKey(key)) ?: ""
    }

    /**
     * Appends the current userId; for example, key_pick_gender with a user id of 42 becomes
     * pick_gender_42. After the user changes, reads and writes go to that user's keys.
     */
    fun getKey(key: String) = key + getAppViewModel().getUserInfo().userId
}
