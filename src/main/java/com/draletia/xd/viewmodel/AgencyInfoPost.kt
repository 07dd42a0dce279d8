/*
 * Sends one socket request and hands its success payload to a caller callback as RespGuildInfo.
 * send may first post the loading message, then wraps cmd and baseReq in a MsgBody whose success
 * and failure handlers get the same dialog flag and model.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespGuildInfo
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AgencyInfoPost(private val isShowDialog: Boolean,private val model: BaseViewModel,
                         private val loadingMessage: String,private val cmd: Int,private val baseReq: BaseReq,private val showError : Boolean,private val showNetWorkError : Boolean,private val succ :(RespGuildInfo) -> Unit) {

    fun send(){
        //发起请求
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd = cmd,
                baseReq = baseReq,
                onSucc = AgencyInfoResponseHandler(isShowDialog,model) { succ(it as RespGuildInfo) },
                onFail = AgencyInfoErrorHandler(isShowDialog,model,showError,showNetWorkError)
            )
        )
    }


}
