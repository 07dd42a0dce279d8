/*
 * Attachment with type code 5 that carries no payload: parsing ignores its input and packing
 * returns an empty JSON object.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

class TAddFriendAttachment : CustomAttachment(
    5
) {




    override fun parseData(data: JSONObject?) {

    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
    }
}
