/*
 * Gson type token that captures AppRoveInfo as a runtime generic type.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.AppRoveInfo

private class ActMainOnNimNotifyAppRoveInfoType: TypeToken<AppRoveInfo>()
