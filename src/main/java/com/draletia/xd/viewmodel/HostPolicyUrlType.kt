/*
 * An instance of this subclass carries the full RespAcDoc Type at runtime for JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcDoc

class HostPolicyUrlType : TypeToken<RespAcDoc>() {
}
