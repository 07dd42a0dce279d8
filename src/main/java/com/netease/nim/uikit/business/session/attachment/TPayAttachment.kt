/*
 * Attachment with type code 103 that holds four strings. parseData and packData map them to and
 * from JSON under the same keys.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

class TPayAttachment : CustomAttachment(
    103
) {
    var serial: String = ""
    var content: String = ""
    var pic: String = ""
    var url: String = ""

    override fun parseData(data: JSONObject?) {
        // A null data object or a missing key gives "", so the fields are never null after
        // parsing.
        serial = data?.getString(KEY_SERIAL) ?: ""
        content = data?.getString(KEY_CONTENT) ?: ""
        pic = data?.getString(KEY_PIC) ?: ""
        url = data?.getString(KEY_URL) ?: ""
    }

    override fun packData(): JSONObject {
        // All four keys are always written, even when a value is empty.
        return JSONObject().apply {
            put(KEY_SERIAL, serial)
            put(KEY_CONTENT, content)
            put(KEY_PIC, pic)
            put(KEY_URL, url)
        }
    }

    companion object {
        private const val KEY_SERIAL = "serial"
        private const val KEY_CONTENT = "content"
        private const val KEY_PIC = "pic"
        private const val KEY_URL = "url"
    }
}
