package com.netease.nim.uikit.business.session.constant

import java.io.Serializable

/** Outcome of translating a chat message: state 0 = running, 1 = done (transResult), 2 = failed. */
class TranslateCallResult : Serializable {
    var state = 0
    var transResult = ""
}
