/*
 * Runs one request and publishes its outcome in respZx as a ResultState. zhuxiao fixes its own
 * settings: a dialog reading "loading...", error toasts on, network-error toasts off, and command
 * Cmd.zhuxiao. It then starts a viewModelScope coroutine that shows the dialog and posts a MsgBody
 * through appViewModel.postSocket. The success callback builds a RespEmpty, and the failure
 * callback forwards the error. Each callback writes respZx from the Main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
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

class ZxReasonModel : BaseViewModel() {
    /**
     * This is a var, so assigning a new instance leaves observers of the old one without further
     * updates.
     */
    var respZx = MutableLiveData<ResultState<RespEmpty>>()

   fun zhuxiao(req: BaseReq) {
       val loadingMessage = "loading..."
       val isShowDialog = true
       val isErrorShowToast = true
       val isNetWorkErrorShowToast = false
       val  cmd = Cmd.zhuxiao
       // The coroutine only shows the dialog and hands the message to postSocket. The result
       // writes use GlobalScope, so cancelling viewModelScope does not cancel them.
       viewModelScope.launch {
           //如果需要弹窗 通知Activity/fragment弹窗
           if (isShowDialog)loadingChange.showDialog.postValue(loadingMessage)

           appViewModel.postSocket(MsgBody(cmd,req,{

               //关闭弹窗
               if (isShowDialog)loadingChange.dismissDialog.postValue(false)

               // Any failure while building the result is reported as AppException code -1 with a
               // fixed message, which hides the original exception.
               try { //发送成功
                   // Empty responses skip JSON parsing and yield a new RespEmpty
                   val result: RespEmpty = if ((RespEmpty::class.java as Any) == RespEmpty::class.java) {
                       RespEmpty()
                   }else{
                       val json= it.json
                       var type = object : com.google.gson.reflect.TypeToken<RespEmpty>(){}.type
                       // Blank text, or text that does not start with "{", is parsed as "{}". A
                       // non-object payload therefore gives a default RespEmpty instead of a parse
                       // error.
                       if (TextUtils.isEmpty(json) || !json.startsWith("{")) JSON.parseObject("{}", type) else JSON.parseObject(json,type)
                   }
                   GlobalScope.launch(Dispatchers.Main) {
                       respZx.paresResult(result)
                   }
               } catch (e: Exception) {
                   //解析失败
                   GlobalScope.launch(Dispatchers.Main) {
                       respZx.paresException(AppException(-1, "Poor signal, try later."))
                   }
               }
           },{
               //关闭弹窗
               if (isShowDialog)loadingChange.dismissDialog.postValue(false)
               // doError gets the fixed flags true and false before the exception is forwarded
               // unchanged to respZx.
               appViewModel.doError(isErrorShowToast,it,isNetWorkErrorShowToast)
               //网络异常
               GlobalScope.launch(Dispatchers.Main) {
                   respZx.paresException(it)
               }
           }))

       }

   }


}
