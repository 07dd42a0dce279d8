/*
 * Gson TypeToken subclass that captures the full generic type RespList<FindBean> for parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList

class GetAgeRespListType : TypeToken<RespList<FindBean>>()
