package com.draletia.xd.model.bean

import com.draletia.xd.model.response.RespSinginItem

class SingInBen {
    //免费项
    var free: RespSinginItem? = null
    //vip3项
    var vip3: RespSinginItem? = null


}
