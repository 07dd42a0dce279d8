package com.draletia.xd.model.response

import java.io.Serializable

/** A profile tag; isSelect marks the user's own. */
class RespTagItem : Serializable {
    var id = 0
    var name = ""
    var isSelect = false
}
