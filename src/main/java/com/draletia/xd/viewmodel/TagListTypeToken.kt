/*
 * Names a TypeToken subclass, so RespTag's reflective Type is available without an anonymous
 * object.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespTag

class TagListTypeToken: TypeToken<RespTag>() {
}
