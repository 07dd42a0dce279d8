package com.draletia.xd

import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.utils.CacheTokenUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xdserver.XdServer

/** Sign-up and login from the login screen, over the socket to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: XdServer
    private lateinit var runner: AppRunner

    @Before
    fun start() {
        server = XdServer.start(XdServer.PORT)
        runner = AppRunner().launch(ActLaunch::class.java)
        runner.runUntil { runner.top is LoginActivity }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signUpWithTheMailedCodeCachesTheAccount() {
        AppRunner.signUp(runner, server, "ada@example.org", "secret1")
        assertEquals(server.state.find(ReqLogin.email, "ada@example.org").userId, CacheTokenUtil.getValue().userId)
    }
}
