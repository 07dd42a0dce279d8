/*
 * Gson type token carrying RespGameFoodUp for reflective response parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGameFoodUp

class GameUpRespTypeToken(
) : TypeToken<RespGameFoodUp>()
