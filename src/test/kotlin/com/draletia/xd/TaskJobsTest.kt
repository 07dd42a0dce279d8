/*
 * Drives the app's daily sign-in, task list, mailbox and treasure box under Robolectric, each test
 * starting from a cached account opened on the "me" page by openMy. Taps go through press and
 * tapRow, which wait out the app's two-second tap gap, tap, and then run the main looper until a
 * condition holds or the given seconds run out. Each test checks both sides: the shown views and
 * popups through runner, and the server's account record that openMy returns, whose signDays,
 * diamond, mails, taskTaken, ownedGifts and drawn fields change as the app's requests arrive.
 */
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
import com.draletia.xd.my.ActMyBag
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
    @Test
    fun signInOnceADayAndVip3RowsStayLocked() {
        // me is the server's account record itself, so later reads of signDays and diamond see
        // what the app's requests did to it.
        val me = openMy("sign@example.org")
        // The wait needs the first row's free button and not only the activity, because the list
        // fills after the activity shows.
        runner.press("tv_user_sign") { runner.top is ActiviteCenterActivity && runner.row("recyleView", "recyleView", 0, "ll_free") != null }
        // a user without VIP3 gets the VIP offer for the VIP3 row and signs nothing in
        runner.tapRow("recyleView", "recyleView", 0, "ll_vip3") { runner.shown<DialogVip3Power>() != null }
        assertNotNull(runner.shown<DialogVip3Power>())
        // Zero sign days proves the VIP3 row only offered VIP and signed nothing in.
        assertEquals(0, me.signDays)
        runner.shown<DialogVip3Power>()!!.dismiss()
        // Lets the dismissal settle before the next tap.
        runner.runUntil(1)

        runner.tapRow("recyleView", "recyleView", 0, "ll_free") { runner.shown<DialogHaveSing>() != null }
        assertNotNull(runner.shown<DialogHaveSing>())
        // One signed day pays 5 diamonds, the per-day reward the open-all test also counts for
        // every day but each seventh.
        assertEquals(1, me.signDays)
        assertEquals(5L, me.diamond)

        // the same day again: the list shows day 1 signed and nothing left to sign
        runner.top!!.finish()
        // Lets the finished activity go before the sign-in page is opened again.
        runner.runUntil(1)
        runner.press("tv_user_sign") { runner.top is ActiviteCenterActivity && runner.row("recyleView", "recyleView", 0, "ll_free") != null }
        runner.runUntil(2)
        // Once today's sign-in is done, the open-all button reads Obtained instead of offering the
        // cycle.
        assertEquals(runner.top!!.getString(R.string.Obtained), runner.text("tvAllOpen"))
        // Row 1's free button on the same day changes nothing: the sign days and diamonds below
        // stay at 1 and 5.
        runner.tapRow("recyleView", "recyleView", 1, "ll_free", 2)
        assertEquals(1, me.signDays)
        assertEquals(5L, me.diamond)
    }

    @Test
    fun theTaskTabShowsTheTaskPage() {
        openMy("tasks@example.org")
        runner.press("tv_user_sign") { runner.top is ActiviteCenterActivity && runner.row("recyleView", "recyleView", 0, "ll_free") != null }
        // the task page loads its tasks once it is the page in sight
        runner.press("ll_task") { runCatching { runner.row("view_new", "rv", 0, null) }.getOrNull() != null }
        assertNotNull("the task page's tasks", runCatching { runner.row("view_new", "rv", 0, null) }.getOrNull())
    }

    @Test
    fun openAllSignsTheCycleInOrSendsAShortUserToPay() {
        // 30 diamonds is below the 60 the open-all offer costs.
        val me = openMy("open@example.org") { it.diamond = 30 }
        runner.press("tv_user_sign") { runner.top is ActiviteCenterActivity && runner.row("recyleView", "recyleView", 0, "ll_free") != null }
        runner.press("tvAllOpen") { runner.shown<DialogAllOpenLock>() != null }
        // The lock dialog's price text starts with "60 ".
        assertTrue(runner.shownTexts().any { it.startsWith("60 ") })
        // Short of diamonds, the open button leads to the pay screen or the diamond store and
        // signs nothing in.
        runner.press("ll_open") { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        assertEquals(0, me.signDays)
        assertEquals(30L, me.diamond)

        runner.top!!.finish()
        // Raising the balance on the server record to 100 makes the next open-all affordable.
        me.diamond = 100
        runner.runUntil(3)
        runner.press("tvAllOpen") { runner.shown<DialogAllOpenLock>() != null }
        // done waits until all 30 days are signed.
        runner.press("ll_open", 4) { me.signDays == 30 }
        assertEquals(30, me.signDays)
        // Every seventh day pays 20 and the rest 5: days 7, 14, 21 and 28 give 80, the other 26
        // give 130, 210 in all.
        val rewards = (0 until 30).sumOf { if ((it + 1) % 7 == 0) 20L else 5L }
        // 100 - 60 + 210 = 250 diamonds.
        assertEquals(100 - 60 + rewards, me.diamond)
    }

    @Test
    fun mailboxReadTakeOneTakeAllDelete() {
        // The setup block runs on the account before the app starts, so all three mails exist when
        // the list first loads.
        val me = openMy("mail@example.org") {
            server.state.mail(it, "Welcome", "Welcome aboard", 30)
            server.state.mail(it, "Event reward", "You placed third", 50)
            server.state.mail(it, "News", "Line one\nLine two\nLine three", 0)
        }
        // Waits for row 2 so that all three mails are bound.
        runner.press("tvEmail") { runner.shown<DialogEmailList>() != null && runner.row("rv", "rv", 2, "clBg") != null }
        // newest first: News, Event reward, Welcome
        runner.tapRow("rv", "rv", 1, "clBg") { runner.shown<DialogEmailDes>() != null }
        assertTrue(runner.shownTexts().contains("You placed third"))
        runner.runUntil(2)
        // Opening the detail marks that mail read on the server; mails keeps them in the order
        // added, so index 1 is the event reward.
        assertTrue(me.mails[1].read)
        // tvGo in the detail takes this mail's 50 diamonds.
        runner.press("tvGo", 3) { runner.shown<DialogEmailGet>() != null }
        assertNotNull(runner.shown<DialogEmailGet>())
        assertEquals(50L, me.diamond)
        runner.shown<DialogEmailGet>()!!.dismiss()
        runner.runUntil(1)
        runner.shown<DialogEmailDes>()!!.dismiss()
        runner.runUntil(3)

        // take all: only the welcome mail has something left
        runner.press("tvGo", 3) { runner.shown<DialogEmailGet>() != null }
        assertNotNull(runner.shown<DialogEmailGet>())
        assertEquals(80L, me.diamond)
        runner.shown<DialogEmailGet>()!!.dismiss()
        runner.runUntil(3)

        // delete: the read mails with nothing to take go, the unread news stays
        runner.press("tvDel", 3)
        assertEquals(listOf("News"), me.mails.map { it.title })
        assertNotNull(runner.row("rv", "rv", 0, "clBg"))
        assertNull(runner.row("rv", "rv", 1, "clBg"))
    }

    @Test
    fun userTaskRewardTakenOnceAndGoOpensItsScreen() {
        val me = openMy("task@example.org") { it.pic = "http://api-host.example/pic/1.jpg" }
        // Waits for row 1's state button so both task rows are bound.
        runner.press("tv_user_bounty") { runner.top is ActUserTask && runner.row("view_new", "rv", 1, "tv_state") != null }
        val receive = runner.top!!.getString(R.string.receive)
        assertEquals(receive, (runner.row("view_new", "rv", 0, "tv_state") as android.widget.TextView).text.toString())
        // done waits until the server records a taken task.
        runner.tapRow("view_new", "rv", 0, "tv_state", 4) { me.taskTaken.isNotEmpty() }
        runner.runUntil(2)
        assertEquals(20L, me.diamond)
        assertEquals(runner.top!!.getString(R.string.Obtained), (runner.row("view_new", "rv", 0, "tv_state") as android.widget.TextView).text.toString())
        // A second tap on the claimed task pays nothing more.
        runner.tapRow("view_new", "rv", 0, "tv_state", 2)
        assertEquals(20L, me.diamond)

        // the birthday task isn't done: its button opens the profile editor
        runner.tapRow("view_new", "rv", 1, "tv_state") { runner.top is EditProfileActivity }
        assertTrue("top: ${runner.top}", runner.top is EditProfileActivity)
        assertEquals(20L, me.diamond)
    }

    @Test
    fun treasureBoxFreeDrawTenDrawsAndTooFewDiamonds() {
        // 95 diamonds: the free draw costs nothing and the ten draws take 90, leaving 5, too few
        // for one more.
        val me = openMy("box@example.org") { it.diamond = 95 }
        // the stand-in's draw lands on the rose every time
        server.state.boxRandom = object : Random() {
            // nextInt always returns 50 whatever the bound, so every server draw gives the same
            // prize, counted as gift 1 in ownedGifts.
            override fun nextInt(bound: Int) = 50
        }
        runner.press("flBox") { runner.top is ActBox }
        runner.runUntil(3)
        // Before the day's free draw is used, the single-draw button shows the free label instead
        // of a price.
        assertEquals(runner.top!!.getString(R.string.free1day), runner.text("tvOneDiamond"))
        runner.press("llOne", 6) { runner.shown<DialogLuckyDrawOne>() != null }
        assertNotNull(runner.shown<DialogLuckyDrawOne>())
        assertEquals(95L, me.diamond)
        assertEquals(1, me.ownedGifts[1])
        // Ok closes the popup and opens the bag on the gift tab (type 5), where the rose is listed
        val box = runner.top!!
        assertEquals(5, runner.shown<DialogLuckyDrawOne>()!!.body.type)
        // Waits both for the bag and for the popup to be gone from the box screen.
        runner.press("tvOk", 4) { runner.top is ActMyBag && Screen.popup<DialogLuckyDrawOne>(box) == null }
        assertNull(Screen.popup<DialogLuckyDrawOne>(box))
        assertTrue("top: ${runner.top}", runner.top is ActMyBag)
        assertEquals(5, (runner.top as ActMyBag).category)
        // The bag's list loads after the activity shows, so the wait is for the Rose text.
        runner.runUntil(5) { runner.shownTexts().contains("Rose") }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains("Rose"))
        runner.top!!.finish()
        runner.comeBack()
        runner.runUntil(2)

        runner.press("llMore", 6) { runner.shown<DialogLuckyDrawMore>() != null }
        assertNotNull(runner.shown<DialogLuckyDrawMore>())
        // Ten draws take 90 of the 95 diamonds and add ten more of gift 1: 1 + 10 = 11.
        assertEquals(5L, me.diamond)
        assertEquals(11, me.ownedGifts[1])
        // Ok closes the popup and opens the bag on its default tab
        runner.press("tvOk", 4) { runner.top is ActMyBag && Screen.popup<DialogLuckyDrawMore>(box) == null }
        assertNull(Screen.popup<DialogLuckyDrawMore>(box))
        assertTrue("top: ${runner.top}", runner.top is ActMyBag)
        // The ten-draw popup opens the bag on category 2, where the single draw opened category 5.
        assertEquals(2, (runner.top as ActMyBag).category)
        runner.top!!.finish()
        runner.comeBack()
        runner.runUntil(2)

        runner.press("tv_history") { runner.shown<DialogTreasureHistory>() != null }
        assertNotNull(runner.shown<DialogTreasureHistory>())
        runner.press("tv_ok") { runner.shown<DialogTreasureHistory>() == null }
        assertNull(runner.shown<DialogTreasureHistory>())

        // 5 diamonds don't pay for a draw: the stand-in refuses and the app opens the store
        runner.press("llOne", 4) { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        assertEquals(5L, me.diamond)
        // drawn still holds the 11 earlier draws: the refused draw recorded nothing.
        assertEquals(11, me.drawn.size)
    }
}
