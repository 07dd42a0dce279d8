package com.draletia.xd.model.response

class RespPickFliiterSex {
    var vipId: Int = 0 //vipId
    var name: String = "" //性别名字
    /**
     * 0 places no limit on sex, so it covers both 1 and 2.
     */
    var sex: Int = 0 // 性别，0 不限，1 男，2 女
    var isSelect : Boolean = false //是否被选中
}
