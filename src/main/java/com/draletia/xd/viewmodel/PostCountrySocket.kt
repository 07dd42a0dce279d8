/*
 * Sends a request for a RespList of FindBean through getAppViewModel().postSocket. It wraps cmd
 * and baseReq in a MsgBody together with a success lambda and an error lambda. The showDialog post
 * made here is paired with a dismissDialog post in whichever lambda runs. Both lambdas write
 * LiveData by assigning value or calling paresException inside a launch on Dispatchers.Main.
 * Setting a LiveData value directly must happen on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

/**
 * Sends cmd over the app socket. A parsed reply goes to resultState; parse failures and network
 * errors both go to errorState, and the loading dialog is dismissed on either path.
 */
fun BaseViewModel.postCountrySocket(
    isShowDialog: Boolean, model: BaseViewModel, loadingMessage: String,
    cmd: Int, baseReq: BaseReq,
    showError: Boolean, showNetWorkError: Boolean,
    resultState: MutableLiveData<ResultState<RespList<FindBean>>>, errorState: MutableLiveData<ResultState<RespList<FindBean>>>
) {
    // The model argument owns the loading state, so the dialog goes through model and not through
    // the receiver view model.
    if (isShowDialog) {
        model.loadingChange.showDialog.postValue(loadingMessage)
    }
    getAppViewModel().postSocket(
        MsgBody(cmd, baseReq,
            {
                if (isShowDialog) {
                    model.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val respBody: RespList<FindBean> =
                        if (RespList::class == RespEmpty::class) {
                            RespEmpty() as RespList<FindBean>
                        } else {
                            val json = it.json
                            val type = object : TypeToken<RespList<FindBean>>() {}.type
                            // A blank reply, or one not starting with "{", is parsed as "{}". Such
                            // a reply still reaches resultState as an onAppSuccess with empty
                            // fields, not as an error.
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespList<FindBean>>(json, type)
                            } else {
                                JSON.parseObject<RespList<FindBean>>("{}", type)
                            }
                        }

                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.value = ResultState.onAppSuccess(respBody)
                    }

                } catch (e: Exception) {
                    // Any parse exception is reported to errorState as code -1.
                    GlobalScope.launch(Dispatchers.Main) {
                        errorState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            },
            {
                //网络返回错误
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // The error is first handled app-wide by doError using the two display flags. It
                // is then also stored in errorState, where the caller can react to it.
                getAppViewModel().doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    errorState.paresException(it)
                }
            }
        )
    )

}
