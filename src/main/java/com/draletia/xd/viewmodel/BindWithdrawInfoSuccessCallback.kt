/*
 * Turns a successful NetInfoResponse into a RespEmpty ResultState for the UI. The loading dialog
 * is dismissed when requested, the data is built, and the result is posted on the main thread. If
 * building the data throws, a fixed AppException is posted to the separate error LiveData instead
 * of the result LiveData.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class BindWithdrawInfoSuccessCallback (
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespEmpty>>,
    private val errorResultState: MutableLiveData<ResultState<RespEmpty>>
) : (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val data: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                RespEmpty()
            } else {
                val appViewModel = getAppViewModel()
                val baseResponse = it.json
                val type = BindWithdrawInfoTypeToken().type
                // A blank body or one not starting with '{' is parsed as "{}", so parseObject
                // receives an object literal instead of the raw text.
                if (TextUtils.isEmpty(baseResponse) || !baseResponse.startsWith("{")) {
                    //data 可能是空的  会日志报错   添加不抛出异常
                    JSON.parseObject("{}", type)
                } else {
                    JSON.parseObject(baseResponse, type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                resultState.paresResult(data)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                errorResultState.paresException(
                    AppException(-1, "Poor signal, try later.")
                )
            }
        }
    }
}
