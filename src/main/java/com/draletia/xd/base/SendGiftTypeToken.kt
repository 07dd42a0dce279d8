/*
 * Captures RespGiftStatu as a reusable Gson TypeToken subclass.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGiftStatu

class SendGiftTypeToken : TypeToken<RespGiftStatu>() {

}
