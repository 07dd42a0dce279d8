/*
 * Gson type token carrying RespGameFoodWin for reflective response parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGameFoodWin

class GameWinTypeToken(
) : TypeToken<RespGameFoodWin>()
