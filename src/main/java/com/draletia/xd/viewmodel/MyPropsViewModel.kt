/*
 * Requests the user's props over the app socket and publishes the outcome to observers as a
 * ResultState. myProps shows a loading dialog and sends the request through
 * appViewModel.postSocket with two callbacks: a success one that parses the reply JSON into
 * RespMyProps, and an error one. Both callbacks dismiss the dialog, then set respMyProp from a
 * coroutine on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespMyProps
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class MyPropsViewModel: BaseViewModel() {

    /**
     * Observers receive either the parsed RespMyProps or an exception state from myProps.
     */
    var respMyProp = MutableLiveData<ResultState<RespMyProps>>()

    fun myProps() {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.myProps, BaseReq(), {
                loadingChange.dismissDialog.postValue(false)
                try {
                    // Parsing is skipped only when RespMyProps and RespEmpty are the same class,
                    // in which case an empty instance is used.
                    val r: RespMyProps = if (RespMyProps::class == RespEmpty::class) {
                        RespEmpty() as RespMyProps
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespMyProps>() {}.type
                        // Fall back to an empty object when the payload is not a JSON object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespMyProps>(json, type)
                        } else {
                            JSON.parseObject<RespMyProps>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        respMyProp.paresResult(r)
                    }
                } catch (e: Exception) {
                    // Any parse failure is replaced by a fixed AppException with code -1, so the
                    // original exception never reaches observers.
                    GlobalScope.launch(Dispatchers.Main) {
                        respMyProp.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, {
                loadingChange.dismissDialog.postValue(false)
                // The error is passed to appViewModel.doError before respMyProp receives it.
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    respMyProp.paresException(it)
                }
            }))
        }
    }
}
