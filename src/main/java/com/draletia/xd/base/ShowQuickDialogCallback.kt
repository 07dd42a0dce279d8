/*
 * Wraps a nullable quick-reply callback as a plain function, so a null callback makes each call a
 * no-op.
 */
package com.draletia.xd.base

import com.draletia.xd.model.bean.QuickRepliesBean

internal class ShowQuickDialogCallback(val cb: ((QuickRepliesBean)->Unit)?): (QuickRepliesBean)->Unit {
    override fun invoke(it: QuickRepliesBean) {
        cb?.invoke(it)
    }
}
