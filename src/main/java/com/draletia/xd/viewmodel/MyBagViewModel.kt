/*
 * Sends bag-related requests over the app's shared socket and turns the replies into UI state.
 * Each method shows a loading dialog, then hands appViewModel.postSocket a MsgBody that holds a
 * command, the request, a success callback and an error callback. Whichever callback runs
 * dismisses the dialog. myPropList parses the reply into a property list and publishes it through
 * respMyProp, while propLoadOrNot reports back through a lambda from the caller. Results are
 * delivered on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqPropLoad
import com.draletia.xd.model.request.ReqStoreProp
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespStoreProp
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

class MyBagViewModel:BaseViewModel() {
    /**
     * Observed by the UI. It holds the success or failure of a myPropList call and is only set
     * from coroutines on the main dispatcher.
     */
    var respMyProp=MutableLiveData<ResultState<RespList<RespStoreProp>>>()
    fun myPropList(req:ReqStoreProp){
        // Captured once so a reply lands in the LiveData that was current when the request was
        // sent, even if respMyProp is reassigned before the reply arrives.
        val resultState = respMyProp
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.myProp, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val data: RespList<RespStoreProp> = if (RespList::class.java as Any == RespEmpty::class.java) {
                        RespEmpty() as RespList<RespStoreProp>
                    } else {
                        val json = response.json
                        // The TypeToken keeps the nested generic argument RespStoreProp at
                        // runtime, so fastjson builds list items of that type.
                        val genericType = object : TypeToken<RespList<RespStoreProp>>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespList<RespStoreProp>>(json, genericType)
                        } else {
                            JSON.parseObject<RespList<RespStoreProp>>("{}", genericType)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    // Any parse failure is reported as code -1 with a fixed message, so observers
                    // get a failure state instead of the exception.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // Socket errors go both to the app-wide handler and to observers of respMyProp.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(error)
                }
            }))
        }
    }

    fun propLoadOrNot(req:ReqPropLoad,cb:(userStatu:Int)->Unit){
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.propLoadOrNot, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val data: RespEmpty = if (RespEmpty::class.java as Any == RespEmpty::class.java) {
                        RespEmpty()
                    } else {
                        val json = response.json
                        val genericType = object : TypeToken<RespEmpty>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespEmpty>(json, genericType)
                        } else {
                            JSON.parseObject<RespEmpty>("{}", genericType)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // The callback receives the userStatu sent in the request, not a value
                        // from the reply. It runs only after the success callback fires.
                        cb(req.userStatu)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A failure here reaches only the app-wide error handler, and cb is not
                        // called.
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                // cb is not called on this error path either.
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

}
