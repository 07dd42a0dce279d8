/*
 * Success callback whose result type is RespEmpty. It dismisses the loading dialog when
 * isShowDialog is set, builds the result and posts it to successState on the main dispatcher. If
 * building the result throws, errorState gets AppException code -1 instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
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

class WithdrawalSocketSuccess<T : Any>(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val successState: MutableLiveData<ResultState<T>>,
    private val errorState: MutableLiveData<ResultState<T>>) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        try {
            // The class comparison holds, so data is a new RespEmpty and the reply's json is not
            // parsed; any reply content yields the same success.
            val data = if (RespEmpty::class == RespEmpty::class) RespEmpty() as T else {
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                (if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                else JSON.parseObject<RespEmpty>("{}", type)) as T
            }
            GlobalScope.launch(Dispatchers.Main) {
                successState.paresResult(data)
            }
        } catch (e: Exception) {
            // The caught exception is dropped, so observers see only the fixed code and message.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }
    }
}
