/*
 * Gson TypeToken subclass that captures RespWithdrawBalance as a runtime generic type for
 * deserialization.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespWithdrawBalance

class WithdrawBalanceTypeToken: TypeToken<RespWithdrawBalance>() {
}
