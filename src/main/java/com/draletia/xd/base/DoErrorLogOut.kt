/*
 * Suspending helper that logs out by delegating to the given AppViewModel.
 */
package com.draletia.xd.base

suspend fun doErrorLogOut(owner: AppViewModel) {
    owner.logOut()
}
