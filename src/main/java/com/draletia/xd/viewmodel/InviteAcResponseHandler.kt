/*
 * Success callback for a socket request whose reply carries no payload that the caller needs. It
 * dismisses the loading dialog when isShowDialog is set, builds a RespEmpty result, and then runs
 * the success lambda on the main thread. Exceptions thrown while building the result are reported
 * through appViewModel.doError as a generic -1 error, with both error flags forced on.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Implementing the function type lets an instance be passed directly wherever a (NetInfoResponse)
 * -> Unit callback is expected.
 */
class InviteAcResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val success: () -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val any:Any? = if (RespEmpty::class == RespEmpty::class)
                RespEmpty() as Any
            else {
                appViewModel.let {
                    val json = response.json
                    val type = object :
                        TypeToken<RespEmpty>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type)
                    else
                        JSON.parseObject("{}", type)
                }
            }
            // success is launched on Dispatchers.Main, so the caller's code runs on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                any as RespEmpty?
                success()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Unlike InviteAcErrorHandler, this handler hard-codes both flags to true instead
                // of taking them from the caller.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
