/*
 * Subclassing TypeToken keeps RespBaseUserInfo's generic type readable at runtime for
 * deserialization.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBaseUserInfo

class FbLinkActivateTypeToken: TypeToken<RespBaseUserInfo>() {
}
