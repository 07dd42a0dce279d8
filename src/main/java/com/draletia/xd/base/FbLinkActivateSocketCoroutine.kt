/*
 * Sends one socket command and, when a reply parses, records a cached flag on the main thread;
 * failures go to the shared app view model's error handling. It is run as a suspend function with
 * a coroutine scope. It can show a loading dialog before posting the message, and each of the
 * message's two callbacks dismisses that dialog before doing anything else. On success the reply
 * JSON is parsed and the flag is set; if parsing throws, the callback reports a generic error
 * instead.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.utils.CacheFirstInAppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Each flag is read when a reply arrives: isShowDialog gates both showing and dismissing the
 * dialog, while showError and showNetWorkError are handed unchanged to doError.
 */
internal class FbLinkActivateSocketCoroutine(
    private val isShowDialog: Boolean,
    private val baseModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isShowDialog)
            // The dialog is requested before the message is posted so it covers the wait for a
            // reply; postValue lets this be called off the main thread.
            baseModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                {
                    if (isShowDialog)
                        baseModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        // An instance is built directly only when the response type is the empty
                        // type; otherwise the reply JSON is parsed.
                        val respBaseUserInfo = if (RespBaseUserInfo::class == RespEmpty::class) {
                            RespEmpty() as RespBaseUserInfo
                        } else {
                            with(appViewModel) {
                                val json = it.json
                                val type = object : TypeToken<RespBaseUserInfo>() {}.type
                                // 非 JSON 对象的响应按空对象解析
                                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                                    // A reply such as an empty string or "[1]" does not start with
                                    // "{", so "{}" is parsed in its place instead of failing on a
                                    // non-object.
                                    JSON.parseObject<RespBaseUserInfo>(json, type)
                                else
                                    JSON.parseObject<RespBaseUserInfo>("{}", type)
                            }
                        }
                        // The cache write happens only after parsing has succeeded, and it runs on
                        // the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            // 标记 FB 点赞已完成
                            CacheFirstInAppUtil.setValue(CacheFirstInAppUtil.key_fb_like, true)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Any parse exception is reported as code -1 with this fixed message
                            // rather than the caught exception's text.
                            val exception = AppException(-1, "Poor signal, try later.")
                            appViewModel.doError(showError, exception, showNetWorkError)
                        }
                    }
                },
                {
                    if (isShowDialog)
                        baseModel.loadingChange.dismissDialog.postValue(false)
                    // The failure callback passes the socket error on as received.
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {

                    }
                }
            )
        )
    }
}
