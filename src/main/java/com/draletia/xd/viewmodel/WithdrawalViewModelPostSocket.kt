/*
 * Sends one withdrawal command over the socket and reports the outcome as a ResultState in the
 * LiveData the caller passes in. The caller's flags decide whether a loading dialog is shown and
 * whether errors show toasts. The success callback builds a RespEmpty, and the failure callback
 * forwards the error. Both callbacks write to the LiveData from the Main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * msg is used only as the loading dialog text, and only when isShowDialog is true.
 */
fun BaseViewModel.withdrawal(
    isShowDialog: Boolean,
    msg: String,
    cmd:Int,
    baseReq: BaseReq,
    isErrorShowToast: Boolean,
    isNetWorkErrorShowToast: Boolean,
    withdrawalViewModel: MutableLiveData<ResultState<RespEmpty>>
)
{
    if (isShowDialog)loadingChange.showDialog.postValue(msg)
    appViewModel.postSocket(MsgBody(cmd,baseReq,{
        //关闭弹窗
        if (isShowDialog)loadingChange.dismissDialog.postValue(false)
        // Any exception thrown while building the result becomes AppException code -1 with a fixed
        // message, so observers never see the original cause.
        try { //发送成功
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val result: RespEmpty = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                RespEmpty()
            }else{
                val json= it.json
                var type = object : com.google.gson.reflect.TypeToken<RespEmpty>(){}.type
                if (TextUtils.isEmpty(json) || !json.startsWith("{")) JSON.parseObject("{}", type) else JSON.parseObject(json,type)
            }
            // The write goes through a Main-dispatcher coroutine so that the LiveData is updated
            // on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                withdrawalViewModel.paresResult(result)
            }
        } catch (e: Exception) {
            //解析失败
            GlobalScope.launch(Dispatchers.Main) {
                withdrawalViewModel.paresException(AppException(-1, "Poor signal, try later."))
            }
        }
    },{
        //关闭弹窗
        if (isShowDialog)loadingChange.dismissDialog.postValue(false)
        // doError gets both toast flags, and then the same exception is passed on unchanged to the
        // LiveData.
        appViewModel.doError(isErrorShowToast,it,isNetWorkErrorShowToast)
        //网络异常
        GlobalScope.launch(Dispatchers.Main) {
            withdrawalViewModel.paresException(it)
        }
    }))
}
