/*
 * Counts failed find attempts for the current user. When the stored count reaches 2, it asks
 * MainViewModel for a free find and passes any non-null result to ActMainFreeFindHandler.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

class ActMainCacheFindHandler(
    val activity: ActMain,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            CacheAppUrlUtil.addFindCount(appViewModel.userInfo.userId)
            // The check is for equality, so the free-find request fires only when the count is
            // exactly 2, not on later failures.
            if (CacheAppUrlUtil.getFindCount(appViewModel.userInfo.userId) == 2) {
                (activity.mViewModel as MainViewModel).freeFind { it?.let(ActMainFreeFindHandler(activity)) }
            }
        }
    }
}
