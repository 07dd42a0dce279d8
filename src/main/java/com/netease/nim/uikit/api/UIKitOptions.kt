package com.netease.nim.uikit.api

/** Start-up options of the UI kit. */
class UIKitOptions {
    /** True when the kit runs for chat only, without the SDK's contact/team features. */
    var independentChatRoom = false

    companion object {
        @JvmStatic
        fun buildForIndependentChatRoom(): UIKitOptions {
            return UIKitOptions().apply { independentChatRoom = true }
        }
    }
}
