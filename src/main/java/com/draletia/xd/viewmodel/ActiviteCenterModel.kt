/*
 * A ViewModel for a sign-in screen that sends three socket commands through
 * appViewModel.postSocket. Each command is wrapped in a MsgBody together with a success callback
 * and an error callback. Success callbacks parse the reply JSON with fastjson into a response
 * type, then switch to the main dispatcher to deliver it, either through the respSings LiveData or
 * through a lambda the caller passes in. Error callbacks first pass the exception to
 * appViewModel.doError. The loading dialog is toggled through loadingChange, and only singIn turns
 * it on.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqSingin
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespSingAll
import com.draletia.xd.model.response.RespSingin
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

class ActiviteCenterModel : BaseViewModel(){

    /**
     * Filled only by getSingList, with paresResult on success and paresException on failure. It is
     * never reset, so a new observer sees the last outcome.
     */
    var respSings= MutableLiveData<ResultState<RespSingin>>()

    /**
     * Sends an empty BaseReq with no dialog. The result arrives on respSings, not as a return
     * value.
     */
    fun getSingList() {
        val cmd=Cmd.singList
        val body=BaseReq()
        val isShowDig=false
        val resultState=respSings
        // The launch only starts the send. Both callbacks run later, which is why results are
        // re-dispatched to Dispatchers.Main before LiveData or callbacks are touched.
        viewModelScope.launch {
            if(isShowDig){
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(cmd,body,{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // non-object payloads are parsed as an empty object
                    val json=it.json
                    val type=object : TypeToken<RespSingin>() {}.type
                    // For example, a reply of "" or "[1]" fails the startsWith check and yields a
                    // RespSingin with default fields. A reply of "{x" passes the check, throws
                    // here, and goes to the catch block.
                    val data:RespSingin=if(!TextUtils.isEmpty(json)&&json.startsWith("{")) JSON.parseObject(json,type) else JSON.parseObject("{}",type)
                    // GlobalScope is not cancelled when the ViewModel is cleared, so delivery
                    // still happens after the screen is gone.
                    GlobalScope.launch(Dispatchers.Main) { resultState.paresResult(data) }
                }catch (e:Exception){
                    // Any parse failure reaches observers as code -1 with a fixed message.
                    GlobalScope.launch(Dispatchers.Main) { resultState.paresException(AppException(-1, "Poor signal, try later.")) }
                }
            },{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                // doError runs before the same exception is handed to observers.
                appViewModel.doError(true,it,false)
                GlobalScope.launch(Dispatchers.Main) { resultState.paresException(it) }
            }))
        }
    }

    /**
     * Sends the caller's ReqSingin behind a loading dialog. The outcome is reported through
     * result.
     */
    fun singIn(req:ReqSingin,result:(Boolean)->Unit){
        val cmd=Cmd.singIn
        val isShowDig=true
        viewModelScope.launch {
            if(isShowDig){
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(cmd,req,{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val json=it.json
                    val type=object : TypeToken<RespEmpty>() {}.type
                    // A reply that cannot be parsed goes to the catch block instead of reporting
                    // true.
                    val data:RespEmpty=if(!TextUtils.isEmpty(json)&&json.startsWith("{")) JSON.parseObject(json,type) else JSON.parseObject("{}",type)
                    GlobalScope.launch(Dispatchers.Main) { result.invoke(true) }
                }catch (e: Exception){
                    GlobalScope.launch(Dispatchers.Main) {
                        val e= AppException(-1, "Poor signal, try later.")
                        if(e.errCode==802){
                            result.invoke(false)
                        }
                        appViewModel.sToast(e.errorMsg)
                    }
                }
            },{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                appViewModel.doError(true,it,false)
                GlobalScope.launch(Dispatchers.Main) {
                    val e=it
                    // result(false) is invoked only for error code 802. Any other error just shows
                    // a toast, so the caller gets no callback.
                    if(e.errCode==802){
                        result.invoke(false)
                    }
                    appViewModel.sToast(e.errorMsg)
                }
            }))
        }
    }

    /**
     * Sends open_sign with an empty BaseReq and no dialog. The parsed RespSingAll is passed to cb
     * on the main dispatcher.
     */
    fun openData(cb:(RespSingAll)->Unit){
        val cmd=Cmd.open_sign
        val body=BaseReq()
        val isShowDig=false
        viewModelScope.launch {
            if(isShowDig){
                loadingChange.showDialog.postValue("loading...")
            }
            appViewModel.postSocket(MsgBody(cmd,body,{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val json=it.json
                    val type=object : TypeToken<RespSingAll>() {}.type
                    val data:RespSingAll=if(!TextUtils.isEmpty(json)&&json.startsWith("{")) JSON.parseObject(json,type) else JSON.parseObject("{}",type)
                    GlobalScope.launch(Dispatchers.Main) { cb.invoke(data) }
                }catch (e:Exception){
                    // On a parse failure, only a toast is shown and cb is not invoked.
                    GlobalScope.launch(Dispatchers.Main) { appViewModel.sToast(AppException(-1, "Poor signal, try later.").errorMsg) }
                }
            },{
                if(isShowDig){
                    loadingChange.dismissDialog.postValue(false)
                }
                // On a network error, only doError runs, so cb is never called.
                appViewModel.doError(true,it,false)
                GlobalScope.launch(Dispatchers.Main) { }
            }))
        }
    }

}
