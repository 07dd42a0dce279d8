/*
 * Generic list wrapper with start and end time strings, which are empty by default.
 */
package com.draletia.xd.model.response

class RespList<T> {
    var list = ArrayList<T>()
    var startTime = ""
    var endTime = ""
}
