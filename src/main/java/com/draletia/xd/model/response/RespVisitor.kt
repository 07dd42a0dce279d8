/*
 * Serializable holder for a visitor, carrying only a picture string.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespVisitor : Serializable {
    var pic: String = ""
}
