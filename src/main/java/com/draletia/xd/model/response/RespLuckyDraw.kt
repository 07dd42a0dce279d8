package com.draletia.xd.model.response

import java.io.Serializable

/** A prize of a lucky draw. */
class RespLuckyDraw : Serializable {
    var type = 0
    var name = ""
    var icon = ""
    var num = 0
}
