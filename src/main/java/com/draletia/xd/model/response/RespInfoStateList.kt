/*
 * Wraps a list of RespInfoStateItem entries that starts empty rather than null.
 */
package com.draletia.xd.model.response

class RespInfoStateList {
    var list: ArrayList<RespInfoStateItem> = ArrayList()
}
