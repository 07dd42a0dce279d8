package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespVipList

/**
 * The subclass keeps RespVipList as a runtime Type, which parseObject needs.
 */
class VipListTypeToken : TypeToken<RespVipList>() {

}
