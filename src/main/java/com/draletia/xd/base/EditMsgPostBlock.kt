/*
 * Sends an edit-message request as a suspend block. It optionally shows a loading dialog, then
 * posts cmd and baseReq through appViewModel.postSocket, and reports the outcome as an integer
 * code on viewModel.respEditMsg. Both callbacks dismiss the dialog under the same isShowDialog
 * flag that showed it. Success posts 0, and an exception while handling the response posts -1
 * taken from an AppException. A failed request posts that error's errCode after
 * appViewModel.doError has handled it with the showError and showNetWorkError flags.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class EditMsgPostBlock(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val viewModel: AppViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                onSucc = {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        val json = it.json
                        // The class is compared with itself, so this branch is always taken and
                        // data becomes a new RespEmpty without json being parsed.
                        val data   =if (RespEmpty::class == RespEmpty::class) {
                            RespEmpty()
                        }else{
                            var tType: Type? = null
                            tType = object : TypeToken<RespEmpty>() {}.type
                            if (TextUtils.isEmpty(json) || !json.startsWith("{")){
                                JSON.parseObject<RespEmpty>("{}",tType) }
                            else{  JSON.parseObject<RespEmpty>(json,tType) }
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            // A value of 0 on respEditMsg signals success to its observers.
                            viewModel.respEditMsg.postValue(0)
                        }
                    } catch (e: Exception) {
                        // parse failure is reported like a request error with code -1
                        GlobalScope.launch(Dispatchers.Main) {
                            // This yields -1, the code passed to the AppException constructor.
                            viewModel.respEditMsg.postValue(AppException(-1, "Poor signal, try later.").errCode)
                        }
                    }
                },
                onFail = {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        // For example, a failure carrying errCode 500 ends with 500 posted to
                        // respEditMsg once doError has run.
                        viewModel.respEditMsg.postValue(it.errCode)
                    }
                })
        )
    }
}
