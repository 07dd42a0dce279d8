/*
 * A no-op (Boolean) -> Unit, for a required result callback whose value is ignored.
 */
package com.draletia.xd.base

internal object ChangeVideoEmptyCallback : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
    }

}
