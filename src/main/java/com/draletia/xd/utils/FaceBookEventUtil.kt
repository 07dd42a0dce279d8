/*
 * Reports subscription, diamond purchase and registration events to both Facebook App Events and
 * AppsFlyer, tagging them with the current user id from the app view model and a USD currency.
 * subscribeEvent and registerEvent send nothing in debug mode, while buyDiamondEvent writes a
 * local log line instead. Prices arrive as strings: Facebook receives them parsed to a number, and
 * AppsFlyer receives the raw string. clickPayEvent and consumeDiamond have empty bodies.
 */
package com.draletia.xd.utils

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.draletia.xd.base.getAppViewModel
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

object FaceBookEventUtil {

    fun getUserId(): String {
        return getAppViewModel().userInfo.userId.toString()
    }

    fun subscribeEvent(ctx: Context, type: Int, price: String) {
        if (getAppViewModel().isDebugMode()) return
        val params = Bundle()
        params.putString("fb_content_id", getUserId())
        params.putString("fb_currency", "USD")
        // Content type joins "vip" and the type, so type 3 is sent as "vip3" to both services.
        params.putString("fb_content_type", "vip$type")
        val logger = AppEventsLogger.newLogger(ctx)
        logger.logEvent("Subscribe", price.toDouble(), params)
        val afValues = HashMap<String, Any>()
        afValues["af_revenue"] = price
        afValues["af_content_id"] = getUserId()
        afValues["af_purchase_currency"] = "USD"
        afValues["af_content_type"] = "vip$type"
        AppsFlyerLib.getInstance().logEvent(ctx, "af_subscribe", afValues)
    }

    fun buyDiamondEvent(ctx: Context, price: String) {
        // An empty price returns before the debug check, so not even the local log line is
        // written.
        if (price.isEmpty()) return
        if (getAppViewModel().isDebugMode()) {
            XDLogUtil.e("FaceBookEventUtil buyDiamondEvent $price -->56")
        } else {
            val logger = AppEventsLogger.newLogger(ctx)
            val params = Bundle()
            params.putString("fb_content_id", getUserId())
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "diamon")
            // A price of "9.99" becomes BigDecimal 9.99 in USD, logged as a standard purchase
            // rather than a custom event.
            logger.logPurchase(BigDecimal.valueOf(price.toDouble()), Currency.getInstance("USD"), params)
            val afValues = HashMap<String, Any>()
            afValues["af_revenue"] = price
            afValues["af_content_id"] = getUserId()
            afValues["af_purchase_currency"] = "USD"
            afValues["af_content_type"] = "diamon"
            AppsFlyerLib.getInstance().logEvent(ctx, "af_purchase", afValues)
        }
    }

    fun registerEvent(ctx: Context, userState: String) {
        if (getAppViewModel().isDebugMode()) return
        val params = Bundle()
        // The same userState string is the registration method for both services.
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, userState)
        params.putString("fb_currency", "USD")
        val logger = AppEventsLogger.newLogger(ctx)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
        val afValues = HashMap<String, Any>()
        afValues["af_registration_method"] = userState
        afValues["af_purchase_currency"] = "USD"
        AppsFlyerLib.getInstance().logEvent(ctx, "af_complete_registration", afValues)
    }

    fun clickPayEvent(ctx: Context, content: String, price: String) {}

    fun consumeDiamond(ctx: Context, contentType: String, id: String, price: String) {}

}
