package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAgentInfo
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Wraps one socket request whose response is parsed into RespAgentInfo. The loading dialog shows
 * only when isShowDialog is set, and the success and failure handlers get the same flag so they
 * can dismiss it.
 */
class AgencyInfoPost(private val isShowDialog: Boolean,private val model: BaseViewModel,
                         private val loadingMessage: String,private val cmd: Int,private val baseReq: BaseReq,private val showError : Boolean,private val showNetWorkError : Boolean,private val succ :(RespAgentInfo) -> Unit) {

    fun send(){
        //发起请求
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        // The request is posted after the dialog, so the dialog is visible before any response
        // arrives.
        appViewModel.postSocket(
            MsgBody<Any>(
                cmd = cmd,
                json = baseReq,
                success = AgencyInfoResponseHandler(isShowDialog,model,succ),
                error = AgencyInfoErrorHandler(isShowDialog,model,showError,showNetWorkError)
            )
        )
    }


}
