/*
 * Fetches the discover list over the app's socket and hands the result to caller callbacks on the
 * main thread. getDiscovers picks the command and request body, then postDiscovers sends them
 * through appViewModel.postSocket. In the success callback, postDiscovers parses the JSON reply
 * into RespDiscovers and calls cb. If parsing throws, or postSocket reports a failure, error is
 * called instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.RespDiscovers
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class DiscoverViewModel:BaseViewModel(){

    /**
     * 获取发现列表
     */
    fun getDiscovers(type:Int,cb:(RespDiscovers) -> Unit,error: () ->Unit){
        // Type 0 sends Cmd.discover with ReqType(0). Any other value, such as 1, sends
        // Cmd.discoverNew with a plain BaseReq.
        if(type==0){
            postDiscovers(Cmd.discover, ReqType(0), cb, error)
        }else{
            postDiscovers(Cmd.discoverNew, BaseReq(), cb, error)
        }

    }

    /**
     * 通过socket发送请求，在主线程回调结果
     */
    private fun postDiscovers(cmd:Int,baseReq:BaseReq,cb:(RespDiscovers) -> Unit,error: () ->Unit){
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
                try {
                    val data: Any = if (RespDiscovers::class == RespEmpty::class) {
                        RespEmpty()
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespDiscovers>() {}.type
                        // 非JSON对象的返回按空对象解析
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespDiscovers>(json, type)
                        } else {
                            JSON.parseObject<RespDiscovers>("{}", type)
                        }
                    }
                    // Both callbacks are posted to the main dispatcher, so callers can update UI
                    // directly.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(data as RespDiscovers)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        error()
                    }
                }
            }, { it: AppException ->
                appViewModel.doError(true, it, false)
                // Socket failures are first passed to appViewModel.doError, then error runs on the
                // main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    error()
                }
            }))
        }
    }
}
