/*
 * Acts as the success callback for a socket request. It closes the loading dialog when asked and
 * builds a RespEmpty result. On the main thread it then shows the prevent_succeed toast through
 * the AppViewModel. If building the result throws, doError instead reports a fixed error with code
 * -1.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.R
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * model supplies the loading-dialog events and viewModel shows the toast or error;
 * BlackOrReportTypeHandler passes the same AppViewModel as both.
 */
internal class BlackOrReportSuccessHandler constructor(private val isShowDialog: Boolean, private val model: BaseViewModel, private val viewModel: AppViewModel) : (NetInfoResponse) -> Unit {
    override fun invoke(netInfo: NetInfoResponse) {

        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)

        try {
            // An empty response type needs no parsing
            val data: Any = if (RespEmpty::class == RespEmpty::class) {
                RespEmpty()
            } else {
                val json = netInfo.json
                val type = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) JSON.parseObject<RespEmpty>(json, type)
                else JSON.parseObject<RespEmpty>("{}", type)
            }

            GlobalScope.launch(Dispatchers.Main) {
                data as RespEmpty
                viewModel.sToast(R.string.prevent_succeed)
            }
        } catch (e: Exception) {
            // Any exception from the parsing block ends here, so the success toast is not shown.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
