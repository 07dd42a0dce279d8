/*
 * Gift message attachment with type code 4. It holds four strings and a count, which parseData and
 * packData map to and from JSON under the same five keys.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

class TGiftAttachment : CustomAttachment(
    4
) {
    var id: String = ""
    var name: String = ""

    var pic: String = ""
    var url: String = ""
    var count: Int = 0

    override fun parseData(data: JSONObject?) {
        // When data is null, the block is skipped and every field keeps its current value rather
        // than being reset.
        data?.apply {
            // A missing string key becomes an empty string, so the fields are never null.
            id = getString(KEY_ID) ?: ""
            name = getString(KEY_NAME) ?: ""
            pic = getString(KEY_PIC) ?: ""
            url = getString(KEY_URL) ?: ""
            // getIntValue returns 0 for a missing key, so a payload without "count" gives 0.
            count = getIntValue(KEY_COUNT)
        }

    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put(KEY_ID, id)
            put(KEY_NAME, name)
            put(KEY_PIC, pic)
            put(KEY_URL, url)
            put(KEY_COUNT, count)
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_PIC = "pic"
        private const val KEY_URL = "url"
        private const val KEY_COUNT = "count"
    }
}
