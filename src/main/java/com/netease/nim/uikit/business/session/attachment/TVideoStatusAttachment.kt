/*
 * Call-status attachment with type code 70. It stores an integer status and a time string, and
 * maps both to and from JSON.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

class TVideoStatusAttachment() : CustomAttachment(
    70
) {
    var status: Int? = 0

    var content: String = ""
    var time: String = ""

    private val statusKey = "status"
    private val timeKey = "durationString"

    override fun parseData(data: JSONObject?) {
        // A null data object returns early and keeps the current status and time.
        if (data == null) return
        // A missing "status" key gives 0 from getIntValue.
        status = data.getIntValue(statusKey)
        // The time value is read and written under the key "durationString", not "time".
        time = data.getString(timeKey) ?: ""
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put(statusKey, status)
            put(timeKey, time)
        }
    }
}
