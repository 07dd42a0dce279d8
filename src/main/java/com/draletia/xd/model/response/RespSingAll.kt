/*
 * Pairs a diamond count with a list of sign-in reward items, both starting at zero or empty.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespSingAll {
    var diamond: Long = 0
    var list: ArrayList<RespSinginItem> = arrayListOf()
}
