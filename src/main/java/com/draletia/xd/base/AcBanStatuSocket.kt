package com.draletia.xd.base

import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @param isShowDialog Boolean  是否显示加载动画
 * @param loadingMessage String 加载动画显示的消息
 * @param cmd Int 操作指令
 * @param sucess Function1<NetInfoResponse, Unit> 正确返回的结果监听
 */
fun BaseViewModel.acBanStatuSocket(
  isShowDialog: Boolean,
  loadingMessage: String = "加载中...",
  cmd: Int,
  baseReq: BaseReq, //请求参数
  showError: Boolean = true,
  showNetWorkError: Boolean = true,
  sucess: (NetInfoResponse) -> Unit
) {
  //加载动画 发起异步请求时是否显示加载框
  if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)

  // Both callbacks close the loading dialog only when isShowDialog is true, so this call never
  // closes a dialog it did not open.
  appViewModel.postSocket(MsgBody(
    cmd = cmd,
    baseReq = baseReq,
    onSucc = {
      //关闭动画
      if (isShowDialog) {
        loadingChange.dismissDialog.postValue(false)
      }
      sucess(it)
    }, onFail = {
      //关闭动画
      if (isShowDialog) {
        // The dialog is closed before doError runs, so any error message appears without the
        // loading dialog.
        loadingChange.dismissDialog.postValue(false)
      }
      //错误信息可能需要统一处理
      appViewModel.doError(showError, it, showNetWorkError)//这里自行决定是否要吐丝
      GlobalScope.launch(context = Dispatchers.Main) {
        //可以做一些其他处理
      }
    }
  )
  )
}
