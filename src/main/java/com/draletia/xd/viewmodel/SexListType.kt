/*
 * Keeps RespList<FindBean> as a full generic type for JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList

class SexListType : TypeToken<RespList<FindBean>>()
