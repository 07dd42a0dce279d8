/*
 * Turns a user-info response into a RespDiscoverItem and shows it in a DialogForYou. The class is
 * itself a function of RespUserInfo, so an instance can be passed wherever such a callback is
 * expected.
 */
package com.draletia.xd.base

import android.app.Activity
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogForYou
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.model.response.RespUserInfo

class UserInfoShowHandler(private val ctx: Activity) : (RespUserInfo) -> Unit {
    override fun invoke(result: RespUserInfo) {
        val item: RespDiscoverItem = RespDiscoverItem()
            .also {
                it.age = result.age
                it.nickName = result.reamrkName()
                it.onlineStatus = result.onlineStatus
                // A null picture becomes an empty string, so the item never holds null here.
                it.pic = result.pic ?: ""
                it.sex = result.sex
                it.payType = 0
                it.regionEn = result.regionInfo?.regionEn
                it.neteaseAccid = result.neteaseAccid
                // A null or empty signature is replaced by the waiting_for_you_chat string
                // resource.
                it.signature = if (result.signature.isNullOrEmpty())
                    ctx.getString(R.string.waiting_for_you_chat)
                else result.signature ?: ""
            }
        DialogForYou(ctx, item) {}.show()
    }
}
