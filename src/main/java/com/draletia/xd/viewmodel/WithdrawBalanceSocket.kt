/*
 * Starts a withdraw-balance request and routes its outcome into LiveData. withdrawBalanceSocket
 * may show a loading dialog, then hands appViewModel.postSocket a MsgBody holding the command, the
 * request and two callbacks. WithdrawBalanceSocketSuccess parses the reply into
 * RespWithdrawBalance, and WithdrawalSocketError comes from the sibling file. Both callbacks get
 * the same isShowDialog flag and view model, so whichever one runs can dismiss the dialog shown
 * here.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespWithdrawBalance
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

suspend fun<T : Any> BaseViewModel.withdrawBalanceSocket(
    isShowDialog: Boolean,
    loadingMessage: String,
    cmd:Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    resultState: MutableLiveData<ResultState<T>>,
    errorState: MutableLiveData<ResultState<T>>) {

    // postValue lets the dialog be requested from any thread, and the callbacks dismiss it only
    // when this same flag is true.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

    appViewModel.postSocket(MsgBody(cmd,baseReq,WithdrawBalanceSocketSuccess(isShowDialog,this,resultState,errorState),WithdrawalSocketError(isShowDialog,this,showError,showNetWorkError,errorState)))
}

class WithdrawBalanceSocketSuccess<T : Any>(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val successState: MutableLiveData<ResultState<T>>,
    private val errorState: MutableLiveData<ResultState<T>>) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        // A parse error or a failed cast falls into the catch below, which drops the original
        // exception and posts AppException code -1 to errorState instead.
        try {
            val data = if (RespWithdrawBalance::class == RespEmpty::class) RespEmpty() as T else {
                val json = it.json
                val type = object : TypeToken<RespWithdrawBalance>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                (if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespWithdrawBalance>(json, type)
                else JSON.parseObject<RespWithdrawBalance>("{}", type)) as T
            }
            // Results are published from the main dispatcher, whatever thread invoked this
            // callback.
            GlobalScope.launch(Dispatchers.Main) {
                successState.paresResult(data)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }
    }
}
