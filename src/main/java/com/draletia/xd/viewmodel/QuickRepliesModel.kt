/*
 * Sends delete and edit requests for a group of quick replies over the app-wide socket held by
 * appViewModel, and reports the outcome back to the caller. Both methods take the same path: show
 * a loading dialog, post a MsgBody carrying a command, the bean and two callbacks, then dismiss
 * the dialog when either callback fires. A reply counts as a success only if its JSON parses as
 * RespEmpty, after which the caller's lambda runs on the main dispatcher. Parse failures and
 * socket errors both go to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class QuickRepliesModel : BaseViewModel() {


    // 删除一组快捷回复
    fun delRequest(
        delBean: QuickRepliesBean, sucess: () -> Unit) {
        // The coroutine only posts the request; the outcome arrives later through the callbacks,
        // not by awaiting here.
        viewModelScope.launch {
            // postValue is used so the dialog can be shown or dismissed from any thread, including
            // inside the socket callbacks.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.delRequest, delBean,
                { response ->
                    loadingChange.dismissDialog.postValue(false)
                    try {
                        val json = response.json
                        // Gson's TypeToken only supplies the reflective Type that fastjson's
                        // parseObject needs.
                        val type: Type = object : TypeToken<RespEmpty>() {}.type
                        // Non-object payloads are parsed as an empty object
                        val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            // data is never read, so parsing only decides the path: "" or "ok"
                            // becomes "{}" and succeeds, while a malformed "{abc" throws into the
                            // catch.
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        // The caller's lambda is moved to the main dispatcher so it can update the
                        // UI.
                        GlobalScope.launch(Dispatchers.Main) {
                            sucess()
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Any parse exception is replaced by one generic AppException with
                            // code -1.
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                },
                { error ->
                    loadingChange.dismissDialog.postValue(false)
                    // Transport errors are passed to doError as received, not wrapped.
                    appViewModel.doError(true, error, false)
                    GlobalScope.launch(Dispatchers.Main) { }
                }))
        }
    }
    // 编辑一组快捷回复
    fun editRequest(
        editBean: QuickRepliesBean, sucess: () -> Unit) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            // Same flow as delRequest; only the command and the bean differ.
            appViewModel.postSocket(MsgBody(Cmd.editRequest, editBean,
                { response ->
                    loadingChange.dismissDialog.postValue(false)
                    try {
                        val json = response.json
                        val type: Type = object : TypeToken<RespEmpty>() {}.type
                        // Non-object payloads are parsed as an empty object
                        val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            sucess()
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                },
                { error ->
                    loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(true, error, false)
                    GlobalScope.launch(Dispatchers.Main) { }
                }))
        }
    }

}
