package com.netease.nim.uikit.impl.cache

import android.content.res.Resources
import java.util.Currency
import java.util.Locale

/**
 * The phone's own settings as the app reports them: its language (sent at login and used as the
 * translation target), its locale (for date formats) and the currency of its region (the store's
 * default price currency).
 */
object NimUserInfoCache {

    /** The phone's locale, as set in the system (not changed by the app language). */
    val locale: Locale
        get() = Resources.getSystem().configuration.locales[0]

    /** Language code of the phone, e.g. "en" or "ar". */
    val myPhoneLanguage: String
        get() = locale.language

    /** ISO 4217 code of the phone region's currency; "USD" when the region has none. */
    val currencyCode: String
        get() = try {
            Currency.getInstance(locale).currencyCode
        } catch (e: Exception) {
            "USD"
        }
}
