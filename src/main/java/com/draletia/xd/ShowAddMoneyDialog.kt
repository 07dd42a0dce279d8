/*
 * Shows DialogAcAddMoney on the top activity for a coin response.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogAcAddMoney
import com.draletia.xd.model.response.RespAcAddCoin
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil

 internal object ShowAddMoneyDialog: (RespAcAddCoin) -> Unit {
    override fun invoke(resp: RespAcAddCoin) {
        // Because && binds tighter than ||, the dialog shows if callSec reaches callTimer1 and
        // addCoin is positive, or whenever getFirstAcError() is false.
        if(resp.callSec >= CacheAppData.getValue().callTimer1 && resp.addCoin > 0 || !CacheAppUrlUtil.getFirstAcError())
            appViewModel.topActivity?.let { DialogAcAddMoney(it, resp).show() }
    }
}
