/*
 * Handles a socket reply that carries the weekly coin figure. It parses the reply's json as
 * RespIncomMsg and posts data.thisWeekCoin to the diamon LiveData of the FindViewModel. The diamon
 * constructor parameter, a BaseViewModel, only owns the loading dialog, while viewModel receives
 * the value. A parse exception posts "0" instead, so observers get a string on both paths.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespIncomMsg
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiamonNetListener(private val diamonIsShowDialog: Boolean,
                        private val diamon: BaseViewModel, private val viewModel: FindViewModel) :
    (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (diamonIsShowDialog) diamon.loadingChange.dismissDialog.postValue(false)
        try {
            val respBody: RespIncomMsg =
                    if (RespIncomMsg::class == RespEmpty::class) {
                        RespEmpty() as RespIncomMsg
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespIncomMsg>() {}.type
                        // A blank json, or one not starting with "{" such as an array or plain
                        // text, is parsed as "{}". It becomes an empty object rather than
                        // throwing.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }

            GlobalScope.launch(Dispatchers.Main) {
                // A null data or a null thisWeekCoin falls back to "0".
                viewModel.diamon.postValue(respBody.data?.thisWeekCoin?: "0")
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                viewModel.diamon.postValue("0")
            }
        }
    }
}
