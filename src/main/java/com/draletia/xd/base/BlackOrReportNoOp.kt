/*
 * Zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.draletia.xd.base

internal object BlackOrReportNoOp : () -> Unit {
    override fun invoke() = Unit
}
