/*
 * Handles a server pay result by first updating the diamond balance through upDiamon. It then
 * passes the Purchase to GooglePayUtil's subscription check or its in-app check.
 */
package com.draletia.xd

import com.android.billingclient.api.Purchase
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespPayResult
import com.draletia.xd.utils.GooglePayUtil
import kotlin.jvm.internal.Lambda

class ActMainGoogleSubPayResult(val purchase: Purchase) : Lambda<Unit>(1), (RespPayResult) -> Unit {
    override fun invoke(it: RespPayResult) {
        appViewModel.upDiamon(it.diamond)
        // A profile id of "subs" on the account identifiers goes to the subscription check. A null
        // identifier, or any other value, goes to the in-app branch.
        if (purchase.accountIdentifiers?.obfuscatedProfileId == "subs") {
            GooglePayUtil.checkPayResultForSub(purchase, ActMainSubResultSubsCallback)
        } else {
            GooglePayUtil.checkPayResultForInAPP(purchase, ActMainSubResultInAppCallback)
        }
    }
}
