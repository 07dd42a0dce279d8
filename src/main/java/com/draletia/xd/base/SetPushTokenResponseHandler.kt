/*
 * Handles a successful set-push-token reply. It closes the loading dialog if one was shown, builds
 * a RespEmpty result, and then stores the token that was sent in viewModel.setTokenState on the
 * main thread. An exception while building the result is reported as a generic error through the
 * same viewModel instead.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SetPushTokenResponseHandler(
    private val isShowDialog: Boolean,
    private val loadingViewModel: BaseViewModel,
    private val viewModel: AppViewModel,
    private val token:String,
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val data: RespEmpty? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                RespEmpty()
            } else {
                val json = it.json
                val respType = SetPushTokenTypeToken().type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespEmpty>(json, respType)
                } else {
                    JSON.parseObject<RespEmpty>("{}", respType)
                }
            }
            val response: RespEmpty? = data
            // setTokenState receives the token passed to the constructor, not anything read from
            // the reply, and it is written on Main so observers update on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.setTokenState = token
            }
        }catch (e:Exception){
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are passed as true here, so this error is shown regardless of
                // how the request was configured.
                viewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
