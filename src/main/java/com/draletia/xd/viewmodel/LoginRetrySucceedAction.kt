/*
 * Coroutine body that hands the parsed login result, the email and the user state to
 * LoginViewModel.postSucceed, along with its userLiveData.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespRegister
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda：解析结果
 */
class LoginRetrySucceedAction (
    private val data: Any?,
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val userState: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // data must be a non-null RespRegister, or the cast throws.
        loginViewModel.postSucceed(email, userState, data as RespRegister, loginViewModel.userLiveData)
    }
}
