/*
 * Turns a raw network response into a RespAcBanStatu and hands it to a success callback on the
 * main thread. If isShowDialog is set, it first hides the view model's loading dialog through
 * postValue, which can be called from any thread. Parsing uses fastjson with a Gson TypeToken for
 * the target type. Any exception is caught, and the success callback is then not called.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcBanStatu
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcBanStatuResponseHandler(private val isShowDialog: Boolean, private val viewModel: BaseViewModel, private val sucess: (resp: RespAcBanStatu)->Unit):
    (NetInfoResponse)->Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            // Only the empty response type skips JSON parsing
            val o: RespAcBanStatu = if (RespAcBanStatu::class.java == RespEmpty::class.java) {
                RespEmpty() as RespAcBanStatu
            } else {
                val json = it.json
                val type = object : TypeToken<RespAcBanStatu>() {}.type
                // A blank body, or one not starting with '{' such as a JSON array or plain text,
                // is parsed as "{}", so the result is an object with default fields rather than a
                // failure.
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type) else JSON.parseObject("{}", type)
            }
            // Only the callback is posted to the main dispatcher; parsing runs on whatever thread
            // invoked this handler.
            GlobalScope.launch(Dispatchers.Main) {
                sucess(o)
            }
        } catch (exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }
    }
}
