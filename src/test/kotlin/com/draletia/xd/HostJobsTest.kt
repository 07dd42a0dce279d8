package com.draletia.xd

import com.draletia.xd.main.ActAcDayTask
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Host work and the host centre (map/jobs.md section 9), run from ActLaunch with a host the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest : AppTest() {

    private fun click(idName: String, seconds: Long = 60, done: () -> Boolean = { false }): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }

    /** Opens the host centre from the My tab. */
    private fun openHostCenter() {
        openMy()
        click("ll_Host_Center") { runner.top is HostCenterActivity }
        assertTrue("top: ${runner.top}", runner.top is HostCenterActivity)
    }

    /** Starts the app as the cached host and opens the My tab. */
    private fun openMy() {
        start { runner.top is ActMain && Screen.find(runner.top!!, "la_my") != null }
        // a host is asked to go online soon after the start; this one declines for now
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        runner.runUntil(1)
        runner.tap("la_my", 60) { Screen.find(runner.top!!, "ll_Host_Center") != null }
    }

    @Test
    fun hostCentreDashboardShowsIncomeCallsAndBan() {
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.liveState = 1 }
        server.state.earn(me, 2, 1200, 5400, System.currentTimeMillis())
        openHostCenter()
        runner.runUntil(60) { runner.text("tv_unwithdrawal") == "1200" && runner.text("tvTodayChat") == "1.5h" }
        assertEquals("1200", runner.text("tv_unwithdrawal"))
        assertEquals("1200", runner.text("tvThisWeek"))
        assertEquals("1.5h", runner.text("tvTodayChat"))
        assertEquals(runner.top!!.getString(R.string.ban_notice), runner.text("tvBan"))
        click("tv_to_withdraw") { runner.top is MyWalletActivity }
        assertTrue("top: ${runner.top}", runner.top is MyWalletActivity)
    }

    @Test
    fun dailyTaskBoxIsClaimedOnce() {
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.acTaskDays = 7 }
        openMy()
        click("tv_ac_day") { runner.top is ActAcDayTask && runner.view("tv_unlock").hasOnClickListeners() }
        assertEquals("Unlock", runner.text("tv_unlock"))
        click("tv_unlock") { runner.text("tv_unlock") == "Obtained" }
        assertEquals("Obtained", runner.text("tv_unlock"))
        assertEquals(700L, me.cashCoin[1])
        assertEquals(10, me.incomes.single().sourceType)
        // the box takes no second claim
        assertTrue(!runner.view("tv_unlock").hasOnClickListeners())
        runner.runUntil(3)
        assertEquals(700L, me.cashCoin[1])
    }
}
