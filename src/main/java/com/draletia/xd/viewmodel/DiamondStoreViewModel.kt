/*
 * Fetches the diamond product list and creates diamond purchase orders over socket commands,
 * handing results to caller callbacks. Each public method goes through the private postSocket,
 * which launches in viewModelScope, can post a loading dialog, sends a MsgBody through
 * appViewModel and parses the reply JSON into the requested response type. When isNormalMode is
 * false, the Context overload of getDiamonds also connects through GooglePayUtil and copies store
 * prices into each good's price3 before calling result. On failure, postSocket calls the caller's
 * error lambda, which every public method here leaves empty, so result and sucess run only after a
 * successful reply.
 */
package com.draletia.xd.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqImPay
import com.draletia.xd.model.request.ReqOrderId
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOrderId
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.GooglePayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Keeps no state of its own; dialog show and dismiss events go through loadingChange from the base
 * class.
 */
class DiamondStoreViewModel : BaseViewModel() {
    /**
     * Sends ReqImPay with currency and pay type, with no dialog and with showError false passed on
     * to doError.
     */
    fun getDiamonds(
        type: Int = 1,
        currencyCode: String?,
        payType: Int,
        result: (RespDiamonds) -> Unit
    ) = postSocket<RespDiamonds>(
        cmd = Cmd.diamonds,
        baseReq = ReqImPay(type, currencyCode, payType),
        loadingMessage = "loading...",
        isShowDialog = false,
        showError = false,
        success = {
            result(it)
        },
        error = {
        }
    )

    /**
     * Both branches send the same ReqType request and differ only in what happens after the reply.
     */
    fun getDiamonds(ctx: Context, type: Int = 1, result: (RespDiamonds) -> Unit) {
        if (appViewModel.isNormalMode(ctx)) {
            postSocket<RespDiamonds>(
                cmd = Cmd.diamonds,
                baseReq = ReqType(type),
                loadingMessage = "loading...",
                isShowDialog = false,
                showError = false,
                success = {
                    result(it)
                },
                error = {
                }
            )
        } else {
            postSocket<RespDiamonds>(
                cmd = Cmd.diamonds,
                baseReq = ReqType(type),
                loadingMessage = "loading...",
                isShowDialog = false,
                showError = false,
                success = {
                    GooglePayUtil.connectGGService(ctx, { isSuccess, code, payCode ->
                        if (isSuccess) {
                            // Asks for in-app SKUs matching each good's realProductId, in
                            // goodsList order.
                            GooglePayUtil.getProducts(
                                BillingClient.SkuType.INAPP,
                                it.goodsList.map<RespDiamond, String> { good -> good.realProductId }.toMutableList()
                            ) { details, code ->
                                if (!details.isNullOrEmpty()) {
                                    // Indexing by sku turns each good's match into a map lookup;
                                    // if two details share a sku, associateBy keeps the last one.
                                    val detailsMap: Map<String, SkuDetails> = details.associateBy { it.sku }
                                    it.goodsList.forEach { good ->
                                        val sku = detailsMap[good.realProductId]
                                        // Goods with no matching SKU keep their current price3:
                                        // with goods A and B and only A returned, only A.price3
                                        // changes.
                                        sku?.let { good.price3 = it.price }
                                    }
                                }
                                // Runs even when details is null or empty, so the list is still
                                // delivered without store prices.
                                result(it)
                            }
                        } else {
                            // If the connection fails, the list is passed on unpriced.
                            GooglePayUtil.destory()
                            result(it)
                        }
                    }) { purchase, code, payCode ->
                    }
                },
                error = {
                }
            )
        }
    }

    /**
     * Resolves to payUrl and, because isShowDialog keeps its default of true, shows the loading
     * dialog.
     */
    fun getDiamondOrderId(
        goodsId: String, realProductId: String,
        payType: Int, currencyCode: String?, sucess: (String) -> Unit
    ) =
        postSocket<RespOrderId>(
            cmd = Cmd.diamondsOrderId,
            baseReq = ReqOrderId().also {
                it.goodsId = goodsId
                it.realProductId = realProductId
                it.payType = payType
                it.currencyCode = currencyCode
            },
            loadingMessage = "loading...",
            success = {
                sucess(it.payUrl)
            },
            error = {
            }
        )

    // Sends the request over the socket, parses the JSON reply into T and delivers it on the main thread
    private inline fun <reified T> postSocket(
        isShowDialog: Boolean = true,
        loadingMessage: String = "loading...",
        cmd: Int,
        baseReq: BaseReq,
        showError: Boolean = true,
        showNetWorkError: Boolean = false,
        crossinline success: (T) -> Unit,
        crossinline error: (AppException) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    // Closes the dialog before parsing, so it closes even if parsing throws.
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // For RespEmpty the reply body is never read.
                    val data: T = if (T::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty() as T
                    } else {
                        val json = response.json
                        // The anonymous TypeToken subclass captures the reified T, generic
                        // arguments included, as a Type for fastjson.
                        val type = object : TypeToken<T>() {}.type
                        // An empty body, or one that does not start with '{' (such as an array),
                        // is replaced by "{}".
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<T>(json, type)
                        } else {
                            JSON.parseObject<T>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        success(data)
                    }
                } catch (e: Exception) {
                    // Any parse exception reaches the caller as code -1 with a fixed message,
                    // without the exception's own details.
                    GlobalScope.launch(Dispatchers.Main) {
                        error(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { e: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // showError and showNetWorkError are passed to doError unchanged before the
                // caller's error lambda runs.
                appViewModel.doError(showError, e, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(e)
                }
            }))
        }
    }
}
