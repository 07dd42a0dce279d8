package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import com.draletia.xd.model.response.RespEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/** Sends [req] over the socket with command [cmd] and posts the parsed response or the error to the given live data. */

suspend inline fun <reified RESP: Any> setTagListPostSocket( isShowDialog : Boolean, baseViewModel: BaseViewModel, loadingMessage: String, cmd : Int, req : BaseReq, isShowErrorToast : Boolean, isShowNetworkErrorToast : Boolean,
                                                           resultState : MutableLiveData<ResultState<RESP>>, errorResultState:MutableLiveData<ResultState<RespEmpty>>)
{
    // The dialog is shown only when isShowDialog is set, and both callbacks dismiss it under the
    // same flag, so every show has a matching dismiss.
    if ( isShowDialog )baseViewModel.loadingChange.showDialog.postValue( loadingMessage )

    appViewModel.postSocket(
        MsgBody(cmd, req,
            { resp ->
                if ( isShowDialog )baseViewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    val result : RESP = run{
                        // When RESP is RespEmpty, the response body is never read or parsed, so a
                        // malformed body cannot fail the call.
                        if(RespEmpty::class == RESP::class ) RespEmpty() as RESP else {
                            val json = resp.json
                            // RESP is reified, so the anonymous TypeToken records the caller's
                            // concrete response type for parsing.
                            val type = object : TypeToken<RESP>() { }.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RESP>(json, type)
                            else JSON.parseObject<RESP>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        resultState.paresResult(result)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        // Any parse exception goes to errorResultState with code -1 and a fixed
                        // message, never to resultState.
                        errorResultState.paresException(AppException(-1,"Poor signal, try later."))
                    }
                }
            },
            {
                if ( isShowDialog )baseViewModel.loadingChange.dismissDialog.postValue(false)
                // Toast handling in doError runs before the error state is posted.
                appViewModel.doError(isShowErrorToast, it, isShowNetworkErrorToast)
                GlobalScope.launch(Dispatchers.Main)
                {
                    errorResultState.paresException(it)
                }
            }
        )
    )
}
