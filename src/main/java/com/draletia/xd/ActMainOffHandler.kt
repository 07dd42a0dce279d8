/*
 * Reacts to a RespOff. Type-2 discounts open DialogDimonOff on the top activity. Otherwise, a
 * balance under 10 diamonds fetches the diamond shop and passes it to ActMainDiamondsHandler.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogDimonOff
import com.draletia.xd.model.response.RespOff
import kotlin.jvm.internal.Lambda

class ActMainOffHandler(
    val activity: ActMain,
) : Lambda<Unit>(1), (RespOff) -> Unit {
    override fun invoke(item: RespOff) {
        if (item.giveInfo.discountGoodsType == 2) {
            // Nothing is shown when topActivity is null.
            appViewModel.topActivity?.let {
                DialogDimonOff(it, item.giveInfo.discountGoodsSec).show()
            }
        } else if (appViewModel.diamondLong < 10) {
            appViewModel.getDiamonds { diamonds -> ActMainDiamondsHandler(activity).invoke(diamonds) }
        }
    }
}
