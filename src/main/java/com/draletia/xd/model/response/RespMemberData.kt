/*
 * Groups member data items under a start date kept as a string.
 */
package com.draletia.xd.model.response

class RespMemberData {
    var startDate=""
    var data=ArrayList<RespMemberDataItem>()
}
