package com.draletia.xd.model.bean

class TargetInfo {
    var totalWealth: Long = 0 //日榜

}
