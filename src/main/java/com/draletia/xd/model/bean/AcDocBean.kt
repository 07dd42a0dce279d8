package com.draletia.xd.model.bean

import java.io.Serializable

/** One text of the agency documents: the text shown and the page it links to. */
class AcDocBean : Serializable {
    var context = ""
    var url = ""
    var serial = ""
}
