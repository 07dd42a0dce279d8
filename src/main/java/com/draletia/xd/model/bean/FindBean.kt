package com.draletia.xd.model.bean

import java.io.Serializable

class FindBean : Serializable {
    var name = ""// name 用户名
    var sex = 0// enum sex 性别
    var regionCode = ""//用户地区编码
    var pic = ""// varchar pic 头像
    /**
     * 0 on either age bound means that side has no limit, so skip it in range checks.
     */
    var maxAge = 0// maxAge  int  最大年龄 0表示没有限制
    var minAge = 0// minAge int 最小年龄 0表示没有限制
    var diamond = 0L// diamond 钻石 0表示没有限制
    var icon = ""//地区
    var ageId = 0// ageId int id 最大年龄id 0表示没有限制
    var tagId = 0// tagId int id 身份id 0表示没有限制
    var regionEn = ""//地区
    var vipType = 0//vip 1普通，2白银，3黄金 4钻石
}
