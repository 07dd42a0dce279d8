package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheTokenUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xdserver.XdServer

/** The program's start, run from ActLaunch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private lateinit var server: XdServer

    @Before
    fun startServer() {
        server = XdServer.start(XdServer.PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun freshInstallRoutesToLogin() {
        val runner = AppRunner().launch(ActLaunch::class.java)
        runner.runUntil { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)
    }

    /** An account that an earlier sign-up left in the cache, as the login flow stores it. */
    private fun cachedAccount(email: String): Int {
        val account = server.state.create(ReqLogin.email, email, "secret")
        CacheTokenUtil.setValue(LoginTokenBean().apply {
            userId = account.userId
            userName = email
            userState = ReqLogin.email
        })
        return account.userId
    }

    @Test
    fun cachedAccountLogsInOverTheSocketAndOpensMain() {
        cachedAccount("ada@example.org")
        val runner = AppRunner().launch(ActLaunch::class.java)
        runner.runUntil { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        assertTrue("hintLogin answered", appViewModel.isLogin())
    }

    @Test
    fun logOutCodeFromTheServerReturnsToLogin() {
        val userId = cachedAccount("bob@example.org")
        val main = AppRunner().launch(ActLaunch::class.java)
        main.runUntil { main.top is ActMain && appViewModel.isLogin() }
        assertTrue(server.pushError(userId, Cmd.userInfo, 600, "signed in elsewhere"))
        main.runUntil { main.top is LoginActivity }
        assertTrue("top: ${main.top}", main.top is LoginActivity)
        assertEquals(0, CacheTokenUtil.getValue().userId)
    }
}
