package com.draletia.xd.model.bean

import java.io.Serializable

/** A warning or notice shown to a host: its kind, title and text; warn/popType come from a pushed dialog. */
class AcNoticeBean : Serializable {
    var type = 0
    var title = ""
    var content = ""
    var warn: String? = null
    var popType = 0
}
