/*
 * Fetches the "for you" discover items over the app's socket and returns them to the caller
 * through callbacks. getDiscovers posts a Cmd.foryou message with an empty BaseReq through
 * appViewModel from viewModelScope. It parses the reply's json into a RespList of
 * RespDiscoverItem, then delivers the list or the failure on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ForYouViewModel(): BaseViewModel() {

    /**
     * cb gets the parsed item list; error runs when parsing throws or when the socket reports a
     * failure.
     */
    fun getDiscovers(
        cb: (ArrayList<RespDiscoverItem>) -> Unit,
        error: () -> Unit,
    ) {
        val isShowDialog = false
        var cmd = Cmd.foryou
        val req = BaseReq()
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(cmd, req, {
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val json = it.json
                    // The TypeToken keeps the generic RespList<RespDiscoverItem> type, so fastjson
                    // builds the list with the right element class.
                    val type = object : TypeToken<RespList<RespDiscoverItem>>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    val respList: RespList<RespDiscoverItem> =
                        if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    // The switch to Dispatchers.Main lets callers touch the UI, whatever thread
                    // delivered the reply.
                    GlobalScope.launch(Dispatchers.Main) {
                        cb(respList.list)
                    }
                } catch (ex: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppException(-1, "Poor signal, try later.")
                        error()
                    }
                }
            }, {
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // The shared app view model handles the failure before the caller's error callback
                // runs.
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    error()
                }
            }))
        }

    }


}
