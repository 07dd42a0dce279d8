/*
 * Sends a socket command whose reply carries no data and ties its outcome to two LiveData holders.
 * The caller's view model supplies the loading dialog. The success lambda dismisses the dialog,
 * builds a RespEmpty and delivers it to resultState. The failure lambda dismisses the dialog,
 * hands the error to the app view model and parses it into errorState.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

fun  postSocketPreventFriend(isShowDialog: Boolean, viewModel: BaseViewModel,loadingMessage: String,cmd:Int,baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean,resultState: MutableLiveData<ResultState<RespEmpty>>,errorState: MutableLiveData<ResultState<RespEmpty>>) {

    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)

    // Success callback: it dismisses the dialog before building the result, so the dialog closes
    // even if building throws.
    getAppViewModel().postSocket(MsgBody(cmd,baseReq,{

        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val result: RespEmpty = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                RespEmpty()
            } else {
                val json = it.json
                val type: Type = object : TypeToken<RespEmpty>() {}.type
                // non-object payloads fall back to an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type) else JSON.parseObject("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                resultState.paresResult(result)
            }
        } catch (e: Exception) {
            // Any exception while building the result reaches observers on errorState as an
            // AppException with code -1, not as the original exception.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(AppException(-1,"Poor signal, try later."))
            }
        }

    }, {
        //请求失败查询错误原因
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        // This is the same failure handling as postSocketGetInfo, and doError decides what to show
        // from the two flags.
        getAppViewModel().doError( showError,  it,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            errorState.paresException(it)
        }
    }))

}
