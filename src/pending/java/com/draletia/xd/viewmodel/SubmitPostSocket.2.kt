package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 提交数据（socket）
 */
suspend fun submitPostSocket(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    succ: () -> Unit
) {
    // Shown before posting; both callbacks below dismiss it under the same flag, so the dialog
    // closes on success and on error.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val data: Any? = if ((RespEmpty::class.java as Any) == RespEmpty::class) {
                RespEmpty()
            } else {
                appViewModel
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                // Only a non-empty body starting with "{" is parsed; anything else parses "{}", so
                // a blank reply still yields an empty RespEmpty.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                else JSON.parseObject<RespEmpty>("{}", type)
            }
            // succ runs on the main thread, whatever thread delivered the reply.
            GlobalScope.launch(Dispatchers.Main) {
                data as RespEmpty?
                succ()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }
    }, {// 提交异常
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {}
    }))
}
