/*
 * Handles a successful email-delete response. It dismisses the loading dialog when isShowDialog is
 * set, turns the response json into a RespEmailList, then runs cb on the main dispatcher. If
 * anything in that sequence throws, cb is skipped. In that case appViewModel.doError is called on
 * the main dispatcher with a -1 AppException and both display flags set to true.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmailList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class EmailDelSuccessCallback(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val cb: () -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(netInfo: NetInfoResponse) {

        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val json = netInfo.json
            val data   =if (RespEmailList::class == RespEmpty::class) {
                RespEmpty() as RespEmailList
            }else{
                var tType: Type? = null
                tType = object : TypeToken<RespEmailList>() {}.type
                // A blank body or one not starting with "{" is replaced by "{}", so parsing starts
                // from an empty object instead of that text.
                if (TextUtils.isEmpty(json) || !json.startsWith("{")){
                    JSON.parseObject<RespEmailList>("{}",tType) }
                else{  JSON.parseObject<RespEmailList>(json,tType) }
            }
            GlobalScope.launch(Dispatchers.Main) {
                cb()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
