/*
 * Handles a NetInfoResponse as a callable object. It dismisses the loading dialog when
 * isShowDialog is set, parses the reply JSON into RespBaseUserInfo and reports the outcome on the
 * main thread. A successful parse goes to resultState through paresResult. Any exception during
 * parsing becomes a fixed code -1 AppException posted to the separate errorResultState.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class GetInfoResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespBaseUserInfo>>,
    private val errorResultState: MutableLiveData<ResultState<RespBaseUserInfo>>,
) : (NetInfoResponse) -> Unit {

    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            //如果要返回的是RespEmpty
            val result: RespBaseUserInfo = if (RespBaseUserInfo::class == RespEmpty::class)
                RespEmpty() as RespBaseUserInfo
            else {
                //否则生成对应的T类型返回
                val json = response.json
                // An anonymous TypeToken subclass yields the full reflected Type that fastjson
                // uses to build RespBaseUserInfo.
                val type: Type = object : TypeToken<RespBaseUserInfo>() {

                }.type
                // Only JSON objects are parsed; anything else yields an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    // A reply that is empty or does not start with "{" is parsed as "{}", which
                    // yields a RespBaseUserInfo with default fields rather than an error.
                    JSON.parseObject(json, type)
                else
                    JSON.parseObject("{}", type)

            }
            // Results are delivered on the main dispatcher rather than on the thread that called
            // invoke.
            GlobalScope.launch(Dispatchers.Main) {
                resultState.paresResult(result)
            }
        }catch (e: Exception){
            GlobalScope.launch(Dispatchers.Main) {
                val exception = AppException(-1, "Poor signal, try later.")
                errorResultState.paresException(exception)
            }
        }
    }
}
