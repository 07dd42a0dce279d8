/*
 * Sends one tag-list update over the socket and reports completion or failure through LiveData.
 * run follows the same steps as the tag request: an optional loading dialog, then
 * appViewModel.postSocket with a MsgBody that carries the command, the request and success and
 * error callbacks. Each callback dismisses the dialog when isShowDialog is set. It then posts to
 * resultState or errorState from a main-dispatcher coroutine. The success path gives resultState a
 * new RespEmpty rather than data read from the response.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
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
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class SetTagListPostSocket(private val isShowDialog: Boolean, private val viewModel: BaseViewModel,
                        private val loadingMessage: String, private val cmd: Int, private val baseReq: BaseReq,
                        private val showError: Boolean, private val showNetWorkError: Boolean,
                        private val resultState: MutableLiveData<ResultState<Any>>,
                        private val errorState: MutableLiveData<ResultState<Any>>) {
    suspend fun run() {
        // loadingMessage is posted instead of set, so run need not be called on the main thread.
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(MsgBody(cmd, baseReq,
            success@{ responseBody ->
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    val resultType = object: TypeToken<RespEmpty>() {}.type
                    val json = responseBody.json
                    // Empty responses skip JSON parsing and yield a new RespEmpty
                    val res: Any = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty()
                    } else if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>(json, resultType)
                    } else {
                        JSON.parseObject<RespEmpty>("{}", resultType)
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(res)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        errorState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            },
            error@{ error ->
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                // doError gets the error together with both display flags first. errorState still
                // receives the original error, not a rewrapped one.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    errorState.paresException(error)
                }
            }
        ))
    }
}
