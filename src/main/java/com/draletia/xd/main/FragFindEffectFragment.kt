/*
 * A no-argument callback that asks the owning FragFind to hide its effect.
 */
package com.draletia.xd.main

class FragFindEffectFragment(private val fragment: FragFind) : () -> Unit {
    override fun invoke() {
        fragment.hideEffect()
    }
}
