/*
 * Wraps one shared Play Billing client for buying and settling products. connectGGService builds
 * the client and connects it; getProducts, getPurchases and the two checkPayResult methods reuse
 * that client and report a local error code if it was never built, while buyProduct then does
 * nothing. Purchases from a launched flow arrive through the purchResult callback given at connect
 * time. The caller then settles a subscription with checkPayResultForSub (acknowledge) or a
 * one-time item with checkPayResultForInAPP (consume). Results come back as callbacks with a
 * string resource for the message and an Int code, where 0 means success.
 */
package com.draletia.xd.utils

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.draletia.xd.R

object GooglePayUtil {
    /**
     * Shared by every method; replaced on each connectGGService call, and still non-null after
     * destory.
     */
    var client : BillingClient? = null
    const val SKU_TYPE_INAPP = BillingClient.SkuType.INAPP
    const val SKU_TYPE_SUBS = BillingClient.SkuType.SUBS

    fun connectGGService(cxt:Context, conetResult : (isS:Boolean, retMsg : Int, code : Int)->Unit,
                         purchResult : (purch : Purchase?, retMsg : Int, code : Int)->Unit) {
        // Ends a live connection before the reference is overwritten, so the old client is not
        // left connected beside the new one.
        if (client?.connectionState == BillingClient.ConnectionState.CONNECTED) {
            client?.endConnection()
        }
        client = BillingClient.newBuilder(cxt)
                .enablePendingPurchases()
                .setListener { billingResult, list  ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                        // Only the first purchase of an update is reported, with message 0 and
                        // code 0; the break drops any further purchases in the same list.
                        for (purch in list) {
                            purchResult.invoke(purch, 0, 0)
                            break
                        }
                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // Cancelling and ITEM_ALREADY_OWNED both report pay_cancel; the raw
                        // response code is passed so the caller can still tell them apart.
                        purchResult.invoke(null, R.string.pay_cancel, billingResult.responseCode)
                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        purchResult.invoke(null, R.string.pay_cancel, billingResult.responseCode)
                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        purchResult.invoke(null, R.string.No_network, billingResult.responseCode)
                    } else {
                        purchResult.invoke(null, R.string.pay_fail, billingResult.responseCode)
                    }
                }.build()
        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // A later drop of the service reports local code 17, which isNaviteCode
                // recognises.
                conetResult.invoke(false, R.string.No_network, CODE_ERR_1)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    conetResult.invoke(true, 0, 0)
                } else {
                    conetResult.invoke(false, R.string.No_network, billingResult.responseCode)
                }
            }

        })
    }

    /**
     * Every branch hands the callback a list, empty on failure, together with a nonzero code, so
     * callers can iterate the list unconditionally.
     */
    fun getProducts(skuType: String, productId : List<String>,
                    getProducts : (productIds : List<SkuDetails>, code : Int)->Unit) {
        // Checked before the client, so an empty type or id list reports 24 even when no client
        // exists.
        if (skuType.isEmpty() || productId.isEmpty()) {
            getProducts.invoke(ArrayList<SkuDetails>(), CODE_ERR_8)
            return
        }
        val builder = SkuDetailsParams.newBuilder()
        builder.setSkusList(productId).setType(skuType)
        if (null == client) {
            getProducts.invoke(ArrayList<SkuDetails>(), CODE_ERR_2)
            return
        }
        client?.querySkuDetailsAsync(builder.build()) { billingResult: BillingResult, list: MutableList<SkuDetails>? ->
            run {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (null != list) {
                        getProducts.invoke(list, 0)
                    } else {
                        getProducts.invoke(ArrayList<SkuDetails>(), CODE_ERR_3)
                    }
                } else {
                    getProducts.invoke(ArrayList<SkuDetails>(), billingResult.responseCode)
                }
            }
        }
    }

    /**
     * An OK result with no purchases still reports code 0 with an empty list, so the code alone,
     * not emptiness, signals failure.
     */
    fun getPurchases(skuType : String, getPurchases : (purchases : List<Purchase>, code : Int)->Unit) {
        if (null == client) {
            getPurchases.invoke(ArrayList<Purchase>(), CODE_ERR_4)
            return;
        }
        client?.queryPurchasesAsync(skuType) {billingResult: BillingResult, purchaseList: MutableList<Purchase> ->
            run {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchaseList.isNotEmpty()) {
                        getPurchases.invoke(purchaseList, 0)
                    } else {
                        getPurchases.invoke(ArrayList<Purchase>(), 0)
                    }
                } else {
                    getPurchases.invoke(ArrayList<Purchase>(), billingResult.responseCode)
                }
            }
        }
    }

    fun buyProduct(activity: Activity, skuDetails: SkuDetails, orderId : String, vip : String) {
        activity.runOnUiThread(Runnable {
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(orderId)
                    .setObfuscatedProfileId(vip)
                    .build()
            client?.launchBillingFlow(activity, flowParams)
        })
    }

    // 订阅
    fun checkPayResultForSub(purchase: Purchase, checkReult : (pushTransId : String, userId : String, code:Int)->Unit) {
        // Only a purchased, not yet acknowledged subscription is acknowledged; success gives the
        // purchase token and stored account id with code 0. Any other state passes purchaseState
        // itself as the code, e.g. a pending purchase reports its PENDING value.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                val listner = AcknowledgePurchaseResponseListener {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkReult.invoke(purchase.purchaseToken, purchase.accountIdentifiers?.obfuscatedAccountId ?: "", 0)
                    } else {
                        checkReult.invoke("", "", it.responseCode)
                    }
                }
                if (client != null) {
                    client?.acknowledgePurchase(acknowledgePurchaseParams, listner)
                } else {
                    checkReult.invoke("", "", CODE_ERR_5)
                }
            } else {
                // An already acknowledged purchase reports 22 without touching the client.
                checkReult.invoke("", "", CODE_ERR_6)
            }
        } else {
            checkReult.invoke("", "", purchase.purchaseState)
        }
    }

    // 单次消费
    fun checkPayResultForInAPP(purchase: Purchase, checkReult : (pushTransId : String, userId : String, code:Int)->Unit) {
        // Same gating as the subscription path, but the purchase is consumed rather than
        // acknowledged so the item can be bought again; the token passed on is the one echoed by
        // the consume response.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                val listner = ConsumeResponseListener { billingResult, purchaseToken ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkReult.invoke(purchaseToken, purchase.accountIdentifiers?.obfuscatedAccountId ?: "", 0)
                    } else {
                        checkReult.invoke("", "", billingResult.responseCode)
                    }

                }
                if (client != null) {
                    client?.consumeAsync(consumeParams, listner)
                } else {
                    checkReult.invoke("", "", CODE_ERR_5)
                }
            } else {
                checkReult.invoke("", "", CODE_ERR_6)
            }
        } else {
            checkReult.invoke("", "", purchase.purchaseState)
        }
    }

    /**
     * Closes the connection but keeps the reference, so the null checks elsewhere still pass
     * afterwards.
     */
    fun destory() {
        client?.endConnection()
    }

    /**
     * Local codes: 17 disconnect, 18 no client for products, 19 null product list, 20 no client
     * for purchases, 21 no client for settling, 22 already acknowledged, 24 empty product query.
     */
    val CODE_ERR_1 = 17
    private val CODE_ERR_2 = 18
    private val CODE_ERR_3 = 19
    private val CODE_ERR_4 = 20
    private val CODE_ERR_5 = 21
    private val CODE_ERR_6 = 22
    private val CODE_ERR_7 = 23
    private val CODE_ERR_8 = 24
    /**
     * True only for 17 through 22, letting callers tell these local codes from forwarded billing
     * response codes or purchase states; 23 and 24 return false.
     */
    fun isNaviteCode(code: Int): Boolean {
        return when(code) {
            CODE_ERR_1 -> true
            CODE_ERR_2 -> true
            CODE_ERR_3 -> true
            CODE_ERR_4 -> true
            CODE_ERR_5 -> true
            CODE_ERR_6 -> true
            else -> false
        }
    }
}
