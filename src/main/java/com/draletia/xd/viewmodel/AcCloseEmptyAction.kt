/*
 * A no-op callback that does nothing when invoked and returns Unit.
 */
package com.draletia.xd.viewmodel

internal object AcCloseEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
