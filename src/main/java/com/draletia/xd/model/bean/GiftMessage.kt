/*
 * Holds an optional gift and two user records that default to empty SimpleUserInfo objects.
 */
package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class GiftMessage {
    var gift:GiftBean?=null
    var leftUser:SimpleUserInfo=SimpleUserInfo()
    var rightUser:SimpleUserInfo=SimpleUserInfo()
}
