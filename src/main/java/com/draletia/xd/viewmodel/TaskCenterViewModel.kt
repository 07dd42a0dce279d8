/*
 * Requests the task list over the app's socket through appViewModel.postSocket with Cmd.taskMsg,
 * parses the JSON reply with fastjson into RespList<RespTask>, and delivers it on the main thread.
 * One overload publishes a ResultState through respTask. The other wraps the list in RespTaskData
 * and calls a callback. Each overload launches its request in viewModelScope, while the reply
 * lambdas hop to Dispatchers.Main through GlobalScope before handing over results.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqTaskModule
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.model.response.RespTaskData
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class TaskCenterViewModel : BaseViewModel() {
    /**
     * Receives a success state from paresResult or a failure state from paresException. It is
     * never reset between calls.
     */
    var respTask = MutableLiveData<ResultState<RespList<RespTask>>>()

    fun getTask(req: ReqTaskModule) {
        // Captured before launching, so the reply lambdas post to this instance even if the var is
        // reassigned later.
        val resultState = respTask
        viewModelScope.launch {
            appViewModel.postSocket(
                MsgBody(
                    Cmd.taskMsg, req,
                    { netInfo: NetInfoResponse ->
                        try {
                            val json = netInfo.json
                            // The anonymous TypeToken subclass keeps the generic arguments at
                            // runtime, so fastjson can build RespTask elements inside the
                            // RespList.
                            val type = object : TypeToken<RespList<RespTask>>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            val data: RespList<RespTask> =
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                                else JSON.parseObject("{}", type)
                            // The result is posted on the main thread, whatever thread runs the
                            // reply callback.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(data)
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Any exception in parsing reaches observers as code -1 with this
                                // fixed message, not as the original exception.
                                val error = AppException(-1, "Poor signal, try later.")
                                resultState.paresException(error)
                            }
                        }
                    },
                    { error: AppException ->
                        appViewModel.doError(true, error, false)
                        // Transport errors go both to appViewModel.doError and to respTask
                        // observers.
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(error)
                        }
                    }
                )
            )
        }
    }

    /**
     * Only a successful reply invokes result. Parse and transport failures go only to
     * appViewModel.doError, so the caller gets no callback on error.
     */
    fun getTask(req: ReqTaskModule, result : (RespTaskData)-> Unit){
        viewModelScope.launch {
            appViewModel.postSocket(
                MsgBody(
                    Cmd.taskMsg, req,
                    { netInfo: NetInfoResponse ->
                        try {
                            val json = netInfo.json
                            val type = object : TypeToken<RespList<RespTask>>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            val data: RespList<RespTask> =
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                                else JSON.parseObject("{}", type)
                            GlobalScope.launch(Dispatchers.Main) {
                                val list: RespList<RespTask> = data
                                // For a reply that is not a JSON object, t.data gets the list of a
                                // RespList parsed from "{}".
                                var t = RespTaskData()
                                t.data = list.list
                                result.invoke(t)
                            }
                        } catch (e: Exception) {
                            // A parse failure passes true as the last doError flag, while the
                            // transport-error path below passes false.
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
                        }
                    },
                    { error: AppException ->
                        appViewModel.doError(true, error, false)
                    }
                )
            )
        }
    }
}
