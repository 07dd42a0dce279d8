/*
 * Pairs a user record with level, remark and icon strings, none null.
 */
package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class LevelMessage {
     var user=SimpleUserInfo()
     var level=""
     var remark=""
    var badgeIcon=""
    var wealthIcon=""
}
