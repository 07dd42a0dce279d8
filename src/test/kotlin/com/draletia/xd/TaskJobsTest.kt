package com.draletia.xd

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogAllOpenLock
import com.draletia.xd.dialog.DialogEmailDes
import com.draletia.xd.dialog.DialogEmailGet
import com.draletia.xd.dialog.DialogEmailList
import com.draletia.xd.dialog.DialogHaveSing
import com.draletia.xd.dialog.DialogLuckyDrawMore
import com.draletia.xd.dialog.DialogLuckyDrawOne
import com.draletia.xd.dialog.DialogTreasureHistory
import com.draletia.xd.dialog.DialogVip3Power
import com.draletia.xd.main.ActMy
import com.draletia.xd.main.ActUserTask
import com.draletia.xd.my.ActBox
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.DiamondStoreActivity
import com.draletia.xd.my.ActiviteCenterActivity
import com.draletia.xd.my.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Random
import xdserver.ServerState

/** Sign-in, mailbox, tasks and the treasure box, run from ActLaunch with a cached account. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : AppTest() {
    /** Starts the app with the account and opens the "me" page from the Find tab's picture. */
    private fun openMy(email: String, setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val account = cachedAccount(email, setup = setup)
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.tap("ivPic") { runner.top is ActMy }
        return account
    }

    /** The view [childId] in row [row] of the list [listId] inside the shown view [parentId]. */
    private fun row(parentId: String, listId: String, row: Int, childId: String): View? {
        val res = runner.top!!.resources
        val pkg = runner.top!!.packageName
        val list = runner.view(parentId).findViewById<RecyclerView>(res.getIdentifier(listId, "id", pkg)) ?: return null
        if (row >= (list.adapter?.itemCount ?: 0)) return null
        if (list.findViewHolderForAdapterPosition(row) == null) {
            // as a user scrolls the list to the row
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById(res.getIdentifier(childId, "id", pkg))
    }

    /** Taps the view as [tap] does, after the pause a user leaves between taps (the app drops taps closer than 2 s). */
    private fun press(idName: String, seconds: Long = 3, done: () -> Boolean = { false }) {
        Thread.sleep(2100)
        runner.tap(idName, seconds, done)
    }

    private fun tapRow(parentId: String, listId: String, index: Int, childId: String, seconds: Long = 3, done: () -> Boolean = { false }) {
        Thread.sleep(2100)
        val v = row(parentId, listId, index, childId) ?: error("no row $index in #$listId:\n" + runner.describe(runner.top!!.window.decorView))
        assertTrue(v.performClick())
        runner.runUntil(seconds, done)
    }

    /** ActPay.newInstance opens the pay screen or, outside normal mode, the diamond store. */
    private fun inStore() = runner.top is ActPay || runner.top is DiamondStoreActivity

    private inline fun <reified T : com.lxj.xpopup.core.BasePopupView> shown(): T? = Screen.popup<T>(runner.top!!)

    @Test
    fun signInOnceADayAndVip3RowsStayLocked() {
        val me = openMy("sign@example.org")
        press("tv_user_sign") { runner.top is ActiviteCenterActivity && row("recyleView", "recyleView", 0, "ll_free") != null }
        // a user without VIP3 gets the VIP offer for the VIP3 row and signs nothing in
        tapRow("recyleView", "recyleView", 0, "ll_vip3") { shown<DialogVip3Power>() != null }
        assertNotNull(shown<DialogVip3Power>())
        assertEquals(0, me.signDays)
        shown<DialogVip3Power>()!!.dismiss()
        runner.runUntil(1)

        tapRow("recyleView", "recyleView", 0, "ll_free") { shown<DialogHaveSing>() != null }
        assertNotNull(shown<DialogHaveSing>())
        assertEquals(1, me.signDays)
        assertEquals(5L, me.diamond)

        // the same day again: the list shows day 1 signed and nothing left to sign
        runner.top!!.finish()
        runner.runUntil(1)
        press("tv_user_sign") { runner.top is ActiviteCenterActivity && row("recyleView", "recyleView", 0, "ll_free") != null }
        runner.runUntil(2)
        assertEquals(runner.top!!.getString(R.string.Obtained), runner.text("tvAllOpen"))
        tapRow("recyleView", "recyleView", 1, "ll_free", 2)
        assertEquals(1, me.signDays)
        assertEquals(5L, me.diamond)
    }

    @Test
    fun openAllSignsTheCycleInOrSendsAShortUserToPay() {
        val me = openMy("open@example.org") { it.diamond = 30 }
        press("tv_user_sign") { runner.top is ActiviteCenterActivity && row("recyleView", "recyleView", 0, "ll_free") != null }
        press("tvAllOpen") { shown<DialogAllOpenLock>() != null }
        assertTrue(runner.shownTexts().any { it.startsWith("60 ") })
        press("ll_open") { inStore() }
        assertTrue("top: ${runner.top}", inStore())
        assertEquals(0, me.signDays)
        assertEquals(30L, me.diamond)

        runner.top!!.finish()
        me.diamond = 100
        runner.runUntil(3)
        press("tvAllOpen") { shown<DialogAllOpenLock>() != null }
        press("ll_open", 4) { me.signDays == 30 }
        assertEquals(30, me.signDays)
        val rewards = (0 until 30).sumOf { if ((it + 1) % 7 == 0) 20L else 5L }
        assertEquals(100 - 60 + rewards, me.diamond)
    }

    @Test
    fun mailboxReadTakeOneTakeAllDelete() {
        val me = openMy("mail@example.org") {
            server.state.mail(it, "Welcome", "Welcome aboard", 30)
            server.state.mail(it, "Event reward", "You placed third", 50)
            server.state.mail(it, "News", "Line one\nLine two\nLine three", 0)
        }
        press("tvEmail") { shown<DialogEmailList>() != null && row("rv", "rv", 2, "clBg") != null }
        // newest first: News, Event reward, Welcome
        tapRow("rv", "rv", 1, "clBg") { shown<DialogEmailDes>() != null }
        assertTrue(runner.shownTexts().contains("You placed third"))
        runner.runUntil(2)
        assertTrue(me.mails[1].read)
        press("tvGo", 3) { shown<DialogEmailGet>() != null }
        assertNotNull(shown<DialogEmailGet>())
        assertEquals(50L, me.diamond)
        shown<DialogEmailGet>()!!.dismiss()
        runner.runUntil(1)
        shown<DialogEmailDes>()!!.dismiss()
        runner.runUntil(3)

        // take all: only the welcome mail has something left
        press("tvGo", 3) { shown<DialogEmailGet>() != null }
        assertNotNull(shown<DialogEmailGet>())
        assertEquals(80L, me.diamond)
        shown<DialogEmailGet>()!!.dismiss()
        runner.runUntil(3)

        // delete: the read mails with nothing to take go, the unread news stays
        press("tvDel", 3)
        assertEquals(listOf("News"), me.mails.map { it.title })
        assertNotNull(row("rv", "rv", 0, "clBg"))
        assertNull(row("rv", "rv", 1, "clBg"))
    }

    @Test
    fun userTaskRewardTakenOnceAndGoOpensItsScreen() {
        val me = openMy("task@example.org") { it.pic = "http://api-host.example/pic/1.jpg" }
        press("tv_user_bounty") { runner.top is ActUserTask && row("view_new", "rv", 1, "tv_state") != null }
        val receive = runner.top!!.getString(R.string.receive)
        assertEquals(receive, (row("view_new", "rv", 0, "tv_state") as android.widget.TextView).text.toString())
        tapRow("view_new", "rv", 0, "tv_state", 4) { me.taskTaken.isNotEmpty() }
        runner.runUntil(2)
        assertEquals(20L, me.diamond)
        assertEquals(runner.top!!.getString(R.string.Obtained), (row("view_new", "rv", 0, "tv_state") as android.widget.TextView).text.toString())
        tapRow("view_new", "rv", 0, "tv_state", 2)
        assertEquals(20L, me.diamond)

        // the birthday task isn't done: its button opens the profile editor
        tapRow("view_new", "rv", 1, "tv_state") { runner.top is EditProfileActivity }
        assertTrue("top: ${runner.top}", runner.top is EditProfileActivity)
        assertEquals(20L, me.diamond)
    }

    @Test
    fun treasureBoxFreeDrawTenDrawsAndTooFewDiamonds() {
        val me = openMy("box@example.org") { it.diamond = 95 }
        // the stand-in's draw lands on the rose every time
        server.state.boxRandom = object : Random() {
            override fun nextInt(bound: Int) = 50
        }
        press("flBox") { runner.top is ActBox }
        runner.runUntil(3)
        assertEquals(runner.top!!.getString(R.string.free1day), runner.text("tvOneDiamond"))
        press("llOne", 6) { shown<DialogLuckyDrawOne>() != null }
        assertNotNull(shown<DialogLuckyDrawOne>())
        assertEquals(95L, me.diamond)
        assertEquals(1, me.bag["Rose"])
        shown<DialogLuckyDrawOne>()!!.dismiss()
        runner.runUntil(2)

        press("llMore", 6) { shown<DialogLuckyDrawMore>() != null }
        assertNotNull(shown<DialogLuckyDrawMore>())
        assertEquals(5L, me.diamond)
        assertEquals(11, me.bag["Rose"])
        shown<DialogLuckyDrawMore>()!!.dismiss()
        runner.runUntil(2)

        press("tv_history") { shown<DialogTreasureHistory>() != null }
        assertNotNull(shown<DialogTreasureHistory>())
        shown<DialogTreasureHistory>()!!.dismiss()
        runner.runUntil(1)

        // 5 diamonds don't pay for a draw: the stand-in refuses and the app opens the store
        press("llOne", 4) { inStore() }
        assertTrue("top: ${runner.top}", inStore())
        assertEquals(5L, me.diamond)
        assertEquals(11, me.drawn.size)
    }
}
