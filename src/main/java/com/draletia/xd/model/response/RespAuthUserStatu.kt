/*
 * Auth status payload: the pending invite list, plus approval info that stays null until set.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.AtInvite
import java.util.ArrayList

class RespAuthUserStatu {
    var inviteList: ArrayList<AtInvite> = ArrayList()

    var approveInfo: AppRoveInfo? = null
}
