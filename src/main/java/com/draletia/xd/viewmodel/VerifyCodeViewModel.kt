/*
 * Requests a verification code for an email and then checks a code the user enters, both by
 * sending a command over appViewModel's socket. Each call builds a ReqEditPass and wraps it in a
 * MsgBody with a Cmd and success and error callbacks, then posts it from viewModelScope. On
 * success, the matching LiveData gets a success state on the main thread, and errors go to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqEditPass
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.UpdateUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class VerifyCodeViewModel : BaseViewModel() {
    /**
     * On success the result holds the email that was sent; no failure state is ever posted here.
     */
    val getCodeState = MutableLiveData<UpdateUiState<String>>()
    fun getCode(email: String) {
        val req = ReqEditPass()
        req.userName = email
        val cmd = Cmd.getCode
        viewModelScope.launch {
            // Both callbacks dismiss the dialog, so each request closes it once whichever way it
            // ends.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    // the reply is only checked to be readable as RespEmpty
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // A blank reply, or one not starting with "{", is parsed as "{}" instead, so
                    // an empty success body still counts as success.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>(json, type)
                    } else {
                        JSON.parseObject<RespEmpty>("{}", type)
                    }
                    // Assigning value requires the main thread, so the update runs on
                    // Dispatchers.Main whatever thread runs this callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        getCodeState.value = UpdateUiState(isSuccess = true, result = email)
                    }
                } catch (e: Exception) {
                    // an unreadable reply leaves the state unchanged
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, error, false)
            }))
        }
    }

    /**
     * On success the result holds the entered code, not the id.
     */
    val verifyCodeState = MutableLiveData<UpdateUiState<String>>()
    fun verifyCode(id: String, code: String) {
        val req = ReqEditPass()
        // The id goes in the userName field of the same request type getCode uses.
        req.userName = id
        req.code = code
        val cmd = Cmd.verify
        viewModelScope.launch {
            // Unlike getCode, no loading dialog is shown or dismissed for this request.
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    // the reply is only checked to be readable as RespEmpty
                    val json = response.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<RespEmpty>(json, type)
                    } else {
                        JSON.parseObject<RespEmpty>("{}", type)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        verifyCodeState.value = UpdateUiState(isSuccess = true, result = code)
                    }
                } catch (e: Exception) {
                    // an unreadable reply leaves the state unchanged
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
            }))
        }
    }
}
