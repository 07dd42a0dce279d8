/*
 * Serializable task response pairing a task list with one shared info object.
 */
package com.draletia.xd.model.response

import java.io.Serializable
import java.util.ArrayList

class RespAllTask : Serializable {
    var list: ArrayList<RespTask> = ArrayList()
    var infoObj: RespTaskInfo = RespTaskInfo()
}
