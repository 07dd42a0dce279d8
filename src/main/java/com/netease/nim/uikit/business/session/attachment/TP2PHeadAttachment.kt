/*
 * Attachment with type code 10001 that carries no payload: parsing ignores its input and packing
 * returns an empty JSON object.
 */
package com.netease.nim.uikit.business.session.attachment

import com.alibaba.fastjson.JSONObject

class TP2PHeadAttachment : CustomAttachment(
    10001
) {




    override fun parseData(data: JSONObject?) {

    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
    }
}
