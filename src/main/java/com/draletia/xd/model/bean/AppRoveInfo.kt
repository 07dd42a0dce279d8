package com.draletia.xd.model.bean

import java.io.Serializable

/**
 * Every field has a non-null default, so a value that was never set reads as "" or 0.
 */
class AppRoveInfo : Serializable {
    var applyGuildName = ""//	工会名称
    var birthday = ""//	生日
    var city = ""//	城市
    var country = ""//	国家
    var realName = ""//	真实姓名
    var createTime: Long = 0//	创建时间
    var id: Long = 0//	id
    var type = 0//	认证类型
    var updateTime: Long = 0//	更新时间
    var userId = 0//	user_id
    var applyGuildPic = ""//	工会头像
    var faceApproveId: Long = 0
    var career = 0//	职业
    var sex = 0//	性别
    var status = 0//	状态
    var face = 0
    var faceApproveCoin = 0//认证奖励金币
    var sourceType = 0//认证来源类型：1 照片认证 2 工会认证
    var taglevel = 0
    var superType = 0
    var score = 0//0，2，5
    var acStatu = false
    var sameOrder = false

}
