/*
 * Observer that shows DialogVersionUpdate on the activity with the versionInfo from each
 * RespVersionInfo it receives.
 */
package com.draletia.xd

import com.draletia.xd.dialog.DialogVersionUpdate
import com.draletia.xd.model.response.RespVersionInfo
import kotlin.jvm.internal.Lambda

class ActMainVersionObserver(val activity: ActMain) : Lambda<Unit>(1), (RespVersionInfo) -> Unit {
    override fun invoke(it: RespVersionInfo) {
        DialogVersionUpdate.show(activity, it.versionInfo)
    }
}
