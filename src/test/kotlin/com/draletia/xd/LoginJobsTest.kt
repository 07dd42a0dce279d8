package com.draletia.xd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.request.ReqEmailCode
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.viewmodel.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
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

    private fun loginViewModel() = ViewModelProvider(runner.top as ComponentActivity)[LoginViewModel::class.java]

    @Test
    fun signUpWithTheMailedCodeCachesTheAccount() {
        AppRunner.signUp(runner, server, "ada@example.org", "secret1")
        assertEquals(server.state.find(ReqLogin.email, "ada@example.org").userId, CacheTokenUtil.getValue().userId)
    }

    @Test
    fun wrongPasswordIsRefusedAndShown() {
        server.state.create(ReqLogin.email, "bob@example.org", "right")
        val vm = loginViewModel()
        vm.login("bob@example.org", "wrong", ReqLogin.email)
        runner.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        assertNull(vm.userLiveData.value)
        assertEquals(0, CacheTokenUtil.getValue().userId)
    }

    @Test
    fun registrationWithAWrongCodeIsRefused() {
        val vm = loginViewModel()
        var mailed = false
        vm.getEmailCode(ReqEmailCode().apply { userName = "cy@example.org" }) { mailed = true }
        runner.runUntil { mailed }
        val wrong = if (server.state.lastCode("cy@example.org") == "000000") "111111" else "000000"
        vm.register(ReqRegister(), "cy@example.org", "secret", wrong, false)
        runner.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(vm.registerState.value)
        assertNull(server.state.find(ReqLogin.email, "cy@example.org"))
    }
}
