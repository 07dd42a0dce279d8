package com.draletia.xd.utils.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import me.hgj.jetpackmvvm.base.appContext

/**
 * The app language chosen in LanguageActivity ("en" or "ar"). It is kept in SharedPreferences and
 * applied to every activity's context in BaseActivity.attachBaseContext. Until a choice is saved,
 * the app follows the phone: Arabic phones get "ar", all others "en".
 */
object MultiLanguageService {
    private const val PREFS_NAME = "multi_language"
    private const val KEY_LANGUAGE = "language"
    private const val LANGUAGE_AR = "ar"
    private const val LANGUAGE_EN = "en"

    private var language: String? = null

    /** Returns a context whose configuration carries the app language (and its layout direction). */
    fun changeContextLocale(context: Context): Context {
        val locale = Locale(getCurrentLanguage(context))
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    /** Stores the language; it takes effect for contexts created afterwards (the app restarts). */
    fun saveLocale(context: Context, language: String) {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, language).apply()
        this.language = language
    }

    fun getCurrentLanguage(): String = language ?: getCurrentLanguage(appContext)

    fun isArLanguage(): Boolean = getCurrentLanguage() == LANGUAGE_AR

    private fun getCurrentLanguage(context: Context): String {
        language?.let { return it }
        val saved = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null)
        val current = if (!saved.isNullOrEmpty()) {
            saved
        } else if (Resources.getSystem().configuration.locales[0].language == LANGUAGE_AR) {
            LANGUAGE_AR
        } else {
            LANGUAGE_EN
        }
        language = current
        return current
    }
}
