/*
 * Handles the reply to a chat-diamond request. It closes the loading dialog when one was
 * requested, parses the reply JSON with fastjson into RespImChatDiamondData, and passes its data
 * to successResult on the main thread. Any exception during parsing goes to the catch block, which
 * builds an AppException on the main thread. For codes 1009 or 830 it silently passes parsed error
 * data to errorResult; for any other code it shows a toast instead. Because it implements
 * Function1, an instance can be passed wherever a (NetInfoResponse) -> Unit callback is expected.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import com.netease.nim.uikit.business.session.constant.RespImChatDiamond
import com.netease.nim.uikit.business.session.constant.RespImChatDiamondData
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ImChatDiamondSuccessHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val successResult: (RespImChatDiamond) -> Unit,
    private val appViewModel: AppViewModel,
    private val errorResult: (RespImChatDiamond) -> Unit
) : Function1<NetInfoResponse, Unit> {

    /**
     * These subclasses capture the generic type, so their type property gives fastjson a reflect
     * Type to parse into.
     */
    class ImChatDiamondTypeToken : TypeToken<RespImChatDiamondData>() {}
    class ImChatDiamondErrorTypeToken : TypeToken<RespImChatDiamondData>() {}

    override fun invoke(it: NetInfoResponse) {
        // The dialog is dismissed before parsing, so it closes even when parsing throws.
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val value = if (RespImChatDiamondData::class.java == RespEmpty::class.java) {
                RespEmpty() as RespImChatDiamondData
            } else {
                val json = it.json
                val type: Type = ImChatDiamondTypeToken().type
                // Non-object payloads are parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespImChatDiamondData>(json, type)
                } else {
                    JSON.parseObject<RespImChatDiamondData>("{}", type)
                }
            }
            // A null data field means successResult is never called and nothing else is reported.
            GlobalScope.launch(Dispatchers.Main) {
                value.data?.let { model ->
                    successResult.invoke(model)
                }
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                val throwable = AppException(-1, "Poor signal, try later.")
                // The show flag decides between the two outcomes: a toast for ordinary errors, or
                // errorResult with no toast for the special codes.
                var show = true

                if (throwable.errCode == 1009 || throwable.errCode == 830) {
                    show = false
                    // If errorLog is empty, errorResult receives a default-constructed model, not
                    // a parsed one.
                    val respErrorModel: RespImChatDiamondData = if (throwable.errorLog.isNullOrEmpty()) {
                        RespImChatDiamondData()
                    } else {
                        val errorLog = throwable.errorLog!!
                        val type: Type = ImChatDiamondErrorTypeToken().type
                        if (!TextUtils.isEmpty(errorLog) && errorLog.startsWith("{")) {
                            JSON.parseObject<RespImChatDiamondData>(errorLog, type)
                        } else {
                            JSON.parseObject<RespImChatDiamondData>("{}", type)
                        }
                    }
                    // The error code is written into the payload so errorResult can tell which
                    // code triggered it.
                    respErrorModel.data.errorCode = throwable.errCode
                    errorResult.invoke(respErrorModel.data)
                }
                if (show) appViewModel.sToast(throwable.errorMsg)
            }
        }
    }
}
