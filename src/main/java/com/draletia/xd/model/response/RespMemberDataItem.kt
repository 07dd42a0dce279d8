package com.draletia.xd.model.response

/**
 * Holds one member entry, and both durations are strings that default to "0".
 */
class RespMemberDataItem {
    var userId=0
    var acPic=""
    var duration="0"
    var durationMatch="0"
}
