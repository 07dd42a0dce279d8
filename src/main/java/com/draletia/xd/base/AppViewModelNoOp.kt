/*
 * Shared function object for ()->Unit slots; invoking it does nothing.
 */
package com.draletia.xd.base

object AppViewModelNoOp:()->Unit{
    // No-op callback
    override fun invoke() {
    }
}
