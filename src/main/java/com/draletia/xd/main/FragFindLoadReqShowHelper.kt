/*
 * A no-argument callback that calls CacheAppUrlUtil.addAcMoney, then shows the kaibo dialog from
 * DialogAcHelper over the fragment's activity.
 */
package com.draletia.xd.main

import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.utils.CacheAppUrlUtil

class FragFindLoadReqShowHelper(private val fragment: FragFind) : () -> Unit {
    override fun invoke() {
        CacheAppUrlUtil.addAcMoney()
        DialogAcHelper.show(fragment.mActivity, DialogAcHelper.kaibo)
    }
}
