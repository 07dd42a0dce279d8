/*
 * Same Gson TypeToken as GetAgeRespListType, capturing RespList<FindBean> for runtime parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList

class GetCountryRespListType : TypeToken<RespList<FindBean>>()
