/*
 * Sends a socket request through appViewModel.postSocket and can show a loading dialog until a
 * reply or failure arrives. The raw reply goes to succ on the main thread, and a failure goes to
 * doError.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun BaseViewModel.mainViewModelGetAcStatuPostSocket( isShowDialog: Boolean, loadingMessage: String,
        cmd:Int,
        baseReq:BaseReq,
        showError: Boolean,
        showNetWorkError: Boolean,
        succ: (Any?)->Unit) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {

        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        // Switches to Dispatchers.Main so succ can touch UI state, and the dialog dismissal has
        // already been posted before this runs.
        GlobalScope.launch(Dispatchers.Main) {
            succ(it)
        }

    }, { it ->
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)

        appViewModel.doError(showError, it, showNetWorkError)
        // Switches to the main thread without a further failure callback
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
