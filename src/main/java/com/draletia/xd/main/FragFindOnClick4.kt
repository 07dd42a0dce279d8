package com.draletia.xd.main

/**
 * Empty Boolean callback; any true or false is discarded.
 */
object FragFindOnClick4 : (Boolean) ->Unit {
    override fun invoke(p1: Boolean) {
    }
}
