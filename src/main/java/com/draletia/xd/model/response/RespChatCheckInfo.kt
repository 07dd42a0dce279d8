/*
 * Serializable wrapper holding one non-null NimData1010, created empty by default.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010
import java.io.Serializable

class RespChatCheckInfo : Serializable {
    var info = NimData1010()
}
