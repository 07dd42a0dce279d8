/*
 * Subclassing TypeToken captures RespVipList as a reflective Type for Gson parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespVipList

class VipListTypeToken : TypeToken<RespVipList>()
