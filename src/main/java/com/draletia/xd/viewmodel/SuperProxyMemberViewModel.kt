/*
 * Fetches the super proxy summary over the app socket and keeps its detail rows in `list`.
 * `getSuperProxyInfo` sends `Cmd.superProxyInfo` with an empty `BaseReq` through
 * `appViewModel.postSocket`, which takes a success and a failure callback. On success the JSON is
 * parsed with fastjson, then `list` is refilled and `succ` is called on the main dispatcher. Parse
 * failures and transport failures both go to `appViewModel.doError`, and `succ` is not called for
 * either.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespSuperProxy
import com.draletia.xd.model.response.RespSuperProxyDeatil
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SuperProxyMemberViewModel :BaseViewModel(){
    /**
     * Holds the rows from the latest successful response only, since each success clears it before
     * adding `data.list`.
     */
    val list = ArrayList<RespSuperProxyDeatil>()

    fun getSuperProxyInfo(succ: (RespSuperProxy) -> Unit) {
        // These fixed locals set the request's behaviour: with `isShowDialog` false the loading
        // dialog branches are skipped.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = true
        val showNetWorkError = false
        val cmd = Cmd.superProxyInfo
        val baseReq = BaseReq()
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val data: RespSuperProxy = if (RespSuperProxy::class == RespEmpty::class) {
                        RespEmpty() as RespSuperProxy
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespSuperProxy>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!json.isNullOrEmpty() && json.startsWith("{")) {
                            JSON.parseObject<RespSuperProxy>(json, type)
                        } else {
                            JSON.parseObject<RespSuperProxy>("{}", type)
                        }
                    }
                    // The list is replaced and `succ` is called together on the main dispatcher,
                    // so a caller reading `list` inside `succ` sees the new rows.
                    GlobalScope.launch(Dispatchers.Main) {
                        list.clear()
                        list.addAll(data.list)
                        succ(data)
                    }
                } catch (e: Exception) {
                    // An exception while parsing is replaced by a generic `AppException` with code
                    // -1, so the original cause is not passed on.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            }, { it: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // Transport errors are passed through unchanged, with `showError` true and
                // `showNetWorkError` false.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

}
