/*
 * Holds a single open_id string, which is empty until set.
 */
package com.draletia.xd.model.response

class RespTiktok {
    var open_id: String = ""
}
