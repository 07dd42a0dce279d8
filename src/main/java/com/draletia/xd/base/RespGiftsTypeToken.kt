/*
 * TypeToken subclass that captures RespGifts as a full runtime type for reflective parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGifts

class RespGiftsTypeToken : TypeToken<RespGifts>()
