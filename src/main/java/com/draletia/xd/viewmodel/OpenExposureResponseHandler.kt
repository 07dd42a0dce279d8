/*
 * Parses a socket reply into RespExposure and passes its info to a callback on the main thread. If
 * a loading dialog was shown, it is dismissed first. A parse failure becomes a fixed AppException,
 * which goes to appViewModel.doError with both flags true, and the callback is not called.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespExposure
import com.draletia.xd.model.response.RespExposureMsg
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Serves directly as the (NetInfoResponse) -> Unit reply callback. reCallBack receives only the
 * nested RespExposureMsg.
 */
class OpenExposureResponseHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val reCallBack: (expModel: RespExposureMsg) -> Unit,
) : (NetInfoResponse) ->Unit{


    override fun invoke(netInfo: NetInfoResponse) {
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            val bean : RespExposure =  if (RespExposure::class == RespEmpty::class) {
                RespEmpty() as RespExposure
            } else{
                val json = netInfo.json
                // The TypeToken captures RespExposure as a java.lang.reflect.Type for fastjson's
                // parseObject overload.
                val type = object : TypeToken<RespExposure>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    JSON.parseObject<RespExposure>(json, type)
                else
                    JSON.parseObject<RespExposure>("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                // When info is null, reCallBack is skipped and no error is reported, so the caller
                // gets no signal.
                bean.info?.let {
                    reCallBack(it)
                }
            } //协程并发

        } catch (e: Exception) {
            // Any exception from parsing lands here. It is replaced by errCode -1 and a generic
            // message.
            GlobalScope.launch(Dispatchers.Main) {
                //异常错误
                val appException =
                    me.hgj.jetpackmvvm.network.AppException(
                        -1,
                        "Poor signal, try later."
                    )
                appViewModel.doError(true, appException, true)
            }
        }
    }

}
