package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述: vip接口
 */

fun BaseViewModel.vipListPostSocket(isShowDialog:Boolean,  loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean = true, showNetWorkError: Boolean = false, owner: AppViewModel,  onSuccess: (Any) -> Unit,onSuccessError:(Any)->Unit) {
    // The dialog is shown only when requested, and the error path dismisses it under the same
    // flag.
    if(isShowDialog){
        loadingChange.showDialog.postValue(loadingMessage)
    }
    // The success callback is wrapped with the same dialog flag, owner and both callbacks.
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, vipListPostSocketSuccess(isShowDialog,owner,onSuccess,onSuccessError), {

        if(isShowDialog){
            loadingChange.dismissDialog.postValue(false)
        }
        getAppViewModel().doError(showError,it,showNetWorkError)

        // The error handler runs on the main thread, outside this view model's scope.
        GlobalScope.launch(Dispatchers.Main) {
            vipListPostSocketErrorHandler(it,onSuccessError)
        }

    }))
}
