package com.netease.nim.uikit.impl.cache

import java.util.Currency
import java.util.Locale

/** The device's locale facts the app sends with requests and uses for formatting. */
object NimUserInfoCache {
    /** The device locale. */
    @JvmStatic
    val locale: Locale
        get() = Locale.getDefault()

    /** The device's language code, e.g. "en", "ar". */
    @JvmStatic
    val myPhoneLanguage: String
        get() = locale.language

    /** ISO 4217 currency of the device's region; "USD" when the locale names no country. */
    @JvmStatic
    val currencyCode: String
        get() = try {
            Currency.getInstance(locale).currencyCode
        } catch (e: IllegalArgumentException) {
            "USD"
        }
}
