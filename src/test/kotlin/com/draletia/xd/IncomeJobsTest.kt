package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogCofirmWithdrawInfo
import com.draletia.xd.dialog.DialogGoSetWithdraw
import com.draletia.xd.dialog.DialogWithdrawSucess
import com.draletia.xd.my.ActPaySet
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.MultipleFailureException
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xdserver.ServerState

/** Income and withdrawal (map/jobs.md section 8), run from ActLaunch with a host the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class IncomeJobsTest : AppTest() {
    /** The stand-in's fixed port may be held by another test run on this machine: wait for it and start again. */
    @get:Rule
    val portFree = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                for (attempt in 1..60) {
                    try {
                        return base.evaluate()
                    } catch (e: Throwable) {
                        val all = if (e is MultipleFailureException) e.failures else listOf(e)
                        if (attempt == 60 || all.none { "binding" in (it.message ?: "") }) throw e
                        Thread.sleep(3000)
                    }
                }
            }
        }
    }


    private fun host(email: String = "host@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account =
        cachedAccount(email) { it.talentUser = true; setup(it) }

    /** Starts the app, opens the My tab and taps the wallet entry. */
    private fun openWallet(): AppRunner {
        start { runner.top is ActMain && Screen.find(runner.top!!, "la_my") != null }
        runner.tap("la_my") { Screen.find(runner.top!!, "tv_wallet") != null }
        click("tv_wallet") { runner.top is MyWalletActivity && Screen.find(runner.top!!, "tv_balance")?.let { (it as android.widget.TextView).text.isNotEmpty() } == true }
        assertTrue("top: ${runner.top}", runner.top is MyWalletActivity)
        return runner
    }

    /** A tap past the app's double-tap guard (ClickUtil keeps the last tap's time). */
    private fun click(idName: String, seconds: Long = 3, done: () -> Boolean = { false }): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }

    private fun paypal(a: ServerState.Account) = a.cashInfos.add(com.alibaba.fastjson.JSONObject().fluentPut("cashType", 1)
        .fluentPut("def", 1).fluentPut("name", "Ann Host").fluentPut("account", "ann@pay.example"))

    @Test
    fun openTheWalletShowsTheHostBalance() {
        val me = host()
        server.state.earn(me, 2, 1500, 600, System.currentTimeMillis())
        openWallet()
        assertEquals("1500", runner.text("tv_balance"))
    }

    @Test
    fun withdrawAsAHost() {
        val me = host { paypal(it) }
        server.state.earn(me, 2, 1500, 600, System.currentTimeMillis())
        openWallet()
        runner.type("et_amount", "1000")
        click("tv_withdraw_cash") { Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!))
        click("tv_confirm") { Screen.popup<DialogWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogWithdrawSucess>(runner.top!!))
        runner.runUntil(3) { runner.text("tv_balance") == "500" }
        assertEquals("500", runner.text("tv_balance"))
        assertEquals(500L, me.cashCoin[1])
        assertEquals(1, me.withdrawals.size)
        assertEquals(1000L, me.withdrawals[0].coin)
        assertEquals(1, me.withdrawals[0].cashType)
    }

    @Test
    fun withdrawalWithoutAPayoutAccountSendsTheHostToBindOne() {
        val me = host()
        server.state.earn(me, 2, 1500, 600, System.currentTimeMillis())
        openWallet()
        runner.type("et_amount", "1000")
        click("tv_withdraw_cash") { Screen.popup<DialogGoSetWithdraw>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogGoSetWithdraw>(runner.top!!))
        click("tv_go_set") { runner.top is ActPaySet }
        assertTrue("top: ${runner.top}", runner.top is ActPaySet)
        assertEquals(0, me.withdrawals.size)
        assertEquals(1500L, me.cashCoin[1])
    }

    @Test
    fun moreThanTheBalanceCannotBeWithdrawn() {
        val me = host { paypal(it) }
        server.state.earn(me, 2, 1500, 600, System.currentTimeMillis())
        openWallet()
        runner.type("et_amount", "2000")
        assertTrue("withdraw button stays without a tap", !runner.view("tv_withdraw_cash").hasOnClickListeners())
        assertEquals(0, me.withdrawals.size)
    }
}
