/*
 * Holds a code string and a Long time, which default to empty and zero.
 */
package com.draletia.xd.model.bean

class AcCodeBean {
    var code = ""
    var time: Long = 0
}
