/*
 * A TypeToken subclass that keeps RespDiscoverPrivate's generic type available at runtime.
 */
package com.draletia.xd.main.manager.videochat

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespDiscoverPrivate

internal class FreeVideoRunPrivateType : TypeToken<RespDiscoverPrivate>()
