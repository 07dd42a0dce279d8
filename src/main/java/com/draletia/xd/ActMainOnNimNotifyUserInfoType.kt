/*
 * Gson type token that captures UserInfo as a runtime generic type.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.UserInfo

private class ActMainOnNimNotifyUserInfoType: TypeToken<UserInfo>()
