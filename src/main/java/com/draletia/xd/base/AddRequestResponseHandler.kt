/*
 * Handles the network reply to a quick add request by parsing its JSON into RespAddQuickQeq and
 * passing it to an optional success callback. The instance is itself a (NetInfoResponse) -> Unit,
 * so it can be passed directly as a reply handler, and it hides the loading dialog before parsing.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAddQuickQeq
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AddRequestResponseHandler(
  private val isShowDialog: Boolean,
  private val viewModel: BaseViewModel,
  private val success: ((RespAddQuickQeq) -> Unit)?
) :
  (NetInfoResponse) -> Unit {
  override fun invoke(netInfo: NetInfoResponse) {
    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false) //关闭dialog
    try {
      val data: RespAddQuickQeq = if (RespAddQuickQeq::class == RespEmpty::class) {
        RespEmpty() as RespAddQuickQeq
      } else {
        val body = netInfo.json
        val type = object : TypeToken<RespAddQuickQeq>() {}.type
        // only JSON objects are parsed; anything else falls back to an empty object
        if (!TextUtils.isEmpty(body) && body.startsWith("{")) JSON.parseObject(body, type)
        else JSON.parseObject("{}", type)
      }
      // Parsed data is delivered on the main thread, and a null success skips delivery.
      GlobalScope.launch(Dispatchers.Main) {
        this@AddRequestResponseHandler.success?.invoke(data)
      }
    } catch (e: Exception) {
      GlobalScope.launch(Dispatchers.Main) {
        // Parse failures show both error and network-error feedback, because both flags are fixed
        // to true here.
        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
      }
    }
  }

}
