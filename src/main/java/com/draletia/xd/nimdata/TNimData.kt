package com.draletia.xd.nimdata

/**
 * Envelope of an IM custom notification: a [TNimType] code and its payload. It travels as JSON;
 * after parsing, [data] holds the payload's JSON object, whose toString() is the payload text.
 */
class TNimData {
    var type: Int = 0
    var data: Any? = null
}
