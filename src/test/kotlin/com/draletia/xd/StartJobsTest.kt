package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheTokenUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start, run from ActLaunch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTest() {
    @Test
    fun freshInstallRoutesToLogin() {
        start { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)
    }

    @Test
    fun cachedAccountLogsInOverTheSocketAndOpensMain() {
        cachedAccount("ada@example.org")
        start { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        assertTrue("hintLogin answered", appViewModel.isLogin())
    }

    @Test
    fun logOutCodeFromTheServerReturnsToLogin() {
        val userId = cachedAccount("bob@example.org").userId
        val main = start { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue(server.pushError(userId, Cmd.userInfo, 600, "signed in elsewhere"))
        main.runUntil { main.top is LoginActivity }
        assertTrue("top: ${main.top}", main.top is LoginActivity)
        assertEquals(0, CacheTokenUtil.getValue().userId)
    }
}
