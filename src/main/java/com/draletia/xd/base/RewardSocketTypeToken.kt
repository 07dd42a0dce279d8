/*
 * Fixes RespCoin as a generic type so parsers can read its reflected Type.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespCoin

class RewardSocketTypeToken : TypeToken<RespCoin>()
