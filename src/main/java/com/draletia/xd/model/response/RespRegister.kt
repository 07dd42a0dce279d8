/*
 * Wraps the user info from registration, defaulting userInfo to a new UserInfo rather than null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.UserInfo

/**
 * Description:登录信息
 */
class RespRegister {
    var userInfo: UserInfo = UserInfo()
}
