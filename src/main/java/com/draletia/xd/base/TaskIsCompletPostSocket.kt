/*
 * Sends one socket request and tells a Boolean callback whether every ask in the returned task
 * list is done. run can show a loading dialog first. It then posts a MsgBody whose success lambda
 * closes the dialog, parses the reply JSON as RespActiviteTask and passes the result to the
 * callback on the main thread. If parsing throws, the callback gets false instead. The error
 * lambda closes the dialog and hands the error to the app view model's doError, and the callback
 * gets no value on that path.
 */
package com.draletia.xd.base

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespActiviteTask
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class TaskIsCompletPostSocket(private val isShowDialog: Boolean,
                              private val viewModel: BaseViewModel,
                              private val loadingMessage: String,
                              private val cmd: Int,
                              private val baseReq: BaseReq,
                              private val showError: Boolean,
                              private val showNetWorkError: Boolean,
                              private val callback: ((Boolean) -> Unit)) {

    fun run() {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(
            cmd, baseReq,
            {
                if (isShowDialog) {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val type = object : TypeToken<RespActiviteTask>() {}.type
                    val clazz = RespActiviteTask::class
                    val data: Any = if (clazz == RespEmpty::class) {
                        RespEmpty() as RespActiviteTask
                    } else {
                        val data = it.json
                        // A reply that is empty or does not start with "{" is parsed as "{}", so
                        // the result is whatever RespActiviteTask that empty object yields.
                        if (!TextUtils.isEmpty(data) && data.startsWith("{")) {
                            JSON.parseObject<RespActiviteTask>(data, type)
                        } else {
                            JSON.parseObject<RespActiviteTask>("{}", type)
                        }
                    }
                    // The callback always runs on the main thread, whatever thread the socket
                    // reply arrives on.
                    // An empty taskList or askList counts as complete; num 3 with numDone 2
                    // gives false.
                    val taskList = (data as RespActiviteTask).taskList
                    // Complete only when every ask of every task has been done
                    val complete = taskList.all { item ->
                        item.askList.all { task -> (task.num <= task.numDone) }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        callback.invoke(complete)
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or reading the lists ends with false on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        callback.invoke(false)
                    }
                }
            },
            {
                if (isShowDialog) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                // The error is shown according to the showError and showNetWorkError flags passed
                // to doError.
                getAppViewModel().doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        ))
    }
}
