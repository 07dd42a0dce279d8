package com.draletia.xd.main

/**
 * Takes a Boolean and does nothing; the value is ignored.
 */
object FragFindOnClick1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
