/*
 * Runs the app end to end from its launch screen against the server that AppTest starts before
 * each test. The tests check where each start leads: login for a fresh install, the main screen
 * for a cached account, invite links, the update offer, the notice marquee, tabs by role,
 * recreation after a kill, unread badges and queued chats. Each test first seeds server.state or
 * the app cache, then drives the runner with start, tap, type and runUntil, waiting on a condition
 * rather than a fixed time where it can. The press, controlsTakeATouch and tapText helpers add the
 * Screen checks that a user could really hit what gets tapped.
 */
package com.draletia.xd

import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.authuser.ActAuthAgent1
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogTipKill
import com.draletia.xd.dialog.DialogVersionUpdate
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActRanking
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheTokenUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The program's start, run from ActLaunch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTest() {
    /**
     * Waits for the login flag as well as ActMain, so later steps start from a logged-in main
     * screen and not one still waiting on its login answer.
     */
    private fun mainLoggedIn() = start { runner.top is ActMain && appViewModel.isLogin() }

    /**
     * Screen.find only returns shown views whose id name exists, so a hidden tab, or an id the app
     * lacks, reads as false.
     */
    private fun shown(idName: String) = Screen.find(runner.top!!, idName) != null

    @Test
    fun freshInstallRoutesToLogin() {
        start { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)
        // the first open's report reached the server
        runner.runUntil(5) { server.state.activations.isNotEmpty() }
        // Exactly one activation report, of type 0, must have reached the server; a second report
        // or another type changes the list and fails.
        assertEquals(listOf(0), server.state.activateReports.map { it["type"] })
    }

    /** A tap as a user makes it: not within the app's double-tap guard of the last one. */
    private fun press(idName: String, seconds: Long = 2, done: () -> Boolean = NEVER) {
        // The real sleep followed by ClickUtil.reset keeps this tap from being dropped as a repeat
        // of the previous one.
        Thread.sleep(450)
        com.draletia.xd.utils.ClickUtil.reset()
        runner.tap(idName, seconds, done)
    }

    /**
     * Each control of what the user sees now (the newest popup, else the screen with the pager's page in sight) is one a
     * user can hit: sized, inside the window once scrolled to, and not under another view.
     */
    private fun controlsTakeATouch() {
        // This is the newest popup that is both showing and inside a shown tree. When one exists,
        // only controls inside it are checked.
        val popup = Screen.views(runner.top!!).filterIsInstance<com.lxj.xpopup.core.BasePopupView>().lastOrNull { it.isShow && it.isShown }
        // A view counts as on the page in sight unless some ancestor is a ViewPager2 page (a child
        // of the pager's inner RecyclerView) lying wholly left or right of that RecyclerView. With
        // a 360 px wide pager, for example, a page at left 360 is off to the right, so its
        // controls are skipped.
        fun onPageInSight(v: android.view.View) = generateSequence(v) { it.parent as? android.view.View }.none { c ->
            val page = c.parent as? androidx.recyclerview.widget.RecyclerView
            page != null && page.parent is androidx.viewpager2.widget.ViewPager2 && (c.left >= page.width || c.right <= 0)
        }
        // Only shown views with click listeners count as controls. If none are found, the
        // assertion fails and its message is the dump of the whole decor tree.
        val controls = Screen.views(runner.top!!).filter { v ->
            v.isShown && v.hasOnClickListeners() && onPageInSight(v) && (popup == null || generateSequence(v) { it.parent as? android.view.View }.any { it === popup })
        }
        assertTrue(runner.describe(runner.top!!.window.decorView), controls.isNotEmpty())
        // Each call throws on the first miss, unless -Dtap.report is set; in that case misses are
        // appended to that file and the loop goes on.
        controls.forEach { Screen.assertTappable(it) }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onAPhoneEachControlFromTheFirstScreenTakesATouch() {
        // The server holds the account before the app starts, so the sign-in typed below finds it.
        server.state.create(ReqLogin.email, "ada@example.org", "secret1").apply { newFlag = 0 }
        start { runner.top is LoginActivity }
        controlsTakeATouch()
        // Sign-in first brings up the registration rules popup, and its confirm leads on to
        // ActSignIn; the controls are checked on each screen along the way.
        press("login_sign_in") { Screen.popup<com.draletia.xd.dialog.DialogRegRule>(runner.top!!) != null }
        controlsTakeATouch()
        press("tv_confirm") { runner.top is com.draletia.xd.login.ActSignIn }
        controlsTakeATouch()
        runner.type("sign_email_edit", "ada@example.org").type("sign_pass_edit", "secret1")
        // Sign-in gets up to 10 s and ends when the free diamond popup appears; its button then
        // has to close that popup.
        press("login_sign_in", 10) { Screen.popup<com.draletia.xd.dialog.DialogFreeDiamond>(runner.top!!) != null }
        controlsTakeATouch()
        press("tv_get_dimond", 5) { Screen.popup<com.draletia.xd.dialog.DialogFreeDiamond>(runner.top!!) == null }
        // Each bottom tab is pressed in turn, and its page's controls are checked before the next
        // tab.
        for (tab in listOf("la_discover", "la_history", "la_msg", "la_find")) {
            press(tab)
            controlsTakeATouch()
        }
        press("ivVip") { Screen.popup<com.draletia.xd.dialog.DialogVip>(runner.top!!) != null }
        controlsTakeATouch()
    }

    @Test
    fun inviteLinkOfASuperProxyOpensTheAgentApplication() {
        val inviter = server.state.create(ReqLogin.email, "boss@example.org", "secret1").apply { adminType = 2; adminTag = "3" }
        cachedAccount("ada@example.org")
        val link = Intent(RuntimeEnvironment.getApplication(), ActLaunch::class.java)
            .setData(Uri.parse("https://share-host.example/open?id=${inviter.userId}"))
        // The link intent is built by hand, and its controller is added to runner.started, so the
        // runner tracks this ActLaunch as if Android had started it with that data.
        runner.started.add(Robolectric.buildActivity(ActLaunch::class.java, link).setup())
        runner.runUntil(20) { runner.top is ActAuthAgent1 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAgent1)
        // The inviter's user id must arrive as the adminId extra; the default 0 would show that
        // the extra was never set.
        assertEquals(inviter.userId, runner.top!!.intent.getIntExtra("adminId", 0))
        // A null openData shows the link was consumed, so a later start does not act on it a
        // second time.
        assertNull("handled once", appViewModel.openData)
    }

    @Test
    fun agencyInviteLinkAppliesToTheAgency() {
        val owner = server.state.create(ReqLogin.email, "boss@example.org", "secret1")
        val agency = server.state.foundGuild(owner, "Stars")
        val me = cachedAccount("ada@example.org")
        val link = Intent(RuntimeEnvironment.getApplication(), ActLaunch::class.java)
            .setData(Uri.parse("https://share-host.example/share.html?agencyId=${agency.guildId}"))
        runner.started.add(Robolectric.buildActivity(ActLaunch::class.java, link).setup())
        // Waits on the toast first. The server-side check then needs a join record of kind 2 for
        // this agency and user, with status 1.
        runner.runUntil(20) { ShadowToast.showedToast("My agent autoapplied") }
        assertTrue("the application is told", ShadowToast.showedToast("My agent autoapplied"))
        assertTrue(server.state.joinBiz.any { it.kind == 2 && it.guildId == agency.guildId && it.userId == me.userId && it.status == 1 })
        assertNull("handled once", appViewModel.openData)
    }

    /** Opens ActMain again in this process (its socket is up), as after leaving and coming back. */
    private fun reopenMain() {
        // Starts a second ActMain from the current top. The wait ends only when the top is a
        // different instance from the first ActMain in runner.started.
        runner.top!!.startActivity(Intent(runner.top, ActMain::class.java))
        runner.runUntil(5) { runner.top is ActMain && runner.top !== runner.started.first { it.get() is ActMain }.get() }
    }

    @Test
    fun mainOffersTheUpdateOnlyWhenTheServerHasANewerVersion() {
        cachedAccount("ada@example.org")
        mainLoggedIn()
        reopenMain()
        // With the server's default version, no update popup may appear; the 3 s run gives a late
        // popup time to show.
        runner.runUntil(3)
        assertNull(Screen.popup<DialogVersionUpdate>(runner.top!!))
        assertTrue("robots listed", appViewModel.findRobot.isNotEmpty())

        // Once the server's latest version is raised, reopening main must bring up the popup with
        // that version among the shown texts.
        server.state.latestVersion = "1.9.72"
        reopenMain()
        runner.runUntil(10) { Screen.popup<DialogVersionUpdate>(runner.top!!) != null }
        assertTrue(runner.describe(runner.top!!.window.decorView), Screen.popup<DialogVersionUpdate>(runner.top!!) != null)
        assertTrue(runner.shownTexts().any { it.contains("1.9.72") })
    }

    @Test
    fun mainShowsTheNoticeBar() {
        val me = cachedAccount("ada@example.org")
        server.addNotice(me.userId, JSONObject.parseObject(
            "{\"id\":1,\"msgType\":4,\"createTime\":1,\"levelMsg\":{\"user\":{\"nickName\":\"Zoe\"},\"level\":\"5\"}}"))
        // the notice bar on the Find tab holds what msg_notice handed out
        fun bar(): List<com.draletia.xd.model.bean.MsgNoticeBean> {
            // Returns the data of the MsgNoticeAdapter whose RecyclerView lies somewhere under
            // viewNotify, found by walking up each RecyclerView's parents. It returns an empty
            // list while the bar or its list is missing, so callers can keep polling it.
            val notice = Screen.find(runner.top!!, "viewNotify") as? android.view.ViewGroup ?: return emptyList()
            val rv = Screen.views(runner.top!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
                .firstOrNull { var p = it.parent; while (p != null && p !== notice) p = p.parent; p === notice }
            return (rv?.adapter as? com.draletia.xd.adapter.MsgNoticeAdapter)?.data ?: emptyList()
        }
        // a gift given on the platform: the marquee carries it (oldest first) before what was added for the user (the
        // gift's record alone: the diamonds spent on it would put Bob and Hana on the rankings' bulletins too)
        val hana = server.state.create(ReqLogin.email, "hana@example.org", "x").apply { nickName = "Hana" }
        val bob = server.state.create(ReqLogin.email, "bob@example.org", Peer.PASSWORD).apply { nickName = "Bob" }
        server.state.giftsGiven.add(JSONObject().fluentPut("fromId", bob.userId).fluentPut("toId", hana.userId).fluentPut("giftId", 2)
            .fluentPut("num", 1).fluentPut("diamond", 50L).fluentPut("createTime", System.currentTimeMillis()))
        // Waits for two entries. The first must carry a gift name and the second none, which pins
        // the order as gift, then level notice.
        mainLoggedIn().runUntil(15) { bar().size == 2 }
        assertEquals(listOf("Kiss", null), bar().map { it.giftMsg?.gift?.name })
        assertEquals(listOf("Bob", "Hana"), bar()[0].giftMsg.let { listOf(it?.leftUser?.nickName, it?.rightUser?.nickName) })
        assertEquals(listOf(null, "Zoe"), bar().map { it.levelMsg?.user?.nickName })

        // Find's bar shows the gift's row on screen (its name and both users' pictures), runs on past the row's
        // auto-scroll a second after its bind, and a tap on it opens the platform centre on the gifts
        val notice = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.main.FragFind>().single().mDatabind.viewNotify
        runner.runUntil(2)
        val row = notice.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).getChildAt(0)
        assertEquals("Kiss", row.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        for (id in listOf(R.id.tvName, R.id.ivHead1, R.id.ivHead2)) {
            val v = row.findViewById<android.view.View>(id)
            val seen = android.graphics.Rect()
            val window = android.graphics.Rect(0, 0, v.rootView.width, v.rootView.height)
            // Each of the three views must be seen whole: its visible rect must equal its size and
            // lie inside the window, so a clipped or partly scrolled-off view fails.
            assertTrue("${v.resources.getResourceEntryName(id)}: ${v.width}x${v.height} px, seen $seen in $window",
                v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen) &&
                    seen.width() == v.width && seen.height() == v.height && window.contains(seen))
        }
        com.draletia.xd.utils.ClickUtil.reset()
        notice.findViewById<android.view.View>(R.id.clNotice).tapAsUser()
        runner.runUntil(5) { runner.top is com.draletia.xd.main.ActPlatformNew }
        assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.main.ActPlatformNew)
        // The tap must pass type 1; getIntExtra's default of 0 would show the extra was missing.
        assertEquals(1, runner.top!!.intent.getIntExtra("type", 0))

        // then Bob wins a round of the food game (the draw lands on food 1, odds 5): back on Find, the marquee hands
        // out what is new since it last asked, his win and his first place on the two game lists
        server.state.foodRandom = object : java.util.Random() {
            override fun nextInt(bound: Int) = 0
        }
        server.state.foodEpoch = System.currentTimeMillis()
        // The peer logs in with 10 coins on its account, stakes all of them on option 1, then
        // claims round 1's win. use closes the peer afterwards.
        Peer.login(server, "bob@example.org") { it.coins = 10 }.use { bob ->
            bob.request(Cmd.game_up, JSONObject().fluentPut("gameType", 1).fluentPut("optionId", 1).fluentPut("coins", 10))
            bob.request(Cmd.game_win, JSONObject().fluentPut("gameType", 1).fluentPut("gameRound", 1))
        }
        // Finishing the platform screen and coming back returns to ActMain, where the marquee asks
        // the server again.
        runner.top!!.finish()
        runner.comeBack()
        val seen = mutableSetOf<String>()
        val shown = mutableSetOf<String>()
        // Each notice is keyed by its msgType plus the non-null fields of its game or rank
        // message, so the set holds each distinct notice once across polls. The loop stops at
        // five.
        runner.runUntil(25) {
            for (n in bar()) seen.add(listOfNotNull(n.msgType, n.gameMsg?.user?.nickName, n.gameMsg?.game?.name, n.gameMsg?.diamond,
                n.rankMsg?.user?.nickName, n.rankMsg?.top, n.rankMsg?.rankType).joinToString(" "))
            // Texts are gathered only while ActMain is on top, so the texts of another screen
            // cannot satisfy the check after the loop.
            if (runner.top is ActMain) shown.addAll(runner.shownTexts())
            seen.size == 5
        }
        // The first two keys are the earlier gift and level entries, which have no game or rank
        // fields. Then come the win and two first places that differ only in rankType.
        assertEquals(setOf("1", "4", "2 Bob Food 50", "3 Bob 1 2", "3 Bob 1 3"), seen)
        // the bar shows what it holds, his places on the game lists among them
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob", "Reaches TOP1 in Games list")))
    }

    @Test
    fun tabsFollowTheAccountRole() {
        cachedAccount("ada@example.org")
        mainLoggedIn().runUntil(2)
        // A regular account sees Find, History and Message, but not My.
        assertTrue(shown("rlFind") && shown("rlHistory") && shown("rlMsg"))
        assertTrue("no My tab for a regular user", !shown("rlMy"))
        val main = runner.top as ActMain
        Thread.sleep(450)
        // The pager adapter's item id for the current page must match the tab just tapped.
        fun page() = main.mDatabind.vp.adapter!!.getItemId(main.mDatabind.vp.currentItem)
        runner.tap("la_msg")
        assertEquals(ActMain.HOME_MESSAGE, page())
        Thread.sleep(450)
        runner.tap("la_history")
        assertEquals(ActMain.HOME_HISTORY, page())

        // The second half starts over with a host account. Two popups come up in turn, and both
        // must be closed through tv_back before My is checked.
        runner.close()
        cachedAccount("host@example.org") { it.talentUser = true }
        mainLoggedIn().closePopup<com.draletia.xd.dialog.DialogAcOpen>("tv_back", 5)
        runner.runUntil(2) { Screen.popup<com.draletia.xd.dialog.DialogAcClose>(runner.top!!) != null }
        // The closing popup's confirm text must be the go-online string, and that confirm must be
        // hittable even though the test leaves through back.
        assertEquals(runner.top!!.getString(R.string.find_go_online), runner.text("tvComfirm")) // the offline host's other choice
        Screen.assertTappable(runner.view("tv_confirm"))
        runner.closePopup<com.draletia.xd.dialog.DialogAcClose>("tv_back") // not online now
        assertTrue("a host sees My", shown("rlMy"))
        Thread.sleep(450)
        runner.tap("la_my")
        val host = runner.top as ActMain
        assertEquals(ActMain.HOME_MY, host.mDatabind.vp.adapter!!.getItemId(host.mDatabind.vp.currentItem))
    }

    @Test
    fun aHostRestoredAfterAProcessKillRestartsFromLaunch() {
        cachedAccount("host@example.org") { it.talentUser = true }
        mainLoggedIn().runUntil(1)
        // Recreates the last ActMain controller. The new instance must show DialogTipKill; the
        // failure message dumps the recreate flag, the host flag and the view tree.
        val main = runner.started.last { it.get() is ActMain }
        main.recreate()
        runner.runUntil(3) { Screen.popup<DialogTipKill>(main.get()) != null }
        assertTrue("reCreate ${com.draletia.xd.base.BaseActivity.isReCreate} host ${appViewModel.userInfo.talentUser} " +
            "${main.get()}\n" + runner.describe(main.get().window.decorView), Screen.popup<DialogTipKill>(main.get()) != null)
        Thread.sleep(450)
        // Agreeing must restart from ActLaunch: the wait needs a second ActLaunch in
        // runner.started and ActMain back on top.
        runner.tap("tv_gree", 20) { runner.started.count { it.get() is ActLaunch } == 2 && runner.top is ActMain }
        assertEquals(2, runner.started.count { it.get() is ActLaunch })
        assertTrue("top: ${runner.top}", runner.top is ActMain)
    }

    @Test
    fun aRecreatedMainAloneAsksForTheHostsMessagesWhenTheAppComesBack() {
        // as in a new process, no screen is started (an earlier test's finished screens were never stopped)
        val foreground = com.draletia.xd.base.ForegroundCallbacks.get()
        // The background assertion further down depends on this count starting from 0.
        foreground.javaClass.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(foreground, 0)
        val me = cachedAccount("ada@example.org")
        // the operators' settings: a round of the poll asks at its seconds 2 and 4
        server.state.apply { imPushOnlineX0 = 2; imPushOnlineT1 = 5; imPushOnlineX1 = 5; imPushOnlineT2 = 6 }
        mainLoggedIn().runUntil(10)
        assertEquals(2, me.acImCount)
        runner.comeBack() // the launch screen goes
        val main = runner.started.last { it.get() is ActMain }
        main.recreate() // a configuration change: the old ActMain is destroyed, the new one alone polls a round
        runner.runUntil(10)
        assertEquals(4, me.acImCount)
        // the user leaves with Home and comes back: one round, asked by the live ActMain alone
        main.pause().stop()
        assertTrue("in the background", foreground.isBackground)
        main.restart().resume()
        runner.runUntil(10)
        assertEquals(6, me.acImCount)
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
        // The server pushes error code 600 on userInfo to this user, and the assertion requires
        // pushError to report success.
        assertTrue(server.pushError(userId, Cmd.userInfo, 600, "signed in elsewhere"))
        main.runUntil { main.top is LoginActivity }
        assertTrue("top: ${main.top}", main.top is LoginActivity)
        // A userId of 0 in the token cache shows the logout cleared the cached login.
        assertEquals(0, CacheTokenUtil.getValue().userId)
    }

    /** The count a badge (TUnreadNotifyLayout) shows, null when it is hidden. */
    private fun badge(idName: String): String? =
        ((Screen.find(runner.top!!, idName) as? android.view.ViewGroup)?.getChildAt(0) as? android.widget.TextView)?.text?.toString()

    @Test
    fun aPeersFriendRequestShowsOnTheMessageBadges() {
        val me = cachedAccount("ada@example.org") { it.pic = "file:///ada.png" }
        // Two mails are added, the second one marked read, so the unread mail badge must read 1.
        server.state.mail(me, "Welcome", "Hello", 0)
        server.state.mail(me, "Read", "Seen", 0).read = true
        // Another account sends a friend request to this user before the app starts. Both the
        // new-friend badge and the main unread badge must then read 1.
        Peer.login(server, "zoe@example.org").use { zoe ->
            zoe.request(Cmd.applyAddFriend, JSONObject().fluentPut("targetId", me.userId.toString()).fluentPut("type", 1))
        }
        // Find's badges: the unread mail, and the tasks whose award waits (the picture set, today's login)
        mainLoggedIn().runUntil(5) { badge("tvEmailNumber") == "1" && badge("tv_user_bounty_number") == "2" }
        assertEquals("1", badge("tvEmailNumber"))
        assertEquals("2", badge("tv_user_bounty_number"))
        Thread.sleep(450)
        runner.tap("la_msg", 5) { badge("tvNewNum") == "1" && badge("main_unread_message") == "1" }
        assertEquals("1", badge("tvNewNum"))
        assertEquals("1", badge("main_unread_message"))

        // a host's My tab counts the agency's pending invitation (a declined one doesn't count)
        runner.close()
        val owner = server.state.create(ReqLogin.email, "boss@example.org", "x")
        val host = cachedAccount("host@example.org") { it.talentUser = true }
        // Two invitations are added, the second with status 3; the badge must count only the
        // first.
        server.state.addJoinBiz(1, server.state.foundGuild(owner, "Stars").guildId, host.userId)
        server.state.addJoinBiz(1, server.state.foundGuild(owner, "Moons").guildId, host.userId).status = 3
        mainLoggedIn().closePopup<com.draletia.xd.dialog.DialogAcOpen>("tv_back", 5).closePopup<com.draletia.xd.dialog.DialogAcClose>("tv_back") // not online now
        Thread.sleep(450)
        // runCatching turns view()'s error for a missing tv_invite_number into null, so the wait
        // keeps polling until My shows the count.
        runner.tap("la_my", 5) { runCatching { runner.text("tv_invite_number") }.getOrNull() == "1" }
        assertEquals("1", runner.text("tv_invite_number"))
    }

    /** Taps the shown text [text] through its nearest clickable ancestor and runs until [done]. */
    private fun tapText(text: String, done: () -> Boolean) {
        // Picks the first shown TextView with exactly that text, then walks up to its nearest
        // ancestor with a click listener. first throws if either one is missing.
        val v = Screen.views(runner.top!!).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
        assertTrue(generateSequence(v) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.tapAsUser())
        runner.runUntil(10, done)
    }

    /**
     * runCatching turns view()'s error, raised while the title is not there yet, into false, so
     * the call can be polled.
     */
    private fun chatWith(name: String) = runner.top is com.draletia.xd.main.ActP2PChat &&
        runCatching { runner.text("tv_title_name") == name }.getOrDefault(false)

    @Test
    fun aHostsQueuedMessageAndThePayCardReachTheUsersChats() {
        val host = server.state.create(ReqLogin.email, "hana@example.org", "x").apply { talentUser = true; nickName = "Hana" }
        val pay = server.state.create(ReqLogin.email, "pay@example.org", "x").apply { nickName = "Top-up" }
        // an IM account of its own: the device's message store keeps what other tests stored
        val me = cachedAccount("ada@example.org") { it.neteaseAccid = "xd-acim"; it.showThird = 1 }
        // The three queued messages have types 1, 2 and 1; the chat list is expected to show the
        // last text.
        server.state.queueAcIm(me, host, 1, "Hi, I'm Hana", "en")
        server.state.queueAcIm(me, host, 2, "file:///pictures/hana-beach.jpg", "en")
        server.state.queueAcIm(me, host, 1, "Free for a call tonight?", "en")
        // the operators' settings: the poll asks at seconds 2 and 4; level 0 gets the pay card
        server.state.apply { imPushOnlineX0 = 2; imPushOnlineT1 = 5; imPushOnlineX1 = 5; imPushOnlineT2 = 6 }
        // The proxyDocs entry 41 and the pay config naming the pay account's accid must make that
        // account's card, with this text, appear among the chats.
        server.state.proxyDocs[41] = mutableListOf(JSONObject().fluentPut("context", "Diamonds at half price")
            .fluentPut("url", "").fluentPut("serial", "41-1"))
        server.state.payConfP0 = "android-1,ios-0"
        server.state.payConfUserId = pay.neteaseAccid
        mainLoggedIn()
        Thread.sleep(450)
        // acImCount of at least 2 means the poll asked twice. The wait also needs both chat names
        // and their texts to be shown.
        runner.tap("la_msg", 20) { me.acImCount >= 2 && runner.shownTexts().containsAll(listOf("Hana", "Free for a call tonight?", "Top-up", "Diamonds at half price")) }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().containsAll(listOf("Hana", "Free for a call tonight?", "Top-up", "Diamonds at half price")))
        // asked twice, the message came once
        tapText("Free for a call tonight?") { chatWith("Hana") && "Free for a call tonight?" in runner.shownTexts() }
        assertTrue("top: ${runner.top}", chatWith("Hana"))
        // Exact equality to 1 catches a message stored twice by the two polls.
        assertEquals(1, runner.shownTexts().count { it == "Free for a call tonight?" })
        // the chat opens on its newest message
        val newest = Screen.views(runner.top!!).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "Free for a call tonight?" }
        // The newest message counts as on screen only if its visible height equals its full
        // height.
        assertTrue("newest message off screen", android.graphics.Rect().let { newest.getGlobalVisibleRect(it) && it.height() == newest.height })
        runner.top!!.finish()
        runner.comeBack()
        // After coming back, tapping the card text must open the pay account's chat, and its card
        // must be shown with the proxyDocs text as its title.
        tapText("Diamonds at half price") { chatWith("Top-up") && Screen.find(runner.top!!, "item_pay_layout") != null }
        assertTrue("top: ${runner.top}", chatWith("Top-up"))
        assertEquals("Diamonds at half price", (runner.view("item_pay_layout") as android.view.ViewGroup)
            .findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun findHeaderShowsTheDailyRankAndTheRankingCarriesTheRunningEvent() {
        val now = System.currentTimeMillis()
        // Another account spent 500 and this one 90 at the same moment, so this user ranks second
        // and the header must read No.2.
        server.state.create(ReqLogin.email, "big@example.org", "x").spent.add(longArrayOf(now, 500))
        cachedAccount("ada@example.org") { it.spent.add(longArrayOf(now, 90)) }
        // showTips[1] holds an event with rankShowState 1, and the ranking screen must then show
        // its event tab.
        server.state.showTips[1] = mutableListOf(JSONObject().fluentPut("id", 7).fluentPut("title", "Summer cup")
            .fluentPut("rankShowState", 1).fluentPut("weight", 1))
        mainLoggedIn().runUntil(5) { runner.text("ivRanking") == "No.2" }
        assertEquals("No.2", runner.text("ivRanking"))
        Thread.sleep(2100)
        runner.tap("ivRanking") { runner.top is ActRanking }
        runner.runUntil(2)
        assertTrue("top: ${runner.top}", runner.top is ActRanking)
        assertTrue("event tab", shown("tvEvent"))
    }
}
