/*
 * Wraps a list of tasks under the key data, starting empty.
 */
package com.draletia.xd.model.response

class RespTaskData {
    var data = ArrayList<RespTask>()
}
