/*
 * Open base for the notice attachments, whose subclasses fix type codes 102, 111, 112 and 113. It
 * maps seven fields to and from JSON, so packing and then parsing gives back the same values.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

open class TNoticeAttachment(
    type: Int
) : CustomAttachment(type) {
    var title: String = ""
    var content: String = ""
    var pic: String = ""
    var url: String = ""
    var etTime: String = ""
    var activityId: Int = 0
    var jumpType: Int = 0

    /**
     * A null data object resets every field to its default: strings become "" and the two integers
     * become 0.
     */
    override fun parseData(data: JSONObject?) {
        title = data?.getString(KEY_TITLE) ?: ""
        content = data?.getString(KEY_CONTENT) ?: ""
        pic = data?.getString(KEY_PIC) ?: ""
        url = data?.getString(KEY_URL) ?: ""
        etTime = data?.getString(KEY_ETTIME) ?: ""
        // getIntValue returns 0 for a missing key; the elvis fallback handles only a null data
        // object.
        activityId = data?.getIntValue(KEY_ACTIVITYID) ?: 0
        jumpType = data?.getIntValue(KEY_JUMPTYPE) ?: 0
    }

    override fun packData(): JSONObject {
        // All seven keys are always written, including empty strings and zeros.
        return JSONObject().apply {
            put(KEY_TITLE, title)
            put(KEY_CONTENT, content)
            put(KEY_PIC, pic)
            put(KEY_URL, url)
            put(KEY_ETTIME, etTime)
            put(KEY_ACTIVITYID, activityId)
            put(KEY_JUMPTYPE, jumpType)
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_PIC = "pic"
        private const val KEY_URL = "url"
        private const val KEY_ETTIME = "etTime"
        private const val KEY_ACTIVITYID = "activityId"
        private const val KEY_JUMPTYPE = "jumpType"
    }
}
