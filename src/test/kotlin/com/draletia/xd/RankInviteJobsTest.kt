/*
 * Drives the app under Robolectric through its ranking boards, invite screens, feedback form,
 * games tab, food table, web game and chat gift panel, using the runner and server inherited from
 * CallTest. Tests seed accounts, spending, gifts and game rules in server.state, start the app or
 * open a page, then press views by id name and wait with runUntil until the screen or the server
 * shows the expected result. Assertions check both what the UI displays and what the server
 * recorded, such as balances, levels, feedback rows and analytics events, so each shown number
 * traces back to seeded data. Order matters: data a screen reads when it loads must be in place
 * before the press that opens it, and a food round's rules must be set before foodEpoch starts
 * that round.
 */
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
import com.draletia.xd.my.ActInviteData
import com.draletia.xd.my.ActPay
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
class RankInviteJobsTest : CallTest() {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), used to place spending and event times
     * relative to now.
     */
    private val day = 86_400_000L

    /**
     * The host's media framework takes any sound (the game tables play a placeholder MP3), an hour long: each end of
     * a looping track doubles the main looper's queue, so no track ends within a test.
     */
    @org.junit.Before
    fun mediaPlays() {
        // MediaInfo takes a duration and a preparation delay: 3,600,000 ms is one hour, and a
        // delay of 0 lets prepare finish at once, whatever data source the app sets.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    /**
     * Creates a server-side account that never signs in on the device and only fills boards and
     * lists; apply returns the account, so callers can chain or keep it.
     */
    private fun peer(email: String, nick: String) = server.state.create(ReqLogin.email, email, "x").apply { nickName = nick }

    @Test
    fun consumptionRankingByDayAndMonthWithItsRules() {
        // One timestamp for all seeded spending keeps the day and month boundaries consistent
        // within the test.
        val now = System.currentTimeMillis()
        // Spent today, so this peer appears on the day board, the month board and the 30-day
        // wealth board.
        peer("big@example.org", "Big").spent.add(longArrayOf(now, 500))
        // Ten days back: outside the day board but inside the month and 30-day windows, which is
        // why the day board shows two rows and the month board three.
        peer("old@example.org", "Old").spent.add(longArrayOf(now - 10 * day, 300))
        // I answer Hana's call: its first minute (60) and a rose given in it (10) are spent, and take my wealth to level 1
        val me = userOnMain("rank@example.org") { it.totalWealth = 930 }
        // Both permissions are granted up front so accepting the video call below finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val host = onlineHost()
        // The host asks the server for a video call to me; the response's info carries the
        // channelId the host then joins.
        val info = host.request(com.draletia.xd.network.Cmd.requestVideo, com.alibaba.fastjson.JSONObject()
            .fluentPut("targetId", me.userId).fluentPut("sourceType", 5)).getJSONObject("response").getJSONObject("info")
        // Waits for the incoming-call dialog before tapping accept inside it.
        runner.runUntil(5) { runner.shown<com.draletia.xd.service.imcall.DialogImCallIn>() != null }
        runner.tap("iv_accpet", 10) { runner.top is com.draletia.xd.main.ActVideoChat }
        // The host joins the same channel as the accepted call, so both sides are in the call and
        // billing can start.
        joinRtc(info.getString("channelId"), host.account.userId)
        // 40 is what remains after the first minute's 60, so the starting balance here was 100.
        runner.runUntil(5) { me.diamond == 40L }
        // Waits for a gift to be selected in the dialog, since giving needs a non-null giftBean.
        runner.press("ivGift", 5) { runner.shown<com.draletia.xd.dialog.DialogGift>()?.giftBean != null }
        // The rose costs 10: 40 − 10 = 30.
        runner.press("tvGive", 5) { me.diamond == 30L }
        runner.shown<com.draletia.xd.dialog.DialogGift>()!!.dismiss()
        // Leaving the call is expected to bring up the rating dialog, which must be closed before
        // the ranking button is reachable.
        runner.press("ivExit", 3) { runner.top !is com.draletia.xd.main.ActVideoChat }
        runner.comeBack()
        runner.runUntil(5) { runner.shown<com.draletia.xd.dialog.DialogUserPingfen>() != null }
        runner.shown<com.draletia.xd.dialog.DialogUserPingfen>()?.dismiss()
        // Exactly one level-up was recorded, and it is level 1.
        assertEquals(listOf(1), server.state.levelsReached.map { it.getIntValue("level") })
        runner.press("ivRanking") { runner.top is ActRanking }
        val ranking = runner.top as ActRanking
        // Finds the board fragment by its paramType; first() throws if that tab's fragment has not
        // been added yet, which is why each tab is pressed before its board is read.
        fun board(type: Int) = ranking.supportFragmentManager.fragments.filterIsInstance<FragRank>().first { it.paramType == type }
        val frag = board(FragRank.xiaofei)
        // The list loads asynchronously; the assertions below need the first page in.
        runner.runUntil(5) { frag.adapter.data.isNotEmpty() }
        // the day's board: what each spent today
        assertEquals(listOf("Big" to 500L, me.nickName to 70L), frag.adapter.data.map { it.nickName to it.totalWealth })
        // The bottom strip shows my own place, second behind the 500.
        assertEquals("2", frag.mDatabind.viewBottom.tvNum.text.toString())

        // Wall-clock time must move on by more than two seconds before the next tapAsUser; every
        // later tapAsUser in this class is preceded by the same pause.
        Thread.sleep(2100)
        // The third period tab widens the range so the spending from ten days ago counts as well.
        frag.mDatabind.ll3.tapAsUser()
        runner.runUntil(5) { frag.adapter.data.size == 3 }
        // Ordered by amount: 500, 300, then my 70, which drops me to third.
        assertEquals(listOf("Big", "Old", me.nickName), frag.adapter.data.map { it.nickName })
        assertEquals("3", frag.mDatabind.viewBottom.tvNum.text.toString())

        // the wealth board (30 days) has my 70 too; Hana, who got the rose, is on the charm board of 7 days
        runner.press("tvCaifu", 5) { board(FragRank.wealth).adapter.data.size == 3 }
        // The 30-day window includes the 10-day-old 300, so all three rows appear with their full
        // amounts.
        assertEquals(listOf("Big" to 500L, "Old" to 300L, me.nickName to 70L), board(FragRank.wealth).adapter.data.map { it.nickName to it.totalWealth })
        runner.press("tvMeili", 5)
        Thread.sleep(2100)
        // The second period tab of the charm board, which ranks what users received rather than
        // spent.
        board(FragRank.charm).mDatabind.ll2.tapAsUser()
        runner.runUntil(5) { board(FragRank.charm).adapter.data.isNotEmpty() }
        // Only the host received anything, the 10-diamond rose; the call minute does not count
        // toward charm.
        assertEquals(listOf("Hana" to 10L), board(FragRank.charm).adapter.data.map { it.nickName to it.totalWealth })

        runner.press("tvXiaofei", 3)
        Thread.sleep(2100)
        // The tip icon on the consumption board opens its rules in a web screen.
        frag.mDatabind.ivTip.tapAsUser()
        runner.runUntil(5) { runner.top is ActWeb }
        assertTrue("top: ${runner.top}", runner.top is ActWeb)
        // The url extra is the consumption board's rule page on the API host.
        assertEquals("http://api-host.example/rule/rank-13.html", runner.top!!.intent.getStringExtra("url"))
    }

    @Test
    fun inviteScreenShowsMyCodeCopiesItAndListsWhomIInvited() {
        // Opens the "me" page for a fresh account, whose inviteCode the checks below compare
        // against.
        val me = openMy("inviter@example.org")
        // Made after my account exists but before the invite screen opens, so its first load
        // already includes this invitee.
        val friend = peer("friend@example.org", "Friend").apply { invitedBy = me.inviteCode; invitedAt = System.currentTimeMillis() }
        runner.press("tv_invite") { runner.top is ActInvite }
        runner.runUntil(2)
        // The code shown is my account's own inviteCode.
        assertEquals(me.inviteCode, runner.text("tvInviteCode"))
        runner.press("tvCopy", 1)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the code as the first item of the primary clip.
        assertEquals(me.inviteCode, clip.primaryClip!!.getItemAt(0).text.toString())

        // The invitees tab loads its list; the press waits for the first row's id view.
        runner.press("tvInvitation") { runner.row("rv", "rv", 0, "tvId") != null }
        // Rows read as the localized ID label, a colon and the invitee's user id; if the row is
        // missing, the failure message dumps the view tree.
        assertEquals("${runner.top!!.getString(R.string.ID)}:${friend.userId}", (runner.row("rv", "rv", 0, "tvId") as? TextView ?: error(runner.describe(runner.top!!.window.decorView))).text.toString())
        // The reward percentage is shown as fixed text on the screen.
        assertTrue(runner.shownTexts().contains("10%"))
        // the rules open and close again
        runner.press("ivTip") { runner.shown<com.draletia.xd.dialog.DialogInviteRule>() != null }
        // Closing the rule dialog removes it from the shown dialogs.
        runner.press("icClose") { runner.shown<com.draletia.xd.dialog.DialogInviteRule>() == null }
        assertNull(runner.shown<com.draletia.xd.dialog.DialogInviteRule>())
    }

    @Test
    fun anAgentsInviteDataCountsWhomTheyInvitedAndTheInviteIncome() {
        val now = System.currentTimeMillis()
        // These two admin fields are what make this account an agent in the app.
        val me = cachedAccount("agent@example.org") { it.adminType = 2; it.adminTag = "1" }
        // The helper guide pops up after login and has to be closed through its image before any
        // press reaches the screen.
        start { runner.top is ActMain && appViewModel.isLogin() }.closePopup<com.draletia.xd.dialog.DialogAcHelper>("ivImg", 5)
        // an agent's main screen opens on the agent tab; the "me" page is its own tab
        runner.press("la_my", 10) { Screen.find(runner.top!!, "tv_invite_data") != null }
        // Only this peer carries my code, so the invite count is 1; the other peer is not counted.
        peer("friend@example.org", "Friend").apply { invitedBy = me.inviteCode; invitedAt = now }
        peer("other@example.org", "Other")
        // This earning's 1250 is the invite income the screen sums, and its fourth argument 2
        // matches the diamond count shown.
        server.state.earn(me, 202, 1250, 2, now)
        // This second earning is not part of the invite totals checked below, which stay at 1250.
        server.state.earn(me, 8, 400, 0, now)
        runner.closePopup<com.draletia.xd.dialog.DialogAcHelper>("ivImg") // the agent's guide, paged through
        // Waits for the page's first figure to load before reading the others.
        runner.press("tv_invite_data") { runner.top is ActInviteData && runner.text("tvInviteCoins") == "1250" }
        // The localized person count, filled with "1".
        assertEquals(runner.top!!.getString(R.string._1_person, "1"), runner.text("tvInvite1"))
        // This field shows the same 1250 with a grouping separator and fills in later, so it is
        // waited for separately.
        runner.runUntil(5) { runner.text("tvInvite2") == "1,250" }
        assertEquals("1,250", runner.text("tvInvite2"))
        assertEquals("2", runner.text("tvInviteDiamond"))
        // The first row of the income list shows the amount without grouping.
        assertEquals("1250", (runner.row("recyleInvite", "recyleInvite", 0, "tv_tab_2") as TextView).text.toString())
        // The invite button on this page leads to the same ActInvite screen regular users reach.
        runner.press("tvInvite") { runner.top is ActInvite }
        assertTrue("top: ${runner.top}", runner.top is ActInvite)
    }

    @Test
    fun feedbackNeedsTextAndReachesTheServer() {
        val me = openMy("feedback@example.org")
        // Feedback is reached through settings, then the rating dialog, then its feedback button.
        runner.press("iv_set") { runner.top is SetActivity }
        runner.press("tvFeedBack") { runner.shown<DialogRatFedBack>() != null }
        runner.press("tv_feedback") { runner.top is FeedBackActivity }
        // Chooses the third feedback type (index 2); the server later records it as type 3.
        runner.tapRow("recyleView", "recyleView", 2, null, 1)
        // no text: the screen asks for it and sends nothing
        runner.press("tv_submit", 2)
        assertTrue(runner.top is FeedBackActivity)
        assertTrue(server.state.feedback.isEmpty())

        runner.type("et_msg", "The box animation stutters")
        // With text present, a submit sends the feedback and closes the screen.
        runner.press("tv_submit", 4) { runner.top !is FeedBackActivity }
        assertTrue("top: ${runner.top}", runner.top !is FeedBackActivity)
        // single() also proves the earlier empty submit added no row.
        val sent = server.state.feedback.single()
        // Each feedback row holds the sender's user id, the chosen type and the message, in that
        // order.
        assertEquals(me.userId, sent[0])
        assertEquals(3, sent[1])
        assertEquals("The box animation stutters", sent[2])
    }

    @Test
    fun feedbackCounterShowsTheLimitOfTheField() {
        openMy("counter@example.org")
        runner.press("iv_set") { runner.top is SetActivity }
        runner.press("tvFeedBack") { runner.shown<DialogRatFedBack>() != null }
        runner.press("tv_feedback") { runner.top is FeedBackActivity }
        runner.type("et_msg", "Hello")
        // Five characters typed out of the field's limit of 800.
        assertEquals("5/800", runner.text("tv_number"))
    }

    @Test
    fun anInvitersCodeIsBoundOnceAndTheOwnCodeIsRefused() {
        val inviter = peer("boss@example.org", "Boss")
        val me = openMy("newbie@example.org")
        // the entry works once the profile has told the deadline
        val my = (runner.top as com.draletia.xd.main.ActMy).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.my.fragment.FragMy>().first()
        // The invite-code entry is only used once the deadline has arrived (non-zero).
        runner.runUntil(15) { my.inviteCodeTime > 0 }
        runner.press("tv_invitation_code") { runner.shown<DialogInviteCode>() != null }
        // Entering my own code is refused with the same message as an unknown code.
        runner.type("tvName", me.inviteCode)
        runner.press("tvOk", 3) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invite code does not exist", ShadowToast.getTextOfLatestToast()?.toString())
        assertNotNull(runner.shown<DialogInviteCode>())
        // After the refusal, no inviter is bound and no reward is paid.
        assertEquals("", me.invitedBy)
        assertEquals(0L, me.diamond)

        runner.type("tvName", inviter.inviteCode)
        // The valid code binds the inviter and brings up the new-user tip.
        runner.press("tvOk", 4) { runner.shown<DialogNewUserInviteTip>() != null }
        assertNotNull(runner.shown<DialogNewUserInviteTip>())
        assertEquals(inviter.inviteCode, me.invitedBy)
        // Binding pays 20 diamonds to the new user.
        assertEquals(20L, me.diamond)
        // Once bound, the entry is removed from the page, so a second binding can't be tried.
        assertNull("the entry is gone", Screen.find(runner.top!!, "tv_invitation_code"))
    }

    @Test
    fun gamesTabListsTheGamesAndGivesTheFirstPlayCoinsOnce() {
        // showGame enables the games tab; the diamonds are not used by the lucky-coin flow below.
        val me = cachedAccount("gamer@example.org") { it.showGame = 1; it.diamond = 100 }
        start { runner.top is ActMain && appViewModel.isLogin() }
        // Opening the games tab brings up the lucky-coin dialog.
        runner.press("la_box", 6) { runner.shown<DialogGameLuckyCoin>() != null }
        assertNotNull(runner.shown<DialogGameLuckyCoin>())
        // The 100 coins are already on the account when the dialog appears, and the same 100 is
        // still there after it is taken.
        assertEquals(100L, me.coins)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        runner.runUntil(5) { game.gameAdapter.data.isNotEmpty() }
        // Three games, in this order; position 0 is the food table, position 2 the diamond food
        // table.
        assertEquals(listOf("Food", "Lucky fruit", "Diamond food"), game.gameAdapter.data.map { it.name })
        // each tile loads its own picture, one colour each
        fun colours() = (0..2).mapNotNull { (game.mDatabind.recyleView.findViewHolderForAdapterPosition(it)?.itemView
            ?.findViewById<android.widget.ImageView>(R.id.ivPic)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.getPixel(1, 1) }
        // Three distinct colours means each tile shows its own picture, not a shared placeholder.
        runner.runUntil(5) { colours().toSet().size == 3 }
        assertEquals(3, colours().toSet().size)

        // The animated button inside the lucky-coin dialog opens the first-play dialog showing the
        // 100.
        runner.press("pagBtn", 5) { runner.shown<DialogGameFirst>() != null }
        assertTrue(runner.shownTexts().contains("100"))
        // The OK button reads the localized "Obtain" only after the dialog's countdown ends, up to
        // 8 s here.
        runner.runUntil(8) { runner.text("tv_ok") == runner.top!!.getString(R.string.Obtain) }
        // Taking the gift leads to the store, which is finished to return to the games tab.
        runner.press("tv_ok", 4) { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        runner.top!!.finish()
        runner.runUntil(4)
        // taken once: the tab asks no more
        assertNull(runner.shown<DialogGameLuckyCoin>())
        assertEquals(100L, me.coins)

        Thread.sleep(2100)
        val food = game.mDatabind.recyleView.findViewHolderForAdapterPosition(0)!!.itemView
        // tapAsUser reports whether the tap was handled; false would mean the tile ignored it.
        assertTrue(food.tapAsUser())
        runner.runUntil(5) { runner.top is ActGameFoot }
        assertTrue("top: ${runner.top}", runner.top is ActGameFoot)

        // the diamond food game: my stakes raise my game level (the operators' steps: 20 diamonds for level 1, 120
        // for 2), and level 1 unlocks the table's second chip; a round of 20 s, betting open for 12
        server.state.gameGradeStakes = longArrayOf(20, 120, 500, 2000, 10000)
        server.state.foodRoundRule = "12,14,17"
        server.state.foodRoundSec = 20
        // The food table opened above is left so the diamond table opens fresh with the new rules.
        runner.top!!.finish()
        runner.runUntil(1)
        runner.comeBack()
        // The round starts now, after its rules are set, so the table's first round uses them.
        server.state.foodEpoch = System.currentTimeMillis()
        Thread.sleep(2100)
        // Position 2 is the diamond food game.
        assertTrue(game.mDatabind.recyleView.findViewHolderForAdapterPosition(2)!!.itemView.tapAsUser())
        // Waits until the diamond table is up, its list is no longer blurred, and the starting
        // game grade 0 is known.
        runner.runUntil(10) { (runner.top as? ActGameFoot)?.run { isDiamond && !foodAdapter.blur && oldGameGrade == 0 } == true }
        val table = runner.top as ActGameFoot
        assertTrue(table.isDiamond)
        // The first-play dialog may or may not appear here; if it does, it is closed before
        // betting.
        runner.shown<DialogGameFirst>()?.let { runner.press("tv_ok", 2) { runner.shown<DialogGameFirst>() == null } }
        assertEquals("0", runner.text("tvStart"))
        // At level 0 the second chip is still locked.
        assertTrue(runner.view("flLock2").isShown)
        // Three bets of 10 diamonds: it = 0, 1, 2 waits for 90, 80 and 70, starting from 100.
        repeat(3) {
            Thread.sleep(450)
            assertTrue((runner.view("rvFood") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.tapAsUser())
            runner.runUntil(3) { me.diamond == 90L - 10 * it }
        }
        assertEquals(70L, me.diamond)
        // the round over, the table asks for my level again: level 1, a tenth of the way to 2
        runner.runUntil(30) { runner.shown<com.draletia.xd.dialog.DialogGameLevelUp>() != null }
        assertNotNull(runner.shown<com.draletia.xd.dialog.DialogGameLevelUp>())
        // Both the dialog's level and the table's level read 1 after the 30 staked.
        assertEquals("1", runner.text("tvLv"))
        assertEquals("1", runner.text("tvStart"))
        assertEquals(10, (runner.view("pbLevel") as android.widget.ProgressBar).progress)
        // Level 1 removes the second chip's lock view entirely, while the third stays locked.
        assertTrue("the second chip is unlocked", Screen.find(table, "flLock2") == null && runner.view("flLock3").isShown)
        // The newly unlocked second chip is the one selected.
        assertTrue((runner.view("rb2") as android.widget.RadioButton).isChecked)
    }

    @Test
    fun foodGameTakesBetsWhileOpenRefusesAShortOneAndPaysTheDrawnFood() {
        // gameGiftTaken skips the first-play gift's server side; the starting 6000 coins fund the
        // two bets below.
        val me = cachedAccount("cook@example.org") { it.showGame = 1; it.showThird = 1; it.gameGiftTaken = true; it.coins = 6000 }
        // the stand-in's draw lands on food 1 (odds 5); a round of 32 s, betting open for 24 (the app's clock may run
        // seconds ahead of the server's while the test waits on its timers)
        server.state.foodRandom = object : java.util.Random() {
            // nextInt always 0 makes every draw pick the first option, whatever its bound.
            override fun nextInt(bound: Int) = 0
        }
        server.state.foodRoundRule = "24,26,29"
        server.state.foodRoundSec = 32
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("la_box", 4)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        runner.runUntil(5) { game.gameAdapter.data.isNotEmpty() }
        // a round begins as the user sits down at the table
        server.state.foodEpoch = System.currentTimeMillis() + 5000 // and has taken the table's first-play gift
        Thread.sleep(2100)
        assertTrue(game.mDatabind.recyleView.findViewHolderForAdapterPosition(0)!!.itemView.tapAsUser())
        // The food list is unblurred once the table has its round state.
        runner.runUntil(10) { (runner.top as? ActGameFoot)?.foodAdapter?.blur == false }
        runner.closePopup<com.draletia.xd.dialog.DialogGameFirst>("tv_ok", 8) // the first-play gift, taken once its countdown ends
        val table = runner.top as ActGameFoot
        // Each bet taps the first food after a short pause, then waits up to the given seconds for
        // the condition.
        fun bet(seconds: Long = 3, until: () -> Boolean) {
            Thread.sleep(450)
            val food = (runner.view("rvFood") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(food.tapAsUser())
            runner.runUntil(seconds, until)
        }
        // the balance shown is the one the server answers the bet with
        bet { runner.text("tvCoin") == "5,500" }
        assertEquals(5500L, me.coins)
        assertEquals("5,500", runner.text("tvCoin"))
        // the third chip stakes 5000
        assertEquals("5000", runner.text("rb3"))
        runner.view("rb3").tapAsUser()
        // 5500 − 5000 = 500.
        bet { runner.text("tvCoin") == "500" }
        assertEquals(500L, me.coins)
        assertEquals("500", runner.text("tvCoin"))
        // too little left for that stake: refused with the server's word, nothing taken, the coin store opens
        bet { runner.top is ActPay && ShadowToast.getTextOfLatestToast() == "Not enough coins" } // ToastUtils shows it a moment later
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast())
        // The store opens on its coin tab.
        assertEquals(ActPay.typeCoin, (runner.top as ActPay).currIndex)
        assertEquals(500L, me.coins)
        // The food's pool holds only the two accepted bets, 500 + 5000 = 5500.
        assertEquals(5500L, table.foodAdapter.data[0].gameFoodInfo.coinsJoin)
        runner.top!!.finish()
        runner.runUntil(1)
        runner.comeBack()
        // Returning from the store still shows the server's 500.
        assertEquals("500", runner.text("tvCoin"))

        // The win is recorded when the round is drawn, which can take up to the full 32 s round
        // plus the app's delay.
        runner.runUntil(90) { me.gameWon.isNotEmpty() }
        runner.runUntil(60) { runner.shown<DialogGameFoodResult>() != null }
        assertNotNull(runner.shown<DialogGameFoodResult>())
        runner.closePopup<DialogGameFoodResult>("ivClose") // before its 5 s run out
        // The drawn food pays odds 5 on the 5500 staked: 5500 × 5 = 27500, added to the 500 left
        // makes 28000.
        assertEquals(28000L, me.coins)
        assertEquals(27500L, me.gameWon.sumOf { it[1] })
    }

    @Test
    fun openingTheGiftsInAChatReportsTheAnalyticsEvent() {
        val me = cachedAccount("fan@example.org")
        // use closes the peer's session at the end of the block.
        Peer.login(server, "bo@example.org") { it.nickName = "Bo" }.use { bo ->
            start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(me.userId) }
            // The peer sends a text message to my messaging account id.
            bo.sendText(me.neteaseAccid, "hi")
            Thread.sleep(450)
            runner.tap("la_msg", 5) { runner.shownTexts().contains("hi") }
            // Finds the visible "hi" text in the conversation list.
            val hi = Screen.views(runner.top!!).first { it.isShown && (it as? TextView)?.text?.toString() == "hi" }
            var row: android.view.View? = hi
            // Walks up the parents to the first view with a click listener, which is the row that
            // opens the chat.
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
            assertTrue(row!!.tapAsUser())
            // runCatching covers the moment before the chat title view exists, when runner.text
            // throws.
            runner.runUntil(10) { runner.top is com.draletia.xd.main.ActP2PChat && runCatching { runner.text("tv_title_name") == "Bo" }.getOrDefault(false) }
            assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.main.ActP2PChat)
            Thread.sleep(2100)
            // Opening the gift panel reports the event; the press waits for the server to receive
            // it.
            runner.tap("gift_button", 8) { server.state.events.isNotEmpty() }
            assertTrue("gifts shown: " + runner.describe(runner.top!!.window.decorView),
                Screen.popup<com.draletia.xd.dialog.DialogGift>(runner.top!!) != null)
            // Exactly one event: my user id, then the event name and the gift-message source.
            assertEquals(listOf(me.userId, "diamond_consumer", "gift_message"), server.state.events.single().take(3))
        }
    }

    @Test
    fun anEndedEventsPlaceAwardIsClaimedOnce() {
        val now = System.currentTimeMillis()
        // Event 9's own time ended a day ago while its ranking stays up until tomorrow, so the
        // award can be claimed.
        server.state.showTips[1] = mutableListOf(com.alibaba.fastjson.JSONObject().fluentPut("id", 9).fluentPut("title", "Spring cup")
            .fluentPut("rankShowState", 1).fluentPut("weight", 1).fluentPut("stTime", now - 3 * day).fluentPut("etTime", now - day)
            .fluentPut("rankStTime", now - 3 * day).fluentPut("rankEtTime", now + day))
        // Spent two days ago, inside the event's window, but less than my 300.
        peer("big@example.org", "Big").spent.add(longArrayOf(now - 2 * day, 100))
        val me = cachedAccount("winner@example.org") { it.spent.add(longArrayOf(now - 2 * day, 300)) }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("ivRanking") { runner.top is ActRanking }
        // Waits until an event fragment has both spenders.
        runner.press("tvEvent", 5) {
            runner.top!!.let { it as ActRanking }.supportFragmentManager.fragments.filterIsInstance<FragRankEvent>().any { it.adapter.data.size == 2 }
        }
        val frag = (runner.top as ActRanking).supportFragmentManager.fragments.filterIsInstance<FragRankEvent>().single()
        // Ranked by spending within the event: my 300 before the 100.
        assertEquals(listOf(me.nickName, "Big"), frag.adapter.data.map { it.nickName })
        // Looked up afresh on each call, since the row's view may be rebound between taps.
        fun gift() = frag.mDatabind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.flGift)

        Thread.sleep(2100)
        assertTrue(gift().tapAsUser())
        // Claiming pays the first place's award of 100 diamonds and shows the gift dialog.
        runner.runUntil(4) { me.diamond == 100L && runner.shown<DialogRankEventGift>() != null }
        assertEquals(100L, me.diamond)
        // The claim is recorded against the event's id.
        assertTrue(me.eventAwardsTaken.contains(9))
        assertNotNull(runner.shown<DialogRankEventGift>())
        runner.shown<DialogRankEventGift>()!!.dismiss()
        runner.runUntil(1)
        // taken: the row claims no more
        Thread.sleep(2100)
        // A second tap on the claimed award must pay nothing; the result of the tap is not
        // asserted.
        gift().tapAsUser()
        runner.runUntil(3)
        assertEquals(100L, me.diamond)
    }

    @Test
    fun guardRankingShowsMyGuardsAndMyPlaceAmongTheirs() {
        val big = peer("big@example.org", "Big")
        val small = peer("small@example.org", "Small")
        val zoe = peer("zoe@example.org", "Zoe")
        // Records a one-item gift worth the given diamonds, without a creation time.
        fun gift(from: xdserver.ServerState.Account, to: xdserver.ServerState.Account, diamonds: Long) =
            server.state.giftsGiven.add(com.alibaba.fastjson.JSONObject().fluentPut("fromId", from.userId).fluentPut("toId", to.userId)
                .fluentPut("giftId", 1).fluentPut("num", 1).fluentPut("diamond", diamonds))
        val me = openMy("guarded@example.org") {
            // Gifts to me of 10 and 50; my 30 to the third peer, who also gets 40 from the
            // 50-giver.
            gift(small, it, 10); gift(big, it, 50); gift(it, zoe, 30); gift(big, zoe, 40)
        }
        runner.press("tv_rank_guard", 5) { runner.top is ActRankGrardAll }
        val all = runner.top as ActRankGrardAll
        val out = all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardOut>().single()
        runner.runUntil(5) { out.guardAdapter2.data.isNotEmpty() }
        // I gave Zoe 30, Big gave her 40: I am her second guard, no one's first
        assertEquals(listOf("Zoe" to 2), out.guardAdapter2.data.map { it.nickName to it.rank })
        assertTrue(out.guardAdapter1.data.isEmpty())

        // The "in" tab lists my own guards, ordered by what they gave me.
        runner.press("tvIn", 5) { all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardIn>().any { it.guardAdapter.data.size == 2 } }
        val mine = all.supportFragmentManager.fragments.filterIsInstance<FragRankGuardIn>().single()
        // 50 before 10.
        assertEquals(listOf("Big", "Small"), mine.guardAdapter.data.map { it.nickName })
        // The top figure is my largest guard's total, 50.
        assertEquals("50", runner.text("tvGuardTopTotal"))
        assertEquals(me.userId, appViewModel.userInfo.userId)
    }

    /**
     * Records a gift of the given number of roses at 10 diamonds each, stamped with the current
     * time.
     */
    private fun gave(from: xdserver.ServerState.Account, to: xdserver.ServerState.Account, roses: Int) =
        server.state.giftsGiven.add(com.alibaba.fastjson.JSONObject().fluentPut("fromId", from.userId).fluentPut("toId", to.userId)
            .fluentPut("giftId", 1).fluentPut("num", roses).fluentPut("diamond", roses * 10L).fluentPut("createTime", System.currentTimeMillis()))

    @Test
    fun cpRankingPairsEachUserWithTheirTopGiver() {
        val ann = peer("ann@example.org", "Ann")
        val bob = peer("bob@example.org", "Bob")
        val cat = peer("cat@example.org", "Cat")
        val me = cachedAccount("couple@example.org") { it.nickName = "Me" }
        // 30 and 50 to the first peer, 20 to the third.
        gave(me, ann, 3); gave(bob, ann, 5); gave(me, cat, 2)
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("ivRanking") { runner.top is ActRanking }
        fun cp() = (runner.top as ActRanking).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.my.fragment.FragRankCoupel>().singleOrNull()
        // Waits for the couple board to list both pairs.
        runner.press("tvCp", 8) { cp()?.adapter?.data?.size == 2 }
        val frag = cp()!!
        // Ann's couple is Bob (50 against my 30); Cat's is me
        assertEquals(listOf("Bob" to "Ann", "Me" to "Cat"), frag.adapter.data.map { it.leftUser.nickName to it.rightUser.nickName })
        // My place, 2, shown as two digits.
        assertEquals("02", frag.mDatabind.tvNum.text.toString())

        // the first couple's rewards
        Thread.sleep(2100)
        assertTrue(frag.mDatabind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.flGift).tapAsUser())
        runner.runUntil(4) { runner.shown<com.draletia.xd.dialog.DialogRankCPGift>() != null }
        // The first couple's reward dialog lists the sports car prize.
        assertTrue(runner.shownTexts().contains("Sports car"))
        // the weekly ranking ends as next Monday begins
        val monday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
        // LocalDate prints as year-month-day, the form the dialog's end time is expected to use.
        assertTrue(runner.shownTexts().any { it.contains("$monday 00:00:00") })
        runner.press("tv_ok", 2) { runner.shown<com.draletia.xd.dialog.DialogRankCPGift>() == null }

        // who is closest to Ann: Bob first, then me
        Thread.sleep(2100)
        // Tapping the first couple's head opens the list of those closest to that receiver.
        assertTrue(frag.mDatabind.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvHead).tapAsUser())
        runner.runUntil(4) { runner.shown<com.draletia.xd.dialog.DialogRankCPAcList>() != null }
        assertNotNull(runner.shown<com.draletia.xd.dialog.DialogRankCPAcList>())
        assertEquals(1, Screen.views(runner.top!!).count { it.id == R.id.tvYou && it.isShown })
        runner.press("tv_ok", 2) { runner.shown<com.draletia.xd.dialog.DialogRankCPAcList>() == null }

        // my pairs: with Ann off the board (her couple is Bob), with Cat second
        Thread.sleep(2100)
        // My own head opens the list of my pairs with their places.
        assertTrue(frag.mDatabind.tvHead.tapAsUser())
        runner.runUntil(4) { runner.shown<com.draletia.xd.dialog.DialogRankCPUserList>() != null }
        val rank = runner.top!!.getString(R.string.Rank)
        // 99999 stands for a pair off the board (the first peer's couple is the other giver); 2 is
        // my place with the third peer.
        assertTrue(runner.shownTexts().containsAll(listOf("$rank:99999", "$rank:2")))
        Thread.sleep(2100)
        // Exactly one visible, clickable tip view opens the details of my pairs.
        assertTrue(Screen.views(runner.top!!).single { it.id == R.id.tvTip && it.isShown && it.hasOnClickListeners() }.tapAsUser())
        runner.runUntil(4) { runner.shown<com.draletia.xd.dialog.DialogRankCPUserDesList>() != null }
        assertNotNull(runner.shown<com.draletia.xd.dialog.DialogRankCPUserDesList>())
        assertTrue(runner.shownTexts().containsAll(listOf("Bob", "Ann")))
    }

    @Test
    fun guardGiftFromAProfileSendsAShortUserToPayThenTakesFirstPlace() {
        val big = peer("big@example.org", "Big")
        val zoe = peer("zoe@example.org", "Zoe")
        val me = openMy("fan@example.org") {
            // 10 diamonds are too few for the two roses needed below.
            it.diamond = 10
            it.nickName = "Fan"
            // 30 from me and 40 from the other giver to the same peer.
            gave(it, zoe, 3); gave(big, zoe, 4)
        }
        runner.press("tv_rank_guard", 5) { runner.top is ActRankGrardAll }
        val out = (runner.top as ActRankGrardAll).supportFragmentManager.fragments.filterIsInstance<FragRankGuardOut>().single()
        runner.runUntil(5) { out.guardAdapter2.data.isNotEmpty() }
        // 11 more diamonds than my 30 pass Big's 40
        assertEquals(11L, out.guardAdapter2.data.single().diamondFirst)
        Thread.sleep(2100)
        // The guarded peer's head opens that peer's profile.
        assertTrue(out.mDatabind.rvGuard.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivHead).tapAsUser())
        runner.runUntil(8) { runner.top is com.draletia.xd.my.UserInfoActivity }
        // The profile's guard panel opens the guard ranking with both givers.
        runner.press("clGuard", 8) { (runner.top as? com.draletia.xd.my.ActRankGuard)?.guardAdapter?.data?.size == 2 }
        val guard = runner.top as com.draletia.xd.my.ActRankGuard
        assertEquals(listOf("Big", "Fan"), guard.guardAdapter.data.map { it.nickName })
        assertTrue(runner.view("llBottom").isShown)

        // two roses (20 diamonds) make me first; 10 don't pay for them: the store opens
        runner.press("llGive1", 5) { runner.shown<com.draletia.xd.dialog.DialogRankingGuardGive>() != null }
        // Two roses, 20 diamonds, the fewest roses covering the 11 needed at 10 each.
        assertEquals("x2", runner.text("tvNum"))
        // With 10 diamonds the gift can't be paid, so the store opens and nothing is taken.
        runner.press("llGive", 5) { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        assertEquals(10L, me.diamond)
        runner.top!!.finish()
        runner.runUntil(1)
        runner.comeBack()
        // Tops up the server account directly; the page refreshes after returning.
        me.diamond = 100
        runner.runUntil(2)
        runner.press("llGive", 8) { runner.shown<com.draletia.xd.dialog.DialogRankingGuardUp>() != null }
        // 100 − 20 = 80.
        assertEquals(80L, me.diamond)
        // My 30 + 20 = 50 now beats 40.
        assertEquals(listOf("Fan", "Big"), guard.guardAdapter.data.map { it.nickName })
        assertNotNull(runner.shown<com.draletia.xd.dialog.DialogRankingGuardUp>())
        // First place hides the give bar.
        assertTrue(!guard.mDatabind.llBottom.isShown)
    }

    @Test
    fun foodJackpotSpinPaysAShareOfThePotAndOrdersListMyRounds() {
        // made first, the whale takes the first user id (the app's MMKV stand-in keeps a flag per user id for the whole class)
        server.state.create(ReqLogin.email, "whale@example.org", Peer.PASSWORD).apply { nickName = "Whale"; coins = 9000 }
        // gameGiftTaken skips the first-play gift's server side; 1000 coins cover exactly two
        // default 500 stakes.
        val me = cachedAccount("spinner@example.org") { it.showGame = 1; it.gameGiftTaken = true; it.coins = 1000 }
        // a long round; the draws land on the first slot (food 1, the jackpot's 50%); two bets earn a spin
        server.state.foodRandom = object : java.util.Random() {
            override fun nextInt(bound: Int) = 0
        }
        server.state.foodRoundRule = "150,160,170"
        server.state.foodRoundSec = 200
        server.state.foodJackpotStep = 2
        // The long round starts now, so the whale's bet and mine fall in the same round.
        server.state.foodEpoch = System.currentTimeMillis()
        Peer.login(server, "whale@example.org").use { whale ->
            val bet = whale.request(com.draletia.xd.network.Cmd.game_up, com.alibaba.fastjson.JSONObject()
                .fluentPut("gameType", 1).fluentPut("optionId", 2).fluentPut("coins", 9000))
            assertEquals(0, bet.getJSONObject("response_header").getIntValue("status"))
            start { runner.top is ActMain && appViewModel.isLogin() }
            runner.press("la_box", 4)
            val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
            runner.runUntil(5) { game.gameAdapter.data.isNotEmpty() }
            Thread.sleep(2100)
            assertTrue(game.mDatabind.recyleView.findViewHolderForAdapterPosition(0)!!.itemView.tapAsUser())
            runner.runUntil(10) { (runner.top as? ActGameFoot)?.foodAdapter?.blur == false }
            runner.closePopup<com.draletia.xd.dialog.DialogGameFirst>("tv_ok", 8) // the first-play gift, taken once its countdown ends
            val table = runner.top as ActGameFoot
            // the players at the table this round
            runner.runUntil(5) { table.foodUserAdapter.data.isNotEmpty() }
            assertEquals(listOf("Whale"), table.foodUserAdapter.data.map { it.nickName })
            repeat(2) {
                Thread.sleep(450)
                assertTrue((runner.view("rvFood") as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.tapAsUser())
                // Two 500 bets: it = 0 waits for 500, it = 1 for 0.
                runner.runUntil(3) { me.coins == 500L * (1 - it) }
            }
            assertEquals(0L, me.coins)

            // the pot is 1% of the 10000 bet: the first slot pays half of it
            runner.press("clZhuanPan", 4) { runner.shown<com.draletia.xd.dialog.DialogGameJeckPort>() != null }
            // runCatching covers the moment before tvWin exists, when runner.text throws.
            runner.press("pagBtn", 15) { runCatching { runner.text("tvWin") == "50" }.getOrDefault(false) }
            assertEquals(50L, me.coins)
            assertEquals("50", runner.text("tvWin"))
            // no spin left: refused, nothing paid
            runner.press("pagBtn", 3)
            assertEquals(50L, me.coins)
            runner.press("ivClose", 2) { runner.shown<com.draletia.xd.dialog.DialogGameJeckPort>() == null }

            // my orders: this round, not drawn yet
            runner.press("ivOrder", 5) { runner.row("rv", "rv", 0, "tv2") != null }
            assertEquals("1", (runner.row("rv", "rv", 0, "tv2") as TextView).text.toString())
            assertEquals("0", (runner.row("rv", "rv", 0, "tv3") as TextView).text.toString())
            // No second row: the two bets are not listed separately.
            assertNull(runner.row("rv", "rv", 1, "tv2"))
        }
    }

    @Test
    fun h5GameOpensItsAddressTellsTheServerAndAnswersThePagesBridge() {
        // not the first user id: the games tab marks its first-play gift asked for, per user id, in the MMKV stand-in for the whole class
        peer("other@example.org", "Other")
        val me = cachedAccount("player@example.org") { it.showGame = 1; it.gameGiftTaken = true }
        openH5Game(me)
        assertEquals(1, me.gaming)
        // The shadow records what the WebView loaded and which JavaScript interfaces it was given.
        val web = shadowOf(runner.view("webView") as android.webkit.WebView)
        // The fruit game's page on the games host is loaded into the WebView.
        assertEquals("https://games-host.example/fruit", web.lastLoadedUrl)

        // the page asks for its config: the app answers with my id and game code
        val bridge = web.getJavascriptInterface("NativeBridge") as com.draletia.xd.main.fragment.FragGameWeb.BaiShunInterface
        // The app answers a config request by loading a javascript: URL that calls the named
        // callback with a JSON object.
        bridge.getConfig("{\"jsCallback\":\"onConfig\"}")
        runner.runUntil(3) { web.lastLoadedUrl.startsWith("javascript:onConfig(") }
        // Strips the call around the JSON object to parse the config the app sent.
        val config = com.alibaba.fastjson.JSON.parseObject(web.lastLoadedUrl.removePrefix("javascript:onConfig(").removeSuffix(")"))
        assertEquals(me.gameCode, config.getString("code"))
        // The user id is sent as a string.
        assertEquals(me.userId.toString(), config.getString("userId"))

        // the page's recharge opens the store; back in the game the code is renewed
        bridge.gameRecharge("")
        runner.runUntil(4) { runner.inStore() }
        assertTrue("top: ${runner.top}", runner.inStore())
        runner.top!!.finish()
        runner.runUntil(1)
        runner.comeBack()
        // Coming back from the store renews the game code once.
        runner.runUntil(6) { me.gameCodeRenewals == 1 }
        assertEquals(1, me.gameCodeRenewals)

        runner.press("ivBack", 2) { runner.top !is com.draletia.xd.ActGame }
        runner.comeBack()
        runner.runUntil(5) { me.gaming == 0 }
        assertEquals(0, me.gaming)
    }

    @Test
    fun h5GameRecreatedByAConfigurationChangeShowsOneGame() {
        peer("other@example.org", "Other")
        val me = cachedAccount("player@example.org") { it.showGame = 1; it.gameGiftTaken = true }
        openH5Game(me)
        // e.g. the system language changes while the game is open
        runner.started.last().recreate()
        runner.runUntil(2)
        // one game on the screen, not the restored one under a second
        val games = (runner.top as com.draletia.xd.ActGame).supportFragmentManager.fragments
        // Only one web game fragment may exist after the recreation.
        assertEquals(1, games.filterIsInstance<com.draletia.xd.main.fragment.FragGameWeb>().size)
    }

    /** Starts the app and opens the games tab's second game, which [me] is then playing. */
    private fun openH5Game(me: xdserver.ServerState.Account) {
        // Waits for login as well as the main screen, since the games tab needs the signed-in
        // user.
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.press("la_box", 4)
        val game = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragGame>().single()
        // All three games must be listed before tapping position 1.
        runner.runUntil(5) { game.gameAdapter.data.size == 3 }
        Thread.sleep(2100)
        // Position 1 is the web game.
        assertTrue(game.mDatabind.recyleView.findViewHolderForAdapterPosition(1)!!.itemView.tapAsUser())
        // Waits for both the game screen and the server marking me as playing.
        runner.runUntil(8) { runner.top is com.draletia.xd.ActGame && me.gaming == 1 }
    }
}
