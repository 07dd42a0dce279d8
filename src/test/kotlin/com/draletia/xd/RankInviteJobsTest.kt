package com.draletia.xd

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogGameFirst
import com.draletia.xd.dialog.DialogGameLuckyCoin
import com.draletia.xd.dialog.DialogInviteCode
import com.draletia.xd.dialog.DialogNewUserInviteTip
import com.draletia.xd.dialog.DialogRatFedBack
import com.draletia.xd.main.FragGame
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActInvite
import com.draletia.xd.my.ActRanking
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.my.SetActivity
import com.draletia.xd.my.fragment.FragRank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Rankings, invites and feedback, run from ActLaunch with a cached account. */
@RunWith(RobolectricTestRunner::class)
class RankInviteJobsTest : AppTest() {
    private val day = 86_400_000L

    private fun peer(email: String, nick: String) = server.state.create(ReqLogin.email, email, "x").apply { nickName = nick }

    @Test
    fun consumptionRankingByDayAndMonthWithItsRules() {
        val now = System.currentTimeMillis()
        peer("big@example.org", "Big").spent.add(longArrayOf(now, 500))
        peer("old@example.org", "Old").spent.add(longArrayOf(now - 10 * day, 300))
        val me = cachedAccount("rank@example.org") { it.spent.add(longArrayOf(now, 90)) }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("ivRanking") { runner.top is ActRanking }
        val ranking = runner.top as ActRanking
        assertTrue("no event running, no event tab", Screen.find(ranking, "tvEvent") == null)
        val frag = ranking.supportFragmentManager.fragments.filterIsInstance<FragRank>().first { it.paramType == FragRank.xiaofei }
        runner.runUntil(5) { frag.adapter.data.isNotEmpty() }
        // the day's board: what each spent today
        assertEquals(listOf("Big", me.nickName), frag.adapter.data.map { it.nickName })
        assertEquals("2", frag.mDatabind.viewBottom.tvNum.text.toString())

        Thread.sleep(2100)
        frag.mDatabind.ll3.performClick()
        runner.runUntil(5) { frag.adapter.data.size == 3 }
        assertEquals(listOf("Big", "Old", me.nickName), frag.adapter.data.map { it.nickName })
        assertEquals("3", frag.mDatabind.viewBottom.tvNum.text.toString())

        Thread.sleep(2100)
        frag.mDatabind.ivTip.performClick()
        runner.runUntil(5) { runner.top is ActWeb }
        assertTrue("top: ${runner.top}", runner.top is ActWeb)
        assertEquals("http://api-host.example/rule/rank-13.html", runner.top!!.intent.getStringExtra("url"))
    }

    @Test
    fun inviteScreenShowsMyCodeCopiesItAndListsWhomIInvited() {
        val me = openMy("inviter@example.org")
        val friend = peer("friend@example.org", "Friend").apply { invitedBy = me.inviteCode; invitedAt = System.currentTimeMillis() }
        runner.press("tv_invite") { runner.top is ActInvite }
        runner.runUntil(2)
        assertEquals(me.inviteCode, runner.text("tvInviteCode"))
        runner.press("tvCopy", 1)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.inviteCode, clip.primaryClip!!.getItemAt(0).text.toString())

        runner.press("tvInvitation") { runner.row("rv", "rv", 0, "tvId") != null }
        assertEquals("${runner.top!!.getString(R.string.ID)}:${friend.userId}", (runner.row("rv", "rv", 0, "tvId") as? TextView ?: error(runner.describe(runner.top!!.window.decorView))).text.toString())
        assertTrue(runner.shownTexts().contains("10%"))
    }

    @Test
    fun feedbackNeedsTextAndReachesTheServer() {
        val me = openMy("feedback@example.org")
        runner.press("iv_set") { runner.top is SetActivity }
        runner.press("tvFeedBack") { runner.shown<DialogRatFedBack>() != null }
        runner.press("tv_feedback") { runner.top is FeedBackActivity }
        runner.tapRow("recyleView", "recyleView", 2, null, 1)
        // no text: the screen asks for it and sends nothing
        runner.press("tv_submit", 2)
        assertTrue(runner.top is FeedBackActivity)
        assertTrue(server.state.feedback.isEmpty())

        runner.type("et_msg", "The box animation stutters")
        runner.press("tv_submit", 4) { runner.top !is FeedBackActivity }
        assertTrue("top: ${runner.top}", runner.top !is FeedBackActivity)
        val sent = server.state.feedback.single()
        assertEquals(me.userId, sent[0])
        assertEquals(3, sent[1])
        assertEquals("The box animation stutters", sent[2])
    }

    @Test
    fun anInvitersCodeIsBoundOnceAndTheOwnCodeIsRefused() {
        val inviter = peer("boss@example.org", "Boss")
        val me = openMy("newbie@example.org")
        runner.runUntil(5) { Screen.find(runner.top!!, "tvInvitationCode") != null }
        runner.press("tvInvitationCode") { runner.shown<DialogInviteCode>() != null }
        runner.type("tvName", me.inviteCode)
        runner.press("tvOk", 3) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invite code does not exist", ShadowToast.getTextOfLatestToast()?.toString())
        assertNotNull(runner.shown<DialogInviteCode>())
        assertEquals("", me.invitedBy)
        assertEquals(0L, me.diamond)

        runner.type("tvName", inviter.inviteCode)
        runner.press("tvOk", 4) { runner.shown<DialogNewUserInviteTip>() != null }
        assertNotNull(runner.shown<DialogNewUserInviteTip>())
        assertEquals(inviter.inviteCode, me.invitedBy)
        assertEquals(20L, me.diamond)
        assertNull("the entry is gone", Screen.find(runner.top!!, "tvInvitationCode"))
    }

    @Test
    fun gamesTabListsTheGamesAndGivesTheFirstPlayCoinsOnce() {
        val me = cachedAccount("gamer@example.org") { it.showGame = 1 }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("la_box", 6) { runner.shown<DialogGameLuckyCoin>() != null }
        assertNotNull(runner.shown<DialogGameLuckyCoin>())
        assertEquals(100L, me.coins)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        assertEquals(listOf("Food", "Lucky fruit"), game.gameAdapter.data.map { it.name })

        runner.press("pagBtn", 5) { runner.shown<DialogGameFirst>() != null }
        assertTrue(runner.shownTexts().contains("100"))
        runner.runUntil(8) { runner.text("tv_ok") == runner.top!!.getString(R.string.Obtain) }
        runner.press("tv_ok", 4) { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        runner.top!!.finish()
        runner.runUntil(4)
        // taken once: the tab asks no more
        assertNull(runner.shown<DialogGameLuckyCoin>())
        assertEquals(100L, me.coins)

        Thread.sleep(2100)
        val food = game.mDatabind.recyleView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(food.performClick())
        runner.runUntil(5) { runner.top is ActGameFoot }
        assertTrue("top: ${runner.top}", runner.top is ActGameFoot)
    }
}
