/*
 * Picks an auth screen from an optional AppRoveInfo and starts it from main. A null info means
 * talent users get ActAuthAc4 with a new status-3 record and other users get ActAuthAc1 with id.
 */
package com.draletia.xd

import com.draletia.xd.authuser.ActAuthAc1
import com.draletia.xd.authuser.ActAuthAc2
import com.draletia.xd.authuser.ActAuthAc4
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AppRoveInfo

class ActMainOnResumeAuthRouter(private val main: ActMain, private val id: Int): (AppRoveInfo?) -> Unit {
    override fun invoke(info: AppRoveInfo?) {
        if (info == null) {
            if (appViewModel.userInfo.talentUser) ActAuthAc4.start(main, AppRoveInfo().apply { status = 3 })
            else ActAuthAc1.start(main, id)
            return
        }
        // Statuses 1, 2, 3 and 8 open ActAuthAc4; statuses 4 to 7 and 9 open ActAuthAc2; any other
        // status opens nothing.
        when (info.status) {
            1, 8 -> ActAuthAc4.start(main, info)
            2 -> ActAuthAc4.start(main, info)
            3 -> ActAuthAc4.start(main, info)
            4, 7 -> ActAuthAc2.start(main, info)
            5 -> ActAuthAc2.start(main, info)
            6 -> ActAuthAc2.start(main, info)
            9 -> ActAuthAc2.start(main, info)
            else -> Unit
        }
    }
}
