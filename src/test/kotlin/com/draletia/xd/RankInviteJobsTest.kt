package com.draletia.xd

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogGameFirst
import com.draletia.xd.dialog.DialogGameFoodResult
import com.draletia.xd.dialog.DialogGameLuckyCoin
import com.draletia.xd.dialog.DialogInviteCode
import com.draletia.xd.dialog.DialogNewUserInviteTip
import com.draletia.xd.dialog.DialogRankEventGift
import com.draletia.xd.dialog.DialogRatFedBack
import com.draletia.xd.main.FragGame
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActInvite
import com.draletia.xd.my.ActRanking
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.my.SetActivity
import com.draletia.xd.my.fragment.FragRank
import com.draletia.xd.my.fragment.FragRankEvent
import com.draletia.xd.my.fragment.FragRankGuardIn
import com.draletia.xd.my.fragment.FragRankGuardOut
import com.draletia.xd.my.ActRankGrardAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rankings, invites and feedback, run from ActLaunch with a cached account. */
@RunWith(RobolectricTestRunner::class)
class RankInviteJobsTest : AppTest() {
    private val day = 86_400_000L

    /** The host's media framework takes any sound (the game tables play a placeholder MP3). */
    @org.junit.Before
    fun mediaPlays() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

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
        // the entry works once the profile has told the deadline
        val my = (runner.top as com.draletia.xd.main.ActMy).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.my.fragment.FragMy>().first()
        runner.runUntil(15) { my.inviteCodeTime > 0 }
        runner.press("tv_invitation_code") { runner.shown<DialogInviteCode>() != null }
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
        assertNull("the entry is gone", Screen.find(runner.top!!, "tv_invitation_code"))
    }

    @Test
    fun gamesTabListsTheGamesAndGivesTheFirstPlayCoinsOnce() {
        val me = cachedAccount("gamer@example.org") { it.showGame = 1 }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("la_box", 6) { runner.shown<DialogGameLuckyCoin>() != null }
        assertNotNull(runner.shown<DialogGameLuckyCoin>())
        assertEquals(100L, me.coins)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        runner.runUntil(5) { game.gameAdapter.data.isNotEmpty() }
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

    @Test
    fun foodGameTakesBetsWhileOpenRefusesAShortOneAndPaysTheDrawnFood() {
        val me = cachedAccount("cook@example.org") { it.showGame = 1; it.gameGiftTaken = true; it.coins = 1000 }
        // the stand-in's draw lands on food 1 (odds 5); a round of 20 s, betting open for 12
        server.state.foodRandom = object : java.util.Random() {
            override fun nextInt(bound: Int) = 0
        }
        server.state.foodRoundRule = "12,14,17"
        server.state.foodRoundSec = 20
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("la_box", 4)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        runner.runUntil(5) { game.gameAdapter.data.isNotEmpty() }
        // a round begins as the user sits down at the table
        server.state.foodEpoch = System.currentTimeMillis()
        Thread.sleep(2100)
        assertTrue(game.mDatabind.recyleView.findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        runner.runUntil(10) { (runner.top as? ActGameFoot)?.foodAdapter?.blur == false }
        val table = runner.top as ActGameFoot
        fun bet(seconds: Long = 3, until: () -> Boolean) {
            Thread.sleep(450)
            val food = (runner.view("rvFood") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(food.performClick())
            runner.runUntil(seconds, until)
        }
        bet { me.coins == 500L }
        bet { me.coins == 0L }
        assertEquals(0L, me.coins)
        // nothing left to stake: refused, nothing taken
        bet(1) { false }
        assertEquals(0L, me.coins)
        assertEquals(1000L, table.foodAdapter.data[0].gameFoodInfo.coinsJoin)

        runner.runUntil(90) { me.gameWon.isNotEmpty() }
        runner.runUntil(60) { runner.shown<DialogGameFoodResult>() != null }
        assertNotNull(runner.shown<DialogGameFoodResult>())
        assertEquals(5000L, me.coins)
        assertEquals(5000L, me.gameWon.sumOf { it[1] })
    }

    @Test
    fun openingTheGiftsInAChatReportsTheAnalyticsEvent() {
        val me = cachedAccount("fan@example.org")
        Peer.login(server, "bo@example.org") { it.nickName = "Bo" }.use { bo ->
            start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(me.userId) }
            bo.sendText(me.neteaseAccid, "hi")
            Thread.sleep(450)
            runner.tap("la_msg", 5) { runner.shownTexts().contains("hi") }
            val hi = Screen.views(runner.top!!).first { it.isShown && (it as? TextView)?.text?.toString() == "hi" }
            var row: android.view.View? = hi
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
            assertTrue(row!!.performClick())
            runner.runUntil(10) { runner.top is com.draletia.xd.main.ActP2PChat && runCatching { runner.text("tv_title_name") == "Bo" }.getOrDefault(false) }
            assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.main.ActP2PChat)
            Thread.sleep(2100)
            runner.tap("gift_button", 8) { server.state.events.isNotEmpty() }
            assertTrue("gifts shown: " + runner.describe(runner.top!!.window.decorView),
                Screen.popup<com.draletia.xd.dialog.DialogGift>(runner.top!!) != null)
            assertEquals(listOf(me.userId, "diamond_consumer", "gift_message"), server.state.events.single().take(3))
        }
    }

    @Test
    fun anEndedEventsPlaceAwardIsClaimedOnce() {
        val now = System.currentTimeMillis()
        server.state.showTips[1] = mutableListOf(com.alibaba.fastjson.JSONObject().fluentPut("id", 9).fluentPut("title", "Spring cup")
            .fluentPut("rankShowState", 1).fluentPut("weight", 1).fluentPut("stTime", now - 3 * day).fluentPut("etTime", now - day)
            .fluentPut("rankStTime", now - 3 * day).fluentPut("rankEtTime", now + day))
        peer("big@example.org", "Big").spent.add(longArrayOf(now - 2 * day, 100))
        val me = cachedAccount("winner@example.org") { it.spent.add(longArrayOf(now - 2 * day, 300)) }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("ivRanking") { runner.top is ActRanking }
        runner.press("tvEvent", 5) {
            runner.top!!.let { it as ActRanking }.supportFragmentManager.fragments.filterIsInstance<FragRankEvent>().any { it.adapter.data.size == 2 }
        }
        val frag = (runner.top as ActRanking).supportFragmentManager.fragments.filterIsInstance<FragRankEvent>().single()
        assertEquals(listOf(me.nickName, "Big"), frag.adapter.data.map { it.nickName })
        fun gift() = frag.mDatabind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.flGift)

        Thread.sleep(2100)
        assertTrue(gift().performClick())
        runner.runUntil(4) { me.diamond == 100L && runner.shown<DialogRankEventGift>() != null }
        assertEquals(100L, me.diamond)
        assertTrue(me.eventAwardsTaken.contains(9))
        assertNotNull(runner.shown<DialogRankEventGift>())
        runner.shown<DialogRankEventGift>()!!.dismiss()
        runner.runUntil(1)
        // taken: the row claims no more
        Thread.sleep(2100)
        gift().performClick()
        runner.runUntil(3)
        assertEquals(100L, me.diamond)
    }

    @Test
    fun guardRankingShowsMyGuardsAndMyPlaceAmongTheirs() {
        val big = peer("big@example.org", "Big")
        val small = peer("small@example.org", "Small")
        val zoe = peer("zoe@example.org", "Zoe")
        fun gift(from: xdserver.ServerState.Account, to: xdserver.ServerState.Account, diamonds: Long) =
            server.state.giftsGiven.add(com.alibaba.fastjson.JSONObject().fluentPut("fromId", from.userId).fluentPut("toId", to.userId)
                .fluentPut("giftId", 1).fluentPut("num", 1).fluentPut("diamond", diamonds))
        val me = openMy("guarded@example.org") {
            gift(small, it, 10); gift(big, it, 50); gift(it, zoe, 30); gift(big, zoe, 40)
        }
        runner.press("tv_rank_guard", 5) { runner.top is ActRankGrardAll }
        val all = runner.top as ActRankGrardAll
        val out = all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardOut>().single()
        runner.runUntil(5) { out.guardAdapter2.data.isNotEmpty() }
        // I gave Zoe 30, Big gave her 40: I am her second guard, no one's first
        assertEquals(listOf("Zoe" to 2), out.guardAdapter2.data.map { it.nickName to it.rank })
        assertTrue(out.guardAdapter1.data.isEmpty())

        runner.press("tvIn", 5) { all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardIn>().any { it.guardAdapter.data.size == 2 } }
        val mine = all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardIn>().single()
        assertEquals(listOf("Big", "Small"), mine.guardAdapter.data.map { it.nickName })
        assertEquals("50", runner.text("tvGuardTopTotal"))
        assertEquals(me.userId, appViewModel.userInfo.userId)
    }
}
