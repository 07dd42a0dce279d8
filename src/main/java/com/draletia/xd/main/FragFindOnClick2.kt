package com.draletia.xd.main

/**
 * No-op Boolean callback; calling it has no effect.
 */
object FragFindOnClick2 : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
    }
}
