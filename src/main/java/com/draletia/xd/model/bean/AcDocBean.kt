package com.draletia.xd.model.bean

import java.io.Serializable

/** One text of the agency documents: its kind and the text shown. */
class AcDocBean : Serializable {
    var type = 0
    var context = ""
}
