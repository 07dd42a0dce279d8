/*
 * A WhatsApp result callback that ignores whether the app opened.
 */
package com.draletia.xd.main

object FragFindWhatsAppResultIgnored : (Boolean) ->Unit {
    override fun invoke(opened: Boolean) {
    }
}
