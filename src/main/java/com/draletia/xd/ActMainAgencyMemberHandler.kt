/*
 * Copies one RespAgencyNum into appViewModel. The invite and apply counts are stored as plain
 * fields. The task, email and missed-call counts are pushed through postValue or updateMissCount.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAgencyNum
import kotlin.jvm.internal.Lambda

object ActMainAgencyMemberHandler : Lambda<Unit>(1), (RespAgencyNum) -> Unit {
    override fun invoke(it: RespAgencyNum) {
        appViewModel.inviteNumber = it.guildInviteCount
        appViewModel.applyNumber = it.guildApplyCount
        // The combined invite/apply badge is reset to 0 and is not summed from the two counts
        // stored above.
        appViewModel.inviteApplyNumber.postValue(0)
        appViewModel.userTaskNumber.postValue(it.taskReceiveCount)
        appViewModel.emailCount.postValue(it.emailCount)
        appViewModel.updateMissCount(it.privateCallCount)
    }
}
