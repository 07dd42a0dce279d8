/*
 * Takes a diamond shop response and picks its first goods item with discount == 1. If no
 * first-charge dialog is showing, it records the first charge for the current user and opens
 * DialogFirstCharge with a callback that does nothing.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogFirstCharge
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.utils.CacheAppUrlUtil
import kotlin.jvm.internal.Lambda

class ActMainDiamondsHandler(
    val activity: ActMain,
) : Lambda<Unit>(1), (RespDiamonds) -> Unit {
    override fun invoke(it: RespDiamonds) {
        // When no item has discount 1, nothing happens.
        it.goodsList.firstOrNull { it.discount == 1 }?.let { goods ->
            if (!DialogFirstCharge.isShowing) {
                CacheAppUrlUtil.addFirstCharge(appViewModel.userInfo.userId)
                DialogFirstCharge(activity, goods, ActMainFirstChargeDismiss).show()
            }
        }
    }
}
