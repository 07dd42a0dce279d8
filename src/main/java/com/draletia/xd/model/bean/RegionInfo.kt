package com.draletia.xd.model.bean

import java.io.Serializable

class RegionInfo : Serializable {

    var pic = ""
    var regionCode = ""
    var regionEn = ""
}
