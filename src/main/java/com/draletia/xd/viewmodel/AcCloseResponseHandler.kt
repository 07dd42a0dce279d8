/*
 * Turns a raw NetInfoResponse into a RespAcClose and hands it to the success callback on the main
 * thread. It first closes the loading dialog if one was opened, then reads the response JSON
 * through appViewModel and parses it with fastjson. Any exception while reading or parsing goes to
 * the no-argument error callback instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcClose
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

/**
 * @desc success回调
 */
class AcCloseResponseHandler(
    private val isShowDialog: Boolean,     //是否显示dialog
    private val model: BaseViewModel,                   //BaseViewModel  用于关闭dialog
    private val succ: (RespAcClose) -> Unit,  //成功回调
    private val error: () -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            var result: Any? = null
            // The RespEmpty branch applies only when the target type is RespEmpty; here the target
            // is RespAcClose, so the else branch does the parsing.
            result = if (RespAcClose::class == RespEmpty::class) RespEmpty() else {
                val dataString: String? = appViewModel.run { response.json }
                // The Gson TypeToken only supplies the reflected Type, and fastjson does the
                // parsing.
                val type: Type = object : TypeToken<RespAcClose?>() {}.type
                // A null, empty or non-object body, such as "[]" or plain text, is parsed as "{}",
                // so succ gets an empty RespAcClose instead of an error.
                if (TextUtils.isEmpty(dataString) || !dataString!!.startsWith("{")) JSON.parseObject(
                    "{}",
                    type
                ) else JSON.parseObject(dataString, type)
            }
            // The cast cannot fail here, because result always comes from one of the branches
            // above, which produce a RespAcClose for the RespAcClose type.
            GlobalScope.launch(Dispatchers.Main) {
                succ(result as RespAcClose)
            }
        } catch (e: Exception) {
            // Parse failures reach the caller only as a call to error on the main thread, and the
            // message text is not passed on.
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.").run {
                    error()
                }
            }
        }
    }
}
