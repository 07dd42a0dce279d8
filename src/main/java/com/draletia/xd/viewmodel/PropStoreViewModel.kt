/*
 * Fetches a RespList of RespUserPingFen over the app socket and hands it to a caller callback on
 * the main thread. getAcPingfen sends a command with an empty BaseReq through the shared
 * appViewModel. Its onSucc handler parses the JSON reply, and onFail routes the error to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespUserPingFen
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class PropStoreViewModel : BaseViewModel() {

    /**
     * 获取我的评分
     */
    fun getAcPingfen(
        cb: (RespList<RespUserPingFen>) -> Unit
    ) {
        // These flags are fixed locals set to false, so no loading dialog is posted and doError
        // gets false for both display flags.
        val isShowDialog = false
        val loadingMessage = "loading..."
        val showError = false
        val showNetWorkError = false
        val cmd = Cmd.ac_pingfen
        val req = BaseReq()
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(
                MsgBody(
                    cmd = cmd,
                    baseReq = req,
                    onSucc = {
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            val info: RespList<RespUserPingFen> =
                                if (RespList::class.java.equals(RespEmpty::class.java)) {
                                    RespEmpty() as RespList<RespUserPingFen>
                                } else {
                                    // TextUtils.isEmpty covers null and empty text. A reply such
                                    // as "[]" or "" therefore falls back to parsing "{}", which
                                    // yields a RespList with default fields.
                                    val json = it.json
                                    // The anonymous TypeToken keeps RespUserPingFen as the generic
                                    // argument at runtime, so fastjson builds elements of that
                                    // type.
                                    val type = object : TypeToken<RespList<RespUserPingFen>>() {}.type
                                    // Anything that is not a JSON object is parsed as an empty object
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                                    else JSON.parseObject("{}", type)
                                }
                            // The callback is posted to the main dispatcher, so cb runs on the
                            // main thread whichever thread ran onSucc.
                            GlobalScope.launch(Dispatchers.Main) {
                                cb(info)
                            }
                        } catch (e: Exception) {
                            // A parse exception becomes a generic AppException with code -1, and
                            // cb is not called.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                            }
                        }
                    },
                    onFail = {
                        if (isShowDialog) {
                            // Here cb is never invoked, and the socket's error is passed on
                            // unchanged to doError.
                            loadingChange.dismissDialog.postValue(false)
                        }
                        appViewModel.doError(showError, it, showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) { }
                    }
                )
            )
        }
    }

}
