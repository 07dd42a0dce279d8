/*
 * Sends a socket request through appViewModel and turns the JSON reply into a RespList of
 * RespAcLevelList. If asked for, a loading dialog is posted before sending and dismissed in both
 * the success and failure handlers. A parsed result is stored in appViewModel.respAcLevel and
 * passed to sucess on the main thread. A parse exception or a failed request passes an empty
 * RespList instead.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcLevelList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * The default AcLevelListCallback does nothing, so callers who only need appViewModel.respAcLevel
 * can omit sucess.
 */
fun BaseViewModel.acLevelListSocket(
  isShowDialog: Boolean,
  loadingMessage: String = "加载中...",
  cmd: Int,
  baseReq: BaseReq, //请求参数
  showError: Boolean = true,
  showNetWorkError: Boolean = true,
  sucess:  (RespList<RespAcLevelList>) -> Unit = AcLevelListCallback
) {
  //加载动画 发起异步请求时是否显示加载框
  if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

  appViewModel.postSocket(MsgBody(
    cmd = cmd,
    baseReq = baseReq,
    onSucc = {
      //关闭动画
      if (isShowDialog) {
        loadingChange.dismissDialog.postValue(false)
      }
      try {
        @Suppress("UNCHECKED_CAST")
        val result: RespList<RespAcLevelList> = if (RespList::class.java.equals(RespEmpty::class.java)) {
          RespEmpty() as RespList<RespAcLevelList>
        } else {
          // A blank reply, or one that doesn't start with {, such as an array, is parsed as {} and
          // gives an empty RespList.
          val json = it.json
          // The anonymous TypeToken subclass keeps the generic arguments at runtime, so fastjson
          // builds a typed RespList rather than a raw one.
          val type = object : TypeToken<RespList<RespAcLevelList>>() {}.type
          //只解析以 { 开头的 json，否则按空对象解析
          if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
          else JSON.parseObject("{}", type)
        }
        GlobalScope.launch(context = Dispatchers.Main) {
          appViewModel.respAcLevel = result
          sucess(result)
        }
      }catch (e:java.lang.Exception){
        GlobalScope.launch(context = Dispatchers.Main) {
          AppException(-1, "Poor signal, try later.")
          sucess(RespList<RespAcLevelList>())
        }
      }
    }, onFail = {
      //关闭动画
      if (isShowDialog) {
        loadingChange.dismissDialog.postValue(false)
      }
      //错误信息可能需要统一处理
      appViewModel.doError(showError, it, showNetWorkError)//这里自行决定是否要吐丝
      GlobalScope.launch(context = Dispatchers.Main) {
        sucess(RespList<RespAcLevelList>())
      }
    }
  )
  )
}
