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
 * Inline with a reified T so the RespEmpty check and the TypeToken see the real type. cb is
 * crossinline because it runs inside the socket lambdas.
 */
inline fun <reified T : Any> queryVideoPostSocket(isShowDialog: Boolean = true,
                                                  viewModel: BaseViewModel,
                                                  loadingMessage: String = "加载中...",
                                                  cmd: Int,
                                                  baseReq: BaseReq,
                                                  showError: Boolean = true,
                                                  showNetWorkError: Boolean = true,
                                                  crossinline cb: (T) -> Unit) {
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {
        // Dismissing before parsing means the dialog closes even if parsing throws.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)

        try {
            // For RespEmpty the response body is never read, so any payload, even an empty one,
            // succeeds.
            val data: T = if (T::class == RespEmpty::class) {
                RespEmpty() as T
            } else {
                val json = it.json
                val type = object : TypeToken<T>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            // Parsing runs on the socket callback's thread; only cb is moved to the main
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                cb(data)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }
    }, {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
