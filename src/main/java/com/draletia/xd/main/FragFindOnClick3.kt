package com.draletia.xd.main

import com.draletia.xd.model.bean.QuickRepliesBean

/**
 * Accepts a QuickRepliesBean and ignores it entirely.
 */
object FragFindOnClick3 : (QuickRepliesBean) -> Unit {
    override fun invoke(p1: QuickRepliesBean) {
    }
}
