/*
 * TypeToken subclass that keeps RespRankRule's type readable at runtime.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespRankRule

class RankRuleTypeToken : TypeToken<RespRankRule>()
