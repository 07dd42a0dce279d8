/*
 * Captures the nullable RespList<RespTask> generic type so it is kept at runtime for JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTask

class TaskAllTypeToken : TypeToken<RespList<RespTask>?>() {}
