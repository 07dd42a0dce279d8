/*
 * Launched by LoginResponseHandler on the main dispatcher; it passes the parsed result, email and
 * user state to postSucceed.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespRegister
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda：解析结果
 */
class LoginSucceedAction (
    private val data: Any?,
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val userState: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if data is null or not a RespRegister.
        loginViewModel.postSucceed(email, userState, data as RespRegister, loginViewModel.userLiveData)
    }
}
