package com.draletia.xd.model.bean

import com.draletia.xd.base.BaseReq

class FindFilterBean : BaseReq() {
    /**
     * The default of 3 means all sexes, so a new filter does not narrow the results.
     */
    var sex = 3 // enum sex 筛选条件 性别，0是女1是男，3是全部
    var regionCode = "" // countryCode 搜索国家，默认全球 不传值 逗号分开就行
    var ageId = 0 // ID标示最大年龄
    var tagId = 0 // 角色id 0表示无限制
    var robotUserId = 0 // int robotUserId 上次会员id
}
