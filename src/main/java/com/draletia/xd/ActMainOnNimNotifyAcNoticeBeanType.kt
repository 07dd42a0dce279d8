/*
 * Gson type token that captures AcNoticeBean as a runtime generic type.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.AcNoticeBean

private class ActMainOnNimNotifyAcNoticeBeanType: TypeToken<AcNoticeBean>()
