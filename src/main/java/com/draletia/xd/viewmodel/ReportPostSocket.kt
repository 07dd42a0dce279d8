/*
 * Sends one socket command through the app-wide view model and turns its success or failure
 * callback into UI state. run can post a loading message to loadingViewModel, then hands cmd and
 * baseReq to postSocket inside a MsgBody with a success lambda and a failure lambda. Each lambda
 * first closes the dialog when isShowDialog is set. On success, reportType is written to
 * viewModel.reportState on the main thread. Failures go to doError together with the showError and
 * showNetWorkError flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Sends one socket request and, on a reply, publishes reportType to viewModel.reportState.
 */
class ReportPostSocket(
    private val isShowDialog: Boolean,
    private val loadingViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val viewModel: MyVideoViewModel,
    private val reportType: Int
) {
    fun run() {
        if(isShowDialog){
            // postValue lets the dialog request be made from whatever thread calls run.
            loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(cmd, baseReq,{ it ->
            if(isShowDialog){
                // The dialog is dismissed before the try block, so it closes even when the success
                // path throws.
                loadingViewModel.loadingChange.dismissDialog.postValue(false)
            }
            try {
                //创建对象
                // Empty responses skip JSON parsing and yield a new RespEmpty
                val respData: RespEmpty? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                    RespEmpty()
                } else {
                    val json = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>(json, type)
                    } else {
                        JSON.parseObject<RespEmpty>("{}", type)
                    }
                }
                // The thread the callback runs on is not fixed here, so the assignment is moved
                // onto Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.reportState.value=reportType
                }
            } catch (e: Exception) {
                // Any exception in the success branch is replaced by a generic AppException with
                // code -1 rather than the original error.
                GlobalScope.launch(Dispatchers.Main) {
                    getAppViewModel().doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                }

            }

        }, {
            if (isShowDialog) {
                loadingViewModel.loadingChange.dismissDialog.postValue(false)
            }
            // The failure value from postSocket is passed on unchanged, and unlike the success
            // path this call is not moved to the main thread.
            getAppViewModel().doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {

            }
        }))
    }
}
