/*
 * Guild-related counters returned by the server; each one starts at zero until assigned.
 */
package com.draletia.xd.model.response

class RespAgencyNum {
    var guildInviteCount: Int = 0//公会邀请个数
    var taskReceiveCount: Int = 0//公会任务个数
    var guildApplyCount: Int = 0//公会申请个数
    var emailCount: Int = 0//公会邮件个数

    var guildPresident: Int = 0
    var privateCallCount  :Int = 0

}
