/*
 * Parses a first-game reply into RespGameFirst and passes it to callback only when the reply
 * grants coins. Invoking it dismisses the loading dialog if one was shown. Text that is not a JSON
 * object is parsed as "{}". The giveCoins check and the callback run on the main dispatcher. A
 * parse exception becomes an AppException with code -1.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetFirstResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val callback: (RespGameFirst) -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog)
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val mResult: RespGameFirst = if (RespGameFirst::class == RespEmpty::class) {
                RespEmpty() as RespGameFirst
            } else {
                val json = it.json
                val typeToken: TypeToken<RespGameFirst> = object : TypeToken<RespGameFirst>() {}
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    JSON.parseObject<RespGameFirst>(json, typeToken.type)
                else
                    JSON.parseObject<RespGameFirst>("{}", typeToken.type)
            }
            GlobalScope.launch(context = Dispatchers.Main) {
                // Example: a reply with giveCoins 5 reaches callback, while one with 0 is dropped
                // and nothing is reported.
                if (mResult.giveCoins > 0)
                    callback.invoke(mResult)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are fixed to true here because this class takes none.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }

}
