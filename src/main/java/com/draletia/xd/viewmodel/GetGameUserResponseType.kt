/*
 * Subclassing TypeToken keeps RespList<GameUserInfo> available at runtime for JSON parsing despite
 * erasure.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.response.RespList

class GetGameUserResponseType:TypeToken<RespList<GameUserInfo>>() {
}
