/*
 * Sends a game-user request over the shared app socket, parses the reply as a RespList of
 * GameUserInfo and passes only its list to the caller on the main thread. The loading dialog is
 * shown before postSocket and dismissed at the start of both callbacks, so a slow or failed parse
 * never leaves it open. Parse errors and transport errors are routed to appViewModel.doError using
 * the same display flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * POST游戏用户列表
 *
 * @param cmd 事件号
 * @param baseReq 请求参数
 * @param resp callback
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 * @param showError 是否显示错误提示
 * @param showNetWorkError 是否显示网络请求错误
 */
fun BaseViewModel.postGameUserSocket(
    cmd: Int,
    baseReq: BaseReq,
    isShowDialog: Boolean = true,
    loadingMessage: String = "正在加载中...",
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    resp: (data: Any?) -> Unit
) {
    //如果需要弹窗 通知Activity/fragment 显示request dialog
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    // The error callback calls doError directly on whatever thread delivers it, whereas the
    // parse-failure path first switches to the main thread.
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,  //请求参数
            {
                //请求返回
                //关闭请求dialog
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // A parse exception is reported as an error instead of calling resp.
                try {
                    val data: RespList<GameUserInfo> =
                        if (RespList::class.java as Any == RespEmpty::class.java) {
                            // This branch runs only if the RespList and RespEmpty class objects
                            // compare equal; otherwise the JSON path below builds the wrapper.
                            RespEmpty() as RespList<GameUserInfo>
                        } else {
                            val json = it.json
                            // The anonymous TypeToken subclass records the full generic type, so
                            // fastjson knows the list elements are GameUserInfo rather than plain
                            // maps.
                            val type = object : TypeToken<RespList<GameUserInfo>>() {}.type
                            //不是JSON对象时按空对象解析
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespList<GameUserInfo>>(json, type)
                            } else {
                                // Null, empty or non-object text such as "[]" becomes "{}", giving
                                // a RespList whose list is whatever its default is.
                                JSON.parseObject<RespList<GameUserInfo>>("{}", type)
                            }
                        }
                    GlobalScope.launch(Dispatchers.Main) {
                        // resp gets data.list typed as Any?, so callers must cast it back to the
                        // GameUserInfo list themselves; the rest of the wrapper is dropped.
                        resp(data.list)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The -1 code and fixed message replace the real parse exception, which is
                        // not passed on.
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }
                }
            },
            {
                //请求失败
                //关闭请求dialog
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                //对error的统一处理 true：如果在Activity/Fragment 添加过订阅，错误信息会走Activity/Fragment的分发，反之走BaseActivity/BaseFragment的分发
                appViewModel.doError(showError, it, showNetWorkError)
                //用于接收错误信息  并无实际意义
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        )
    )
}
