/*
 * Keeps the RespAllTask type at runtime for Gson-style type-aware JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAllTask

class AcTaskTypeToken : TypeToken<RespAllTask>()
