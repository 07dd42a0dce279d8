/*
 * Handles a gift-send reply by casting data to RespGiftStatu and pushing its diamond count to
 * appViewModel. It then reports the spend through FaceBookEventUtil and passes the status to
 * sucess if one is set.
 */
package com.draletia.xd.base

import android.content.Context
import com.draletia.xd.model.request.ReqSendGift
import com.draletia.xd.model.response.RespGiftStatu
import com.draletia.xd.utils.FaceBookEventUtil

class SendGiftUpdateStatus(
    private val data: Any?,
    private val appViewModel: AppViewModel,
    private val ctx: Context,
    private val req: ReqSendGift,
    private val sucess: ((RespGiftStatu) -> Unit)?,
) {
    operator fun invoke() {
        val statu = data as RespGiftStatu
        appViewModel.upDiamon(statu.diamond)
        FaceBookEventUtil.consumeDiamond(
            ctx, "gift",
            req.giftId.toString(),
            (req.num * req.diamond).toString()
        )
        sucess?.invoke(statu)
    }
}
