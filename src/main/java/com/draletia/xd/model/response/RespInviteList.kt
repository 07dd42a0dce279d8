/*
 * Holds invite entries together with an award percentage and a random people count.
 */
package com.draletia.xd.model.response

class RespInviteList {
    var inviteAwardPercent: Int = 0
    var randomPeople: Int = 0
    var pageList = ArrayList<RespInviteListItem>()
}
