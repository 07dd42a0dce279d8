package com.draletia.xd.model.response

import java.io.Serializable

/** One choice of a profile state list; isSelect marks the user's own. */
class RespInfoStateItem : Serializable {
    var id = 0
    var name = ""
    var isSelect = false
}
