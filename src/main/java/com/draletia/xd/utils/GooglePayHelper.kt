/*
 * Runs one purchase of a RespDiamond through Google Play billing and reports the outcome to the
 * caller's cb. pay connects to the billing service, looks the product up as a subscription or
 * in-app item, gets an order id from appViewModel and launches the purchase. The purchase listener
 * then passes the result to checkPayResult or payError. Most branches end in payInvoke, which
 * shows toasts, sends tag and analytics events, invokes cb on the UI thread and clears
 * productToPay and orderId. productToPay acts as the busy flag, so a second pay call is ignored
 * until payInvoke clears it.
 */
package com.draletia.xd.utils

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.request.ReqEvent
import com.draletia.xd.model.request.ReqOrderId
import com.draletia.xd.model.request.ReqPayError
import com.draletia.xd.model.request.ReqPayMsg
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespPayResult

/**
 * cb gets whether a server result came back, the product being bought and that result (null on
 * failure).
 */
class GooglePayHelper(
    val ctx: Activity,
    private val TAG: String? = "",
    private val cb: (isSucc: Boolean, productToPay: RespDiamond?, result: RespPayResult?) -> Unit
) {
    /**
     * A non-null value means a purchase is in progress, and isPaying returns true. Only payInvoke
     * sets it back to null.
     */
    var productToPay: RespDiamond? = null
        set(value) {
            field = value
        }
    private var TAG_SUCESS = "success"
    private var TAG_CANCEL_SELF = "cancel_self"
    private var TAG_CANCEL_OTHER = "cancel_other"

    /**
     * Holds the server order id once it arrives, and is empty before that. payError reports an
     * error to the server only when this is non-empty.
     */
    var orderId = ""
        set(value) {
            field = value
        }

    private val loading = ProgressDialog()

    /**
     * When the activity is destroyed or finishing, the runnable is dropped, so the dialog update
     * and the cb call are skipped too.
     */
    fun runUiThread(runnable: Runnable) {
        if (!ctx.isDestroyed && !ctx.isFinishing) {
            try {
                ctx.runOnUiThread(runnable)
            } catch (e: Exception) {
                XDLogUtil.e("GooglePayHelper runUiThread $  -->34")
            }
        }
    }
    var needToast = true // 外部调用是否要显示提示toast，一些自己操作的，只传结果，外部结果也可以控制

    /**
     * cancelFreeVideo runs before the busy check, so it also runs on a call that returns early.
     */
    fun pay(product: RespDiamond, toast:Boolean = true) {
        VideoChatManager.cancelFreeVideo()
        if (isPaying()) return
        needToast = toast
        productToPay = product

        runUiThread {
            loading.show("", ctx)
        }

        GooglePayUtil.connectGGService(ctx, { isSucc, ret, code ->
            if (isSucc) {
                // 请求商品详情，拿到数据，获取token
                val realProductId = productToPay?.realProductId
                if (realProductId != null) {
                    // 请求数据
                    val type = if( (productToPay?.type?:0) > 0) "subs" else  "inapp"
                    GooglePayUtil.getProducts(type, mutableListOf(realProductId)) { prods, code ->
                        // 购买该商品
                        if (prods.isNotEmpty()) {
                            // The product is matched by sku. If nothing matches, no purchase is
                            // launched and no callback fires.
                            val prod = prods.find { it.sku == realProductId }
                            if (prod != null) {
                                // 获取单号
                                productToPay?.let {
                                    if (it.type > 0) {// 订阅商品
                                        // Subscriptions ask for an order id by goodsId alone.
                                        appViewModel.getOrderId(it.goodsId, { orderId ->
                                            this.orderId = orderId
                                            try{
                                                // buyProduct receives the server order id, and the
                                                // purchase listener below handles the result. A
                                                // thrown exception ends the flow as a failure.
                                                GooglePayUtil.buyProduct(ctx, prod, orderId, type)
                                            }catch (e:Exception){
                                                payInvoke(null, R.string.pay_fail)
                                            }
                                        }, {
                                            payInvoke(null, R.string.pay_fail)
                                        })
                                    }else{
                                        // Diamond purchases send both goodsId and realProductId to
                                        // get their order id.
                                        val req = ReqOrderId()
                                        req.goodsId = it.goodsId
                                        req.realProductId = it.realProductId
                                        appViewModel.getDiamondOrderId(req, { orderId ->
                                            this.orderId = orderId

                                            try{
                                                GooglePayUtil.buyProduct(ctx, prod, orderId, type)
                                            }catch (e:Exception){
                                                payInvoke(null, R.string.pay_fail)
                                            }
                                        }, {
                                            payInvoke(null, R.string.pay_fail)
                                        })
                                    }
                                }
                            }
                        } else {
                            // 提示异常
                            payError(code, R.string.pay_nogoods)
                        }
                    }
                }
            } else {
                payError(code, ret)
            }
        }, { purchase, ret, code ->
            if (purchase != null) {
                // This second lambda is the purchase-result listener. It fires separately from the
                // connection callback above.
                checkPayResult(purchase)
            } else {
                payError(code, ret) // order canceled  取消支付
            }
        })
    }

    fun isPaying(): Boolean {
        return productToPay != null
    }

    /**
     * The loading dialog is closed before verification starts, because payInvoke may not be
     * reached on every state.
     */
    private fun checkPayResult(purchase1: Purchase) {
        runUiThread {
            if (loading.isShowing) loading.dismiss()
        }

        checkeOrder(purchase1)
    }

    /**
     * Maps the purchase state to an outcome. Only PURCHASED triggers a server submission.
     */
    fun checkeOrder(purchase1:Purchase){
        // 验证
        when (purchase1.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                payInvoke(null, R.string.pay_fail)
            }

            Purchase.PurchaseState.PENDING -> {
                payInvoke(
                    null,
                    R.string.network_is_not_good_the_diamonds_may_be_delayed_please_check_later
                )
            }

            Purchase.PurchaseState.PURCHASED -> {
                // 验证成功，通知服务器
                try {
                    // Purchases that are already acknowledged are left alone, with no callback.
                    if (!purchase1.isAcknowledged) {
                        // 未确认
                        if (purchase1.accountIdentifiers?.obfuscatedAccountId.isNullOrEmpty()) {
                            // Without an account identifier there is no order id to submit, so the
                            // method exits silently.
                            return
                        }

                        val req = ReqPayMsg()
                        req.outOrderId = purchase1.accountIdentifiers?.obfuscatedAccountId ?: ""
                        req.purchaseToken = purchase1.purchaseToken
                        // The first lambda handles failure and the second handles success. On
                        // success, cb is invoked before the purchase is acknowledged locally.
                        appViewModel.submitPayMsg(req, {
                            // 失败
                            payInvoke(null, R.string.pay_fail)
                        }, { ret ->
                            payInvoke(ret, R.string.pay_succ)
                            // 验证，并确认
                            if (purchase1.accountIdentifiers?.obfuscatedProfileId == "subs") {
                                // The profile id "subs" selects the subscription acknowledgement
                                // path, and any other value uses the in-app path.
                                GooglePayUtil.checkPayResultForSub(purchase1) { _, _, _ ->
                                }
                            } else {
                                GooglePayUtil.checkPayResultForInAPP(purchase1) { _, _, _ ->
                                }
                            }
                        })
                    }
                } catch (e: Exception) {
                }

            }
        }

    }

    internal fun payInvoke(
        result: RespPayResult?,
        msg: Int? = null
    ) {
        // A toast appears only for a positive message id, and only on failure or when needToast is
        // set. For example, a success with needToast false shows nothing, while a failure always
        // toasts.
        if(msg != null && msg > 0 && (result == null || needToast))
            appViewModel.sToast(msg)
        val result1 = result != null
        if (result1) {
            // 成功，发送标签
            tagRequst(TAG_SUCESS)

            productToPay?.let {
                if (it.type > 0) {
                    appViewModel.vipList(true) {}
                    appViewModel.getUserInfo().vipType = it.type
                    // 订阅购买成功统计上报
                    FaceBookEventUtil.subscribeEvent(
                        ctx,
                        it.type, it.realPriceDouble.toString()
                    )
                }
                else{
                    // 只有购买钻石统计成功购买的数量进行上报
                    FaceBookEventUtil.buyDiamondEvent(
                        ctx,
                        it.realPriceDouble.toString()
                    )
                }
            }

            // A missing diamond count is passed as -1L.
            appViewModel.upDiamon(result?.diamond ?: -1L)
            VideoChatManager.getFreeVideo()
        }

        runUiThread {
            cb.invoke(result1, productToPay, result)
            if (loading.isShowing) loading.dismiss()
        }
        // Clearing these lets the next pay call proceed and stops a later payError from reporting
        // a stale order.
        productToPay = null
        orderId = ""
    }

    private fun tagRequst(remark: String) {
        // No event is sent when TAG is null or empty.
        if (TAG.isNullOrEmpty()) return

        appViewModel.event(
            ReqEvent(
                "diamond_buy",
                TAG, remark
            )
        )
    }

    internal fun payError(code: Int, msg: Int) {
        if (orderId.isNotEmpty()) {
            // 非用户主动操作的错误发送数据
            if(!GooglePayUtil.isNaviteCode(code)){
                val req = ReqPayError()
                req.outOrderId = orderId
                req.billingRespCode = code
                appViewModel.submitPayError(req, {

                }, {

                })
            }
        }

        // Billing response code 1 (user canceled) is tagged as cancel_self, and every other code
        // as cancel_other.
        if (code == 1) {
            tagRequst(TAG_CANCEL_SELF)
        } else {
            tagRequst(TAG_CANCEL_OTHER)
        }
        payInvoke(null, msg)
    }
}
