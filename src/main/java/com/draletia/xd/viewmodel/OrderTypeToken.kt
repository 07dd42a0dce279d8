/*
 * Subclassing TypeToken keeps the RespList<RespGameFoodOrder> element type available at runtime
 * for reflection-based parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGameFoodOrder
import com.draletia.xd.model.response.RespList

class OrderTypeToken : TypeToken<RespList<RespGameFoodOrder>>()
