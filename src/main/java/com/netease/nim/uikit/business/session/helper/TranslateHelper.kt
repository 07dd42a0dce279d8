package com.netease.nim.uikit.business.session.helper

import com.netease.nim.uikit.business.session.constant.TranslateCallResult
import java.util.concurrent.Executors

/**
 * Translates chat text into a target language off the calling thread. The translation engine is
 * plugged in through [translator] (text, target language -> translation, null on failure); with
 * none set every request ends as failed (state 2).
 */
class TranslateHelper private constructor() {

    var translator: ((text: String, targetLanguage: String) -> String?)? = null

    private val worker = Executors.newSingleThreadExecutor()

    /** Calls back once, on a worker thread, with state 1 and the translation or with state 2. */
    fun translate(text: String, targetLanguage: String, callback: (TranslateCallResult) -> Unit) {
        worker.execute {
            val result = TranslateCallResult()
            val translated = try {
                translator?.invoke(text, targetLanguage)
            } catch (e: Exception) {
                null
            }
            if (translated != null) {
                result.state = 1
                result.transResult = translated
            } else {
                result.state = 2
            }
            callback(result)
        }
    }

    companion object {
        /** Remote-extension key of a message whose text the receiver should translate ("1"). */
        const val KEY_TRANSLATE = "translate"

        /** Remote-extension key of the language to translate the message into. */
        const val KEY_TARGET_LANGUAGE = "targetLanguage"

        private val helper by lazy { TranslateHelper() }

        @JvmStatic
        fun getInstance(): TranslateHelper = helper
    }
}
