/*
 * Gson type token that captures ReqShapeSource as a runtime generic type.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.request.ReqShapeSource

private class ActMainShapeReportType: TypeToken<ReqShapeSource>()
