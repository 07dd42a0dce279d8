/*
 * Casts the payload to RespAcDoc and hands its doc list to the callback; other types throw.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.response.RespAcDoc

class HostPolicyUrlSuccess  (private val payload: Any?, private val succ :(ArrayList<AcDocBean>) -> Unit) {

    fun call(){
        val acDoc: RespAcDoc = payload as RespAcDoc
        succ.invoke(acDoc.doc)
    }

}
