/*
 * Unwraps data as a RespList and passes its list to the callback; other types throw
 * ClassCastException.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.response.RespList

class GetGameUserListCoroutine(private val data:Any?,private val callback:(Any?)->Unit) {
    fun run() {
        val respList = data as RespList<GameUserInfo>
        callback.invoke(respList.list)
    }
}
