/*
 * Gson TypeToken subclass capturing ReqChangeState as a reflect Type for generic parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.request.ReqChangeState

class ChangeRelationReqType : TypeToken<ReqChangeState>()
