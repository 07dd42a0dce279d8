/*
 * Wraps the income item list, which starts empty rather than null.
 */
package com.draletia.xd.model.response

class RespIncomList {
    var list = ArrayList<RespIncomItem>()
}
