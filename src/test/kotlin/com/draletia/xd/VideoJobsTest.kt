/*
 * Runs the app's Find, Discover, History and For You tabs, random matching and 1:1 video calls
 * under Robolectric, with hosts and callers played by Peer clients logged in to the same
 * in-process server. Each test builds its accounts, drives the screens through runner taps and
 * runUntil waits, and checks the results three ways: shown views and popups, the server's rooms,
 * accounts and records, and the notifications a Peer receives through awaitNim. The private
 * helpers chain: pickGender and inRandomCall take a user from Find into a matched call, and
 * openHanaOnDiscover and callHanaFromDiscover into an outgoing ring. The @After step restores
 * static ServerState settings that some tests change, since these are shared by every test in the
 * run.
 */
package com.draletia.xd

import android.Manifest
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogACWorkTip
import com.draletia.xd.dialog.DialogAcAddMoney
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.dialog.DialogDiscover
import com.draletia.xd.dialog.DialogSex
import com.draletia.xd.dialog.DialogUserPingfen
import com.draletia.xd.dialog.DialogVideoTimePay
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.dialog.DialogForYou
import com.draletia.xd.dialog.DialogInVideoRoom
import com.draletia.xd.dialog.DialogUserInfo
import com.draletia.xd.dialog.DialogGuardListShow
import com.draletia.xd.dialog.DialogRankingGuardGive
import com.draletia.xd.main.ActPlatformNew
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.my.DiamondStoreActivity
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.network.Cmd
import com.draletia.xd.service.imcall.DialogImCallIn
import com.draletia.xd.service.imcall.DialogImCallInBig
import com.draletia.xd.service.imcall.DialogImCallOut
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.CacheTokenUtil
import io.agora.rtc2.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xdserver.ServerState

/** Main tabs, discovery, random match and the 1:1 video call, run from ActLaunch. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest : CallTest() {

    /** The shown views with that id name in the top activity's window, popups included. */
    private fun views(idName: String): List<View> {
        // Fails with a readable message instead of a null dereference when no activity is up.
        val activity = runner.top ?: error("no activity is showing")
        // The id name is resolved at run time through the resources, so tests can name views by
        // their string ids.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // Screen.views covers popups as well as the activity's own views; isShown drops views
        // inside hidden pages or gone parents.
        return Screen.views(activity).filter { it.id == id && it.isShown }
    }

    /** Taps the row (a view with id [rowId]) that shows [text]. */
    private fun tapRow(rowId: String, text: String, seconds: Long = 2, done: () -> Boolean = NEVER) {
        // find returns the first shown view with id rowId that has, among its descendants, a
        // TextView whose text equals text exactly; descent is checked by walking the TextView's
        // parent chain.
        val find = { views(rowId).firstOrNull { r -> Screen.views(runner.top!!).any { v ->
            v is TextView && v.text.toString() == text && generateSequence(v.parent) { it.parent }.any { it === r } } } }
        // The wait lets a list still loading bind its rows; find runs again afterwards so the tap
        // uses the row as it now stands.
        runner.runUntil(5) { find() != null } // the list may still be loading
        // The error lists the shown texts, which tells a missing row from a different text.
        val row = find() ?: error("no #$rowId shows \"$text\": ${runner.shownTexts()}")
        // tapAsUser reports whether the tap was taken, and a refused tap fails the test here.
        assertTrue(row.tapAsUser())
        runner.runUntil(seconds, done)
    }

    @After
    fun endCountDown() {
        // These settings are static, so each test's changes would reach later tests; they go back
        // to "0,0,0", "0,0,0" and a short-call ban count of 10.
        ServerState.videoCallCountDown = "0,0,0"
        ServerState.discoverNewShow = "0,0,0"
        ServerState.punishDCallCount = 10
    }

    /** Hana, a host, started on ActMain with camera and mic allowed; the offer to go online is declined. */
    private fun hostOnMain(): ServerState.Account {
        // talentUser with sex 2 makes Hana a host; her app then offers to go online at start.
        val me = onMain("hana@example.org") { it.talentUser = true; it.sex = 2; it.nickName = "Hana"; it.newFlag = 0 }
        // Waits up to 5 s for the go-online offer; the ?. on the dismiss keeps the run going if it
        // never came.
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        // Granted to the Robolectric application, so call screens don't stop at the permission
        // cover.
        grantCameraAndMic()
        return me
    }

    private fun grantCameraAndMic() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** Picks the match gender filter on Find through the sex picker. */
    private fun pickGender(name: String) {
        // Clears the app's tap gap so the sex picker opens at the first tap.
        com.draletia.xd.utils.ClickUtil.reset()
        runner.tap("llSex", 5) { Screen.popup<DialogSex>(runner.top!!) != null }
        tapRow("clParent", name)
        leaveSexSheet()
    }

    /**
     * runner.view throws when no shown view has that id, so runCatching turns its outcome into a
     * boolean.
     */
    private fun shows(idName: String) = runCatching { runner.view(idName) }.isSuccess

    /** A matched candidate is on the search screen, its start button live. */
    private fun candidateShown() = shows("tvStart") && runner.view("tvStart").hasOnClickListeners()

    @Test
    fun freeMatchesShownAndTheGenderFilterFollowsThePick() {
        val user = userOnMain()
        // The free-match count arrives after the page loads, hence the wait on non-empty text.
        runner.runUntil(5) { shows("llMathNum") && runner.text("tvMathNum").isNotEmpty() }
        // A new user has 3 free matches.
        assertEquals("free matches shown", "3", runner.text("tvMathNum"))

        runner.tap("llSex") { Screen.popup<DialogSex>(runner.top!!) != null }
        assertNotNull("sex picker shown", Screen.popup<DialogSex>(runner.top!!))
        tapRow("clParent", "Man")
        // Picking Man stores sex 2 in the cached Find filter; the match test further down stores 3
        // for Women.
        assertEquals(2, CacheFindFilterUtil.getValue().sex)
        leaveSexSheet()
        runner.runUntil(2)
        // The Find page's label follows the pick once the sheet is gone.
        assertEquals("Man", runner.text("tvSex"))
    }

    @Test
    fun randomMatchShowsThePreRollHostThenOpensTheCallAndPaysTheFirstMinute() {
        val host = onlineHost()
        val user = userOnMain()
        // Women is a gender filter, so the search first shows the pre-roll host's card.
        pickGender("Women")
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        runner.runUntil(10) { shows("llInfo") && runner.text("tvName") == "Hana" }
        assertEquals("pre-roll host shown", "Hana", runner.text("tvName"))
        // Up to 20 s for the match to be agreed and the call screen to open.
        runner.tap("tvStart", 20) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        // single also proves the match made exactly one room.
        val room = server.state.rooms.values.single()
        assertEquals(host.account.userId, room.hostId)
        assertTrue("agreed", room.agreed)
        // 3 free matches less the one the filtered search used leaves 2.
        assertEquals("the filtered match used a free match", 2, user.freeMatches)
        // Hana's client receives a notification with code 1012 carrying the caller's id.
        assertEquals(user.userId, host.awaitNim(1012).getIntValue("userId"))
        runner.runUntil(5) { user.diamond < 100 }
        // The first minute takes 60 of the 100 diamonds.
        assertEquals("first minute paid", 40L, user.diamond)
        // The host's single income is read as (source type, coin, quantity): type 2 with 60 and 60
        // for the paid minute.
        assertEquals("the host earned it: a random call minute", listOf(Triple(2, 60L, 60L)),
            host.account.incomes.map { Triple(it.sourceType, it.coin, it.quantity) })
    }

    @Test
    fun noHostOnlineSearchesAgainAndBackCancels() {
        userOnMain()
        pickGender("Both")
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        // With no host online the screen keeps searching, showing its loading view and back
        // button.
        runner.runUntil(10) { shows("ivBack") && shows("clLoading") }
        assertTrue("searching again after find_null", shows("clLoading") && shows("ivBack"))
        // No room is made when nobody was found.
        assertTrue(server.state.rooms.isEmpty())
        runner.runUntil(1) // a user's next tap (the app drops taps closer than its click delay)
        runner.tap("ivBack", 3) { runner.top is ActMain }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
    }

    @Test
    fun nextRefusesTheCandidateAndExitCancelsTheMatch() {
        // Two hosts online, so next can skip the one refused.
        val hana = onlineHost()
        val mia = onlineHost("mia@example.org", "Mia")
        userOnMain()
        pickGender("Both")
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        // candidateShown waits for a start button with a click listener, which appears only once a
        // candidate is bound.
        runner.runUntil(10) { candidateShown() }
        val first = server.state.rooms.values.single()
        // The server may match either host first, so the roles are named after the first room's
        // host.
        val (host, other) = if (first.hostId == hana.account.userId) hana to mia else mia to hana
        assertEquals(host.account.nickName, runner.text("tvName"))
        // done needs a second room on the server and a live start button for it.
        runner.tap("tv_next", 6) { server.state.rooms.size == 2 && candidateShown() }
        // Next closes the refused room, and its host gets a 1013 notification with that room's
        // number.
        assertTrue("refused room closed", first.closed)
        assertEquals(first.roomNo, host.awaitNim(1013).getString("roomNo"))
        val second = server.state.rooms.values.first { it.roomNo != first.roomNo }
        assertEquals("the refused host isn't offered again while another fits", other.account.userId, second.hostId)
        assertEquals(other.account.nickName, runner.text("tvName"))
        runner.runUntil(2) // a user's next tap (the app drops taps closer than its click delay)
        // Exit leaves the search screen while the second match is still pending.
        runner.tap("ivExit", 3) { runner.top is ActMain }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        runner.runUntil(3) { second.closed }
        assertTrue("cancelled match closed", second.closed)
        // The other host's 1013 for the second room shows the cancellation reached her client; the
        // predicate skips 1013s of other rooms.
        other.awaitNim(1013) { it.getString("roomNo") == second.roomNo }

        // with a gender filter (Women, as picked on Find) the search first shows the pre-roll's host: next shows the other one
        CacheFindFilterUtil.setValue(CacheFindFilterUtil.getValue().apply { sex = 3 })
        runner.runUntil(1)
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        runner.runUntil(10) { shows("llInfo") && runner.text("tvName").isNotEmpty() }
        val preRoll = runner.text("tvName")
        runner.runUntil(1) // a user's next tap
        // Waits until the card shows a name other than the pre-roll host's.
        runner.tap("tv_next", 8) { shows("llInfo") && runner.text("tvName") != preRoll }
        // Set difference: whichever host came first, the second card must show the other one.
        assertEquals(setOf("Hana", "Mia") - preRoll, setOf(runner.text("tvName")))
    }

    /** Matches the user with the online host (filter Both unless [gender]) and runs until the call screen is up. */
    private fun inRandomCall(gender: String = "Both"): ServerState.Room {
        // The gender goes into the cached filter before the search starts, since the search reads
        // it.
        pickGender(gender)
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        // candidateShown is the point at which tvStart takes taps.
        runner.runUntil(10) { candidateShown() }
        com.draletia.xd.utils.ClickUtil.reset() // the app drops a tap within 400 ms of the last one
        runner.tap("tvStart", 20) { runner.top is ActVideoChat }
        // Chained waits: first for the match card to appear, then for it to go, so later taps meet
        // the call screen itself.
        runner.runUntil(5) { Screen.popup<DialogInVideoRoom>(runner.top!!) != null }.runUntil(5) { Screen.popup<DialogInVideoRoom>(runner.top!!) == null } // the match card goes by itself
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        // single also proves the match made exactly one room.
        return server.state.rooms.values.single()
    }

    @Test
    fun hangingUpEndsTheCallWithFindExit() {
        onlineHost()
        userOnMain()
        val room = inRandomCall()
        runner.runUntil(2) // a user's next tap (the app drops taps closer than its click delay)
        runner.tap("ivExit", 3) { runner.top !is ActVideoChat && room.closed } // the hang-up reaches the server after the screen goes
        assertFalse("top: ${runner.top}", runner.top is ActVideoChat)
        assertTrue(room.closed)
        // The server's room records the close reason the app sent, which must equal
        // VideoChatManager.closeReasonType1.
        assertEquals(VideoChatManager.closeReasonType1, room.closeReasonType)
        // The app's call state is cleared once the call ends.
        assertFalse(VideoChatManager.isInVideo())
    }

    @Test
    fun aBothMatchStaysInTheCallPastTheSearchScreensTenSeconds() {
        val host = onlineHost()
        userOnMain()
        val room = inRandomCall()
        // The channel of a call with this host is "ac" followed by the host's id, the same form
        // remoteMuteVideo uses further down.
        val channel = "ac" + host.account.userId
        // 12 s past now on the app's uptime clock, beyond the search screen's 10 s.
        val until = android.os.SystemClock.uptimeMillis() + 12_000
        // runUntil(30) caps the run, while done stops it once the clock passes the mark.
        runner.runUntil(30) { android.os.SystemClock.uptimeMillis() > until }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        // Still joined to the host's channel: the search screen's timer didn't take the user out
        // of the call.
        assertEquals("still in the host's channel", channel, RtcEngine.joinedChannel())
        assertTrue(VideoChatManager.isInVideo())
        assertFalse(room.closed)
        // Still one room, so no new search started.
        assertEquals("no new search", 1, server.state.rooms.size)
    }

    @Test
    fun tooFewDiamondsForTheNextMinuteEndTheCallAndOpenPay() {
        ServerState.videoCallCountDown = "1" // the server asks the app to warn every level
        onlineHost()
        // 70 diamonds: the first minute's 60 leaves 10, too few for the next.
        val user = userOnMain { it.diamond = 70 }
        val room = inRandomCall()
        runner.runUntil(5) { user.diamond == 10L }
        assertEquals(10L, user.diamond)
        // Up to 60 s for the warning that comes before the paid minute ends.
        runner.runUntil(60) { Screen.popup<DialogVideoTimePay>(runner.top!!) != null }
        assertNotNull("warned ten seconds before the minute ends", Screen.popup<DialogVideoTimePay>(runner.top!!))
        // When the minute runs out unpaid, the app opens the diamond store.
        runner.runUntil(40) { runner.top is DiamondStoreActivity }
        assertTrue("the diamond store opens: ${runner.top}", runner.top is DiamondStoreActivity)
        runner.runUntil(3) { room.closed }
        assertTrue(room.closed)
        // The room's close reason must equal VideoChatManager.closeReasonType3.
        assertEquals(VideoChatManager.closeReasonType3, room.closeReasonType)
        // Still 10: no second minute was charged.
        assertEquals(10L, user.diamond)
    }

    @Test
    fun anIncomingCallAnsweredOpensTheCall() {
        val user = userOnMain()
        // Granted before the call arrives, so answering opens the call screen directly.
        grantCameraAndMic()
        val host = onlineHost()
        // The host's client asks for a call to the user with source type 5; the reply's info holds
        // the channel and room number.
        val answer = host.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
        val info = answer.getJSONObject("response").getJSONObject("info")
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        assertTrue("Hana calls", runner.shownTexts().contains("Hana"))
        runner.tap("iv_accpet", 10) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        // The caller's client receives a 1021 notification with status 2 when the call is
        // answered.
        assertEquals(2, host.awaitNim(1021).getIntValue("status"))
        // The host joins the RTC channel from the reply, after which the first minute is charged.
        joinRtc(info.getString("channelId"), host.account.userId)
        runner.runUntil(5) { user.diamond < 100 }
        // 100 - 60 = 40 diamonds after the first minute.
        assertEquals(40L, user.diamond)
    }

    @Test
    fun aDeclinedIncomingCallReachesTheCaller() {
        val user = userOnMain()
        val host = onlineHost()
        host.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        runner.tap("iv_close", 3) { Screen.popup<DialogImCallIn>(runner.top!!) == null }
        // A declined call reaches the caller as status 3 and closes the room.
        assertEquals(3, host.awaitNim(1021).getIntValue("status"))
        assertTrue(server.state.rooms.values.single().closed)
    }

    @Test
    fun anIncomingCallShrunkToTheSmallWindowIsAnsweredFromTheBigCallScreen() {
        val user = userOnMain()
        grantCameraAndMic()
        val host = onlineHost()
        host.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        val room = server.state.rooms.values.single()
        // tapNow skips the tap gap; shrinking the ringing popup leaves a small window showing
        // ivBeCall.
        tapNow("ivSmall") { Screen.popup<DialogImCallIn>(runner.top!!) == null && shows("ivBeCall") }
        assertTrue("the small window shows a call coming in", shows("ivBeCall") && !shows("ivCalling"))
        // The room's status stays 0 while it rings in the small window.
        assertEquals("still ringing", 0, room.status)
        // The tap goes to ivBeCall's parent, the small window itself, which opens the big call
        // screen.
        assertTrue((runner.view("ivBeCall").parent as View).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogImCallInBig>(runner.top!!) != null }
        assertNotNull("the big call screen", Screen.popup<DialogImCallInBig>(runner.top!!))
        assertTrue("Hana calls: ${runner.shownTexts()}", runner.shownTexts().contains("Hana") && !shows("ivBeCall"))
        tapNow("iv_accpet", 10) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}, room status ${room.status}", runner.top is ActVideoChat)
        assertEquals(2, host.awaitNim(1021).getIntValue("status"))
        // The server's room moves to status 2 when answered.
        assertEquals("answered", 2, room.status)
    }


    /** The row of a shown list (id [listId]) that shows [name]. */
    private fun listRow(listId: String, name: String): View {
        // Collects the direct children of each shown list with that id, the rows laid out now, so
        // a row scrolled away is not found.
        val rows = views(listId).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // A row matches when one of its descendant TextViews shows the name exactly, checked by
        // walking the TextView's parent chain.
        return rows.firstOrNull { row ->
            Screen.views(runner.top!!).any { v -> v is TextView && v.text.toString() == name &&
                generateSequence(v.parent) { it.parent }.any { it === row } } }
            ?: error("no #$listId row shows \"$name\": ${runner.shownTexts()}")
    }

    private fun discoverRow(name: String) = listRow("recyleView", name)

    /** Opens Discover and taps Hana's video button: Discover's dialog for her is up. */
    private fun openHanaOnDiscover() {
        // Granted first so the call path doesn't stop at the permission request.
        grantCameraAndMic()
        runner.runUntil(1)
        // Waits until the Discover list shows Hana.
        runner.tap("la_discover", 5) { runner.shownTexts().contains("Hana") }
        runner.runUntil(1) // a user's next tap (the app drops taps closer than its click delay)
        // The video button inside Hana's row opens DialogDiscover for her.
        assertTrue(discoverRow("Hana").findViewById<View>(R.id.ivVideo).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogDiscover>(runner.top!!) != null }
        runner.runUntil(1)
    }

    /** Opens Discover, taps Hana's video button and continues to the call: the ringing screen is up. */
    private fun callHanaFromDiscover() {
        openHanaOnDiscover()
        // Continuing from DialogDiscover starts the outgoing ringing screen.
        runner.tap("cl_continue", 5) { Screen.popup<DialogImCallOut>(runner.top!!) != null }
        assertNotNull("ringing", Screen.popup<DialogImCallOut>(runner.top!!))
        runner.runUntil(5) { server.state.rooms.isNotEmpty() } // the app asks for the call a second after the ring starts
    }

    @Test
    fun callingAHostFromDiscoverRingsAndOpensTheCallWhenTheHostAnswers() {
        val host = onlineHost()
        val user = userOnMain { it.freeDiscoverCallUsed = true } // a paid call
        callHanaFromDiscover()
        // Hana's client receives a 1020 notification with the caller's id and the room number.
        val ring = host.awaitNim(1020)
        assertEquals(user.userId, ring.getIntValue("userId"))
        val room = server.state.rooms.getValue(ring.getString("roomNo"))
        // The host answers through changeVideo with status 2; status() of the reply is 0 when the
        // server accepts it.
        assertEquals(0, status(host.request(Cmd.changeVideo, JSONObject().fluentPut("roomNo", room.roomNo).fluentPut("status", 2))))
        // Up to 20 s for the app to learn of the answer and open the call screen.
        runner.runUntil(20) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        assertEquals(2, room.status)
        runner.runUntil(5) { user.diamond < 100 }
        assertEquals("first minute paid", 40L, user.diamond)
        // The host's one income has source type 3, 60 coins for 60.
        assertEquals("the host earned it: a private call minute", listOf(Triple(3, 60L, 60L)),
            host.account.incomes.map { Triple(it.sourceType, it.coin, it.quantity) })
    }

    @Test
    fun theFirstCallFromDiscoverIsFreeAndTheNextIsNot() {
        val host = onlineHost()
        val user = userOnMain()
        openHanaOnDiscover()
        // With discoverNewShow at "0,0,0" from the reset, Discover shows no call tab.
        assertFalse("the call tab is off in the app data", shows("tvCall"))
        // A user who hasn't used the free call sees it offered on the continue button.
        assertEquals("Free first call", runner.text("tvContinue"))
        runner.tap("cl_continue", 5) { Screen.popup<DialogImCallOut>(runner.top!!) != null }
        // the app searches for her (find, match type 3) after a few seconds' ring; she takes the call
        runner.runUntil(30) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        val room = server.state.rooms.values.single()
        // The free call's room has match type 3 and Hana as its host.
        assertEquals(3, room.matchType)
        assertEquals(host.account.userId, room.hostId)
        // lastCharge turns non-zero once the first minute is bought.
        runner.runUntil(5) { room.lastCharge != 0L }
        assertTrue("first minute bought", room.lastCharge != 0L)
        // The free call leaves the balance at 100 and gives the host nothing.
        assertEquals("the free call took no diamonds", 100L, user.diamond)
        assertTrue("the host earned nothing", host.account.incomes.isEmpty())

        runner.runUntil(2) // a user's next tap
        runner.tap("ivExit", 3) { runner.top !is ActVideoChat }
        runner.comeBack()
        // The rating popup comes after the call; it is dismissed to get back to Discover.
        runner.runUntil(5) { Screen.popup<DialogUserPingfen>(runner.top!!) != null }
        Screen.popup<DialogUserPingfen>(runner.top!!)?.dismiss()
        // back on Discover the user refreshes the list
        fun refreshing() = (runner.view("swipe_layout") as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing
        // Waits for any list refresh to finish before the refresh tap.
        runner.runUntil(5) { runner.top is ActMain && !refreshing() }
        // Clears the tap gap so the refresh tap is taken.
        com.draletia.xd.utils.ClickUtil.reset()
        // iv_reflush reloads the list; done waits for the refresh to end.
        runner.tap("iv_reflush", 5) { !refreshing() }
        runner.runUntil(1) // the list lays out its new rows
        assertTrue(discoverRow("Hana").findViewById<View>(R.id.ivVideo).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogDiscover>(runner.top!!) != null }
        assertNotNull("Discover's dialog", Screen.popup<DialogDiscover>(runner.top!!))
        // The second dialog no longer offers the free call.
        assertFalse("the second call is not free", runner.shownTexts().contains("Free first call"))
        runner.runUntil(1)
        runner.tap("iv_close", 3) { Screen.popup<DialogDiscover>(runner.top!!) == null }
    }

    @Test
    fun theCallTabShowsForTheLevelsTheAppDataNamesAndListsTheHosts() {
        // With these level flags the call tab shows for a user of level 2.
        ServerState.discoverNewShow = "0,1"
        onlineHost()
        userOnMain { it.xLevel = 2 } // above the flags given: the last one applies
        runner.tap("la_discover", 5) { runner.shownTexts().contains("Hana") && shows("tvCall") }
        assertTrue("call tab shown", shows("tvCall"))
        runner.runUntil(1) // a user's next tap
        runner.tap("tvCall", 5) { !(runner.view("swipe_layout") as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing }
        // The picked tab shows its text in #FF835EFB.
        assertEquals("call tab picked", android.graphics.Color.parseColor("#FF835EFB"), (runner.view("tvCall") as TextView).currentTextColor)
        // discoverRow throws when no row shows Hana, so this line checks that the call tab lists
        // her.
        discoverRow("Hana")
    }

    @Test
    fun aCallCancelledBeforeTheAnswerReachesTheHost() {
        val host = onlineHost()
        userOnMain { it.freeDiscoverCallUsed = true } // a paid call
        callHanaFromDiscover()
        val ring = host.awaitNim(1020)
        runner.runUntil(2) // a user's next tap
        // Closing the ringing screen before the answer cancels the call.
        runner.tap("iv_close", 3) { Screen.popup<DialogImCallOut>(runner.top!!) == null }
        // The host's client receives 1021 with status 1 for a call cancelled before the answer.
        assertEquals(1, host.awaitNim(1021).getIntValue("status"))
        val room = server.state.rooms.getValue(ring.getString("roomNo"))
        assertTrue("room closed", room.closed)
        assertFalse(runner.top is ActVideoChat)
        // The caller still has 100 diamonds: an unanswered call takes nothing.
        assertEquals(100L, server.state.byId(room.callerId).diamond)
    }

    /** Taps the star bar at the middle of star [n] (1..5), as a finger does. */
    private fun rate(n: Int) {
        // The bar's children are its stars in order, so star n is child n - 1.
        val bar = runner.view("star") as android.view.ViewGroup
        val star = bar.getChildAt(n - 1)
        // 90% across star n from its left edge, a point inside that star.
        val x = star.left + star.width * 0.9f
        // A down and an up at the same point make one tap.
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // The y is the bar's vertical middle; zero down and event times are enough for a
            // dispatched touch.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        runner.runUntil(1)
    }

    /** Scrolls the rating's gift row to the gift at [position], as a swipe does. */
    private fun showGift(position: Int) {
        (views("rv").first { it is androidx.recyclerview.widget.RecyclerView && it.isShown } as androidx.recyclerview.widget.RecyclerView)
            .scrollToPosition(position)
        // One second lets the list bind the rows at that position so tapRow finds them.
        runner.runUntil(1)
    }

    @Test
    fun afterTheCallTheUserRatesTheHostAndTipsAGiftItCanPay() {
        val host = onlineHost()
        val user = userOnMain()
        inRandomCall()
        // 40 diamonds once the first minute's 60 are paid.
        runner.runUntil(5) { user.diamond == 40L }
        runner.runUntil(2)
        runner.tap("ivExit", 3) { runner.top !is ActVideoChat }
        runner.runUntil(5) { Screen.popup<DialogUserPingfen>(runner.top!!) != null }
        assertNotNull("rating shown", Screen.popup<DialogUserPingfen>(runner.top!!))
        // Five stars, read back below as score 5.
        rate(5)
        runner.runUntil(2) // the app's request gap
        // Submitting the rating offers tip gifts.
        runner.tap("tvSub", 2) { shows("llGift") }
        assertTrue("tip gifts offered", shows("llGift"))
        // Sports car sits at position 2 of the gift row.
        showGift(2)
        tapRow("clParent", "Sports car")
        runner.runUntil(2)
        // the rating is on the search screen, which closes as the store covers it unless it holds a candidate
        val rooms = server.state.rooms.size
        runner.runUntil(20) { server.state.rooms.size > rooms && candidateShown() }
        // 40 diamonds don't pay for the sports car: the store opens and no rating is recorded.
        runner.tap("tvGive", 5) { runner.top is DiamondStoreActivity }
        assertTrue("too few diamonds: the diamond store opens: ${runner.top}", runner.top is DiamondStoreActivity)
        assertTrue(host.account.ratings.isEmpty())
        // Finishing the store returns to the rating with its gift row.
        runner.top!!.finish()
        runner.runUntil(2)
        showGift(0)
        tapRow("clParent", "Rose")
        runner.runUntil(2)
        // done waits for the rating to reach the host's record.
        runner.tap("tvGive", 5) { host.account.ratings.isNotEmpty() }
        val rating = host.account.ratings.single()
        assertEquals(user.userId, rating.getIntValue("fromId"))
        assertEquals(5f, rating.getFloatValue("score"))
        // giftId 1 is the rose picked above.
        assertEquals(1, rating.getIntValue("giftId"))
        // 40 - 10 = 30: the rose costs 10 diamonds.
        assertEquals(30L, user.diamond)
    }

    @Test
    fun theHostSeesWhatTheCallEarned() {
        // two short calls in a row ban work here; the app shows the short-call view once, as on a fresh install
        ServerState.punishDCallCount = 2
        com.draletia.xd.utils.CacheAppUrlUtil.setFirstAcError(false)
        val me = hostOnMain()
        // Ann, a Peer with 200 diamonds, enough for the paid minutes of three calls.
        val caller = Peer.login(server, "ann@example.org") { it.sex = 1; it.diamond = 200; it.nickName = "Ann" }
        peers.add(caller)
        // the app shows it on the activity it last saw resumed (under Robolectric the finished call screen)
        val shownOn = { appViewModel.topActivity ?: runner.top!! }
        // Ann rings, the host answers and hangs up [sec] seconds into the paid call
        fun call(sec: Long) {
            runner.comeBack() // the last call's screen goes and Find comes back
            // Ann's client asks for a call to the host with source type 5; the reply's info names
            // the channel and room.
            val info = caller.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", me.userId).fluentPut("sourceType", 5))
                .getJSONObject("response").getJSONObject("info")
            runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
            runner.tap("iv_accpet", 10) { runner.top is ActVideoChat }
            assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
            // Ann joins the RTC channel so the answered call has both sides in it.
            joinRtc(info.getString("channelId"), caller.account.userId)
            // Ann pays the minute through video_time_pay with type 2; status 0 means the server
            // took it.
            val paid = caller.request(Cmd.video_time_pay, JSONObject().fluentPut("roomNo", info.getString("roomNo")).fluentPut("type", 2))
            assertEquals(0, status(paid))
            // Moving the room's talkStart back by sec seconds makes the server count the call as
            // that long when it ends; 0 keeps it under 30 s.
            server.state.rooms.getValue(info.getString("roomNo")).talkStart -= sec * 1000
            runner.runUntil(2)
            runner.tap("ivExit", 3) { runner.top !is ActVideoChat }
            assertFalse("top: ${runner.top}", runner.top is ActVideoChat)
        }
        // A local extension so the popups' texts read in one call.
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        call(0)
        // The first short call brings the short-call view on the activity shownOn gives.
        runner.runUntil(10) { Screen.popup<DialogAcAddMoney>(shownOn()) != null }
        val penalty = Screen.popup<DialogAcAddMoney>(shownOn())!!
        assertEquals("Less than 30 seconds", penalty.text(R.id.tvTitle))
        // One short call in a row so far, of the two that ban.
        assertEquals("Will be banned 1", penalty.text(R.id.tvTip))
        penalty.dismiss()
        // the second short call in a row bans work, with the rule as its reason
        call(0)
        runner.runUntil(10) { Screen.popup<com.draletia.xd.dialog.DialogACWarnTip>(shownOn()) != null }
        val ban = Screen.popup<com.draletia.xd.dialog.DialogACWarnTip>(shownOn())!!
        assertEquals("Calls shorter than 30 seconds 2 times in a row", ban.text(R.id.tv_source))
        ban.dismiss()
        // a longer call earns the salary
        call(60)
        runner.runUntil(10) { Screen.popup<DialogAcAddMoney>(shownOn()) != null }
        val salary = Screen.popup<DialogAcAddMoney>(shownOn())!!
        assertEquals(runner.top!!.getString(R.string.get_salary), salary.text(R.id.tvTitle))
        // The 60-second call shows 60 earned.
        assertEquals("60", salary.text(R.id.tvWin))
    }

    @Test
    fun switchingTheCameraOnFindNeedsVip() {
        userOnMain()
        runner.runUntil(2)
        // A user without VIP gets the VIP offer instead of a camera switch.
        runner.tap("ivSwitch", 5) { Screen.popup<DialogVip>(runner.top!!) != null }
        assertNotNull("VIP offered", Screen.popup<DialogVip>(runner.top!!))
    }

    /** Ann, whom [host] called while the app was closed and who gave up (the room's number in [missed]), started on ActMain. */
    private fun missedCallFrom(host: Peer, setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        // setup runs after the defaults, so a test can override them.
        val user = cachedAccount("ann@example.org") { it.sex = 1; it.diamond = 100; setup(it) }
        // missed keeps Hana's room number for the badge test's check of its start time.
        missed = host.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
            .getJSONObject("response").getJSONObject("info").getString("roomNo")
        // Hana gives up the ringing call with status 1, leaving it missed before the app starts.
        host.request(Cmd.changeVideo, JSONObject().fluentPut("roomNo", missed).fluentPut("status", 1))
        // Ann's IM credentials go into the token cache so the started app logs in to IM as her.
        CacheTokenUtil.setValue(CacheTokenUtil.getValue().apply {
            neteaseAccid = user.neteaseAccid
            neteaseToken = user.neteaseToken
        })
        // The wait also needs Ann online on the server's IM side.
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(user.userId) }
        return user
    }

    /**
     * Empty until missedCallFrom runs.
     */
    private var missed = ""

    /** Taps [idName]; Android's permission dialog covers Find (ActMain pauses) while the user allows [permission], then goes. */
    private fun allowWhenAsked(idName: String, permission: String) {
        // tapNow skips the tap gap; one second for the app to ask.
        tapNow(idName, 1)
        // Robolectric grants the permission, as the user allowing it would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        // Pausing and resuming the last started ActMain replays what the system does when its
        // permission dialog goes, so the page checks again.
        runner.started.last { it.get() is ActMain }.pause().resume()
        runner.runUntil(1)
    }

    @Test
    fun findAsksForTheCameraAndTheMicUntilBothAreAllowed() {
        userOnMain()
        runner.runUntil(2)
        // The cover shows while neither permission is granted, with neither icon selected.
        assertTrue("the permission cover shown", shows("flPermission"))
        assertFalse(runner.view("ivCamera").isSelected || runner.view("ivAudio").isSelected)
        allowWhenAsked("llCamera", Manifest.permission.CAMERA)
        assertTrue("camera allowed", runner.view("ivCamera").isSelected)
        // With only the camera allowed, the cover stays for the microphone.
        assertTrue("the mic still missing", shows("flPermission") && !runner.view("ivAudio").isSelected)
        allowWhenAsked("llAudio", Manifest.permission.RECORD_AUDIO)
        assertTrue("mic allowed", runner.view("ivAudio").isSelected)
        assertFalse("the cover gone", shows("flPermission"))
    }

    @Test
    fun callHistoryShowsTheMissedCallAndCallsBack() {
        val host = onlineHost()
        val user = missedCallFrom(host)
        grantCameraAndMic()
        runner.runUntil(2)
        // Waits for the History tab to list Hana's missed call.
        runner.tap("la_history", 5) { runCatching { listRow("rv", "Hana") }.isSuccess }
        val row = listRow("rv", "Hana")
        runner.runUntil(1) // a user's next tap
        // The row's info area calls Hana back.
        assertTrue(row.findViewById<View>(R.id.llInfo).tapAsUser())
        runner.runUntil(5) { Screen.popup<DialogImCallOut>(runner.top!!) != null }
        assertNotNull("calling back", Screen.popup<DialogImCallOut>(runner.top!!))
        // A second room on the server: the callback.
        runner.runUntil(5) { server.state.rooms.size == 2 }
        val back = host.awaitNim(1020)
        assertEquals(user.userId, back.getIntValue("userId"))
        // The callback's room has the user as its caller.
        assertEquals(user.userId, server.state.rooms.getValue(back.getString("roomNo")).callerId)
        hangUpRinging()
    }

    /** The user gives up the call still ringing (the app keeps one outgoing call at a time). */
    private fun hangUpRinging() {
        runner.runUntil(2) // a user's next tap
        runner.tap("iv_close", 3) { Screen.popup<DialogImCallOut>(runner.top!!) == null }
        assertNull(Screen.popup<DialogImCallOut>(runner.top!!))
    }

    @Test
    fun aHistoryRowOpensTheCallersProfileAndAnEmptyTabGoesToFind() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications off, so the History page shows its notifications bar.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val host = onlineHost()
        val user = missedCallFrom(host)
        runner.runUntil(2)
        runner.tap("la_history", 5) { runCatching { listRow("rv", "Hana") }.isSuccess }
        // notifications are off: the bar's go opens Android's settings of the app
        val history = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.main.fragment.FragFindHistory>().single()
        val settings = history.requireView().findViewById<View>(R.id.add_video_go)
        assertTrue("the notifications bar shown", settings.isShown)
        com.draletia.xd.utils.ClickUtil.reset()
        // Clears the tap gap so the bar's go button is taken.
        assertTrue(settings.tapAsUser())
        // The intent the app started, recorded by Robolectric instead of opening the settings.
        val opened = shadowOf(app).nextStartedActivity
        // The app details settings of this package.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
        // back from the settings with notifications on: the bar is gone
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        // The resume makes the page check notifications again.
        runner.started.last { it.get() is ActMain }.pause().resume()
        // Waits for the bar to go now that notifications are on.
        runner.runUntil(2) { !settings.isShown }
        assertFalse("notifications on: no bar", settings.isShown)
        runner.runUntil(1) // a user's next tap
        // The row's picture opens Hana's profile.
        assertTrue(listRow("rv", "Hana").findViewById<View>(R.id.ivPic).tapAsUser())
        runner.runUntil(5) { runner.top is UserInfoActivity && runCatching { runner.text("tv_title_name") }.getOrNull() == "Hana" }
        assertEquals("her profile", "Hana", runner.text("tv_title_name"))
        // Opening the profile records a visit on Hana's account.
        assertTrue("visit recorded", host.account.visitors.containsKey(user.userId))
        runner.top!!.finish()
        runner.comeBack()
        runner.runUntil(1)
        // The random-calls tab has no entries, so it shows llGo.
        tapNow("tvRandom", 5) { shows("llGo") }
        // the tab pages stay in the window; the shown one is resumed
        fun onFind() = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<com.draletia.xd.main.FragFind>().single().isResumed
        assertTrue("no random calls", shows("llGo") && !onFind())
        // llGo switches to Find, which shows its free matches once resumed.
        tapNow("llGo", 5) { onFind() && runner.text("tvMathNum").isNotEmpty() }
        assertTrue("on Find", onFind())
        assertEquals("free matches shown", "3", runner.text("tvMathNum"))
    }

    @Test
    fun aDiscoverCardOpensTheHostsProfile() {
        val host = onlineHost()
        val user = userOnMain()
        runner.tap("la_discover", 5) { runner.shownTexts().contains("Hana") }
        runner.runUntil(1) // a user's next tap
        // The row's head picture opens DialogDiscover for Hana.
        assertTrue(discoverRow("Hana").findViewById<View>(R.id.iv_head).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogDiscover>(runner.top!!) != null }
        runner.runUntil(1)
        // The dialog's info area opens her profile.
        runner.tap("clInfo", 5) { runner.top is UserInfoActivity && runCatching { runner.text("tv_title_name") }.getOrNull() == "Hana" }
        assertEquals("her profile", "Hana", runner.text("tv_title_name"))
        assertTrue("visit recorded", host.account.visitors.containsKey(user.userId))
    }

    /** Ann (a Peer) calls the host [me], who answers in DialogImCallIn: the call screen opens. */
    private fun answerAnnsCall(me: ServerState.Account) {
        // Ann, a Peer with 100 diamonds, rings the host.
        val caller = Peer.login(server, "ann@example.org") { it.sex = 1; it.diamond = 100; it.nickName = "Ann" }
        peers.add(caller)
        caller.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", me.userId).fluentPut("sourceType", 5))
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        // Up to 10 s for the answered call's screen.
        runner.tap("iv_accpet", 10) { runner.top is ActVideoChat }
    }

    @Test
    fun aHostInACallSeesTheOperatorsNotice() {
        // The server returns this text in its entry under key 11, and the host's call screen shows
        // it.
        server.state.proxyDocs[11] = listOf(JSONObject().fluentPut("context", "Smile and keep your face in view"))
        val me = hostOnMain()
        answerAnnsCall(me)
        runner.runUntil(5) { runner.shownTexts().contains("Smile and keep your face in view") }
        assertTrue("the notice shown: ${runner.shownTexts()}", runner.shownTexts().contains("Smile and keep your face in view"))
    }

    @Test
    fun aHostCallsAUserFromForYou() {
        // Ann logs in before the host starts, so For You lists her.
        val ann = Peer.login(server, "ann@example.org") { it.sex = 1; it.diamond = 100; it.nickName = "Ann" }
        peers.add(ann)
        val me = hostOnMain()
        runner.runUntil(2)
        runner.tap("la_foryou", 5) { runCatching { listRow("recyleView", "Ann") }.isSuccess }
        val row = listRow("recyleView", "Ann")
        runner.closePopup<com.draletia.xd.dialog.DialogAcHelper>("ivImg") // the For You guide, paged through
        // The row's video button opens DialogForYou.
        assertTrue(row.findViewById<View>(R.id.ivVideo).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogForYou>(runner.top!!) != null }
        runner.runUntil(1)
        // a host off line goes online first: the network check, then the work tip
        runner.tap("cl_continue", 10) { Screen.popup<DialogACWorkTip>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("tv_ok", 5) { Screen.popup<DialogImCallOut>(runner.top!!) != null }
        assertNotNull("ringing", Screen.popup<DialogImCallOut>(runner.top!!))
        runner.runUntil(5) { server.state.rooms.isNotEmpty() }
        // The server's record shows the host went online.
        assertTrue("the host went online to call", me.acOpen)
        // Ann's client receives 1020 carrying the host's id as caller.
        assertEquals(me.userId, ann.awaitNim(1020).getIntValue("userId"))
        hangUpRinging()
    }

    @Test
    fun aSecondCallerHearsBusyAndAnUnansweredCallTimesOut() {
        val user = userOnMain()
        val host = onlineHost()
        val other = onlineHost("mia@example.org", "Mia")
        val first = host.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
            .getJSONObject("response").getJSONObject("info").getString("roomNo")
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        assertTrue("Hana calls", runner.shownTexts().contains("Hana"))
        // Mia calls while Hana's call still rings.
        other.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", user.userId).fluentPut("sourceType", 5))
        // Mia's room is closed for the busy user.
        runner.runUntil(5) { server.state.rooms.values.any { it.roomNo != first && it.closed } }
        // Mia's client receives 1021 with status 6.
        assertEquals("busy", 6, other.awaitNim(1021).getIntValue("status"))
        assertTrue("Hana still rings", runner.shownTexts().contains("Hana"))
        // nobody answers Hana's call: after the minute it rings, the app reports no answer
        runner.runUntil(70) { server.state.rooms.getValue(first).closed }
        // Hana's client receives 1021 with status 4, and the ringing popup is gone.
        assertEquals("no answer", 4, host.awaitNim(1021).getIntValue("status"))
        assertNull(Screen.popup<DialogImCallIn>(runner.top!!))
    }

    @Test
    fun theNoticeBarOpensThePlatformCentreWithTheGiftsGiven() {
        val host = onlineHost()
        // Bob, a Peer whose gift, game win and rankings fill the platform centre.
        val bob = Peer.login(server, "bob@example.org") { it.diamond = 100; it.nickName = "Bob" }
        peers.add(bob)
        // his gift to Hana (its record alone: the diamonds spent on it would put her charm first on the marquee)
        server.state.giftsGiven.add(JSONObject().fluentPut("fromId", bob.account.userId).fluentPut("toId", host.account.userId)
            .fluentPut("giftId", 2).fluentPut("num", 1).fluentPut("diamond", 50L).fluentPut("createTime", System.currentTimeMillis()))
        // then Bob wins a round of the diamond food game (the draw lands on food 1, odds 5): his stake of 10 takes his
        // wealth to level 6 (36000), and he leads the wealth, consumption and game rankings
        bob.account.totalWealth = 35995
        // nextInt always returns 0, the draw landing on food 1 that the comment above names.
        server.state.foodRandom = object : java.util.Random() {
            override fun nextInt(bound: Int) = 0
        }
        server.state.foodEpoch = System.currentTimeMillis()
        // Bob stakes 10 on option 1 of game 3; status 0 means the server took it.
        assertEquals(0, status(bob.request(Cmd.game_up, JSONObject().fluentPut("gameType", 3).fluentPut("optionId", 1).fluentPut("coins", 10))))
        // Bob claims round 1 of game 3.
        assertEquals(0, status(bob.request(Cmd.game_win, JSONObject().fluentPut("gameType", 3).fluentPut("gameRound", 1))))
        userOnMain { acc ->
            // Ann, who plays games, spent a little today: second on the wealth and consumption lists
            acc.showGame = 1
            acc.nickName = "Ann"
            // One spend record of the time and 5 diamonds, which ranks Ann second behind Bob.
            acc.spent.add(longArrayOf(System.currentTimeMillis(), 5))
            // the platform's broadcast of that gift, as the notice bar gets it (msg_notice)
            server.addNotice(acc.userId, JSONObject.parseObject("{\"id\":1,\"msgType\":1,\"createTime\":1," +
                "\"giftMsg\":{\"gift\":{\"name\":\"Kiss\",\"diamond\":50},\"leftUser\":{\"nickName\":\"Bob\"},\"rightUser\":{\"nickName\":\"Hana\"}}}"))
        }
        // the notice bar (a NoticeLayout) that holds a notice
        fun bar() = Screen.views(runner.top!!).filterIsInstance<com.draletia.xd.weight.NoticeLayout>().firstOrNull { n ->
            Screen.views(runner.top!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().any { rv ->
                generateSequence(rv.parent) { it.parent }.any { it === n } &&
                    ((rv.adapter as? com.draletia.xd.adapter.MsgNoticeAdapter)?.data?.isNotEmpty() == true) } }
        // The bar fills once the app fetches its notices, up to 12 s.
        runner.runUntil(12) { bar() != null }
        assertNotNull("the bar shows the gift", bar())
        runner.runUntil(1)
        // The notice's row opens the platform centre.
        assertTrue(bar()!!.findViewById<View>(R.id.clNotice).tapAsUser())
        runner.runUntil(5) { runner.top is ActPlatformNew && runner.shownTexts().contains("Kiss") }
        assertTrue("top: ${runner.top}", runner.top is ActPlatformNew)
        val texts = runner.shownTexts()
        // The centre's first page shows the gift notice: giver, receiver, gift and its 50
        // diamonds.
        assertTrue(texts.toString(), texts.containsAll(listOf("Bob", "Hana", "Kiss", "50")))
        val centre = runner.top as ActPlatformNew
        // Each entry becomes its non-null fields joined with spaces: msgType, then the name and
        // values of whichever message kind it holds; "3 Ann 2 1" is type 3, Ann, top 2, rank type
        // 1.
        fun rows() = centre.adapter.data.map { n ->
            listOfNotNull(n.msgType, n.gameMsg?.user?.nickName, n.rankMsg?.user?.nickName, n.rankMsg?.top, n.rankMsg?.rankType,
                n.levelMsg?.user?.nickName, n.levelMsg?.level).joinToString(" ") }

        // the rankings' first three, newest first: Ann second on the wealth and consumption lists, then Bob, first on
        // them and on the game lists
        runner.runUntil(1)
        runner.tap("tvRanking", 5) { runner.shownTexts().contains("Ann") }
        // Newest first: Ann's four rankings lead the list.
        assertEquals(listOf("3 Ann 2 1", "3 Ann 2 11", "3 Ann 2 12", "3 Ann 2 13"), rows().take(4))
        // Bob's six rankings follow; sorting makes their order among themselves irrelevant.
        assertEquals(listOf("3 Bob 1 1", "3 Bob 1 11", "3 Bob 1 12", "3 Bob 1 13", "3 Bob 1 2", "3 Bob 1 3"), rows().drop(4).sorted())
        val ranks = runner.shownTexts()
        // The ranking tab shows no gift notices.
        assertTrue(ranks.toString(), ranks.containsAll(listOf("Ann", "Reaches TOP2 in Wealth list", "Reaches TOP2 in Consumption list day")) &&
            !ranks.contains("Kiss"))

        // the upgrades: Bob reached wealth level 6
        runner.runUntil(1)
        // The upgrade tab holds only Bob's level 6.
        runner.tap("tvUpgrade", 5) { rows() == listOf("4 Bob 6") }
        assertEquals(listOf("4 Bob 6"), rows())
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains("Bob") && !runner.shownTexts().contains("Ann"))

        // mine: Ann's own bulletins, her rankings
        runner.runUntil(1)
        // Mine holds only Ann's own rankings.
        runner.tap("tvMine", 5) { rows().firstOrNull() == "3 Ann 2 1" }
        assertEquals(listOf("3 Ann 2 1", "3 Ann 2 11", "3 Ann 2 12", "3 Ann 2 13"), rows())
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().containsAll(listOf("Ann", "Reaches TOP2 in Wealth list")) &&
            !runner.shownTexts().contains("Bob"))

        // the game wins: Bob's 50 diamonds on the diamond food game
        runner.runUntil(1)
        // The game tab holds only Bob's win.
        runner.tap("tvGame", 5) { rows() == listOf("2 Bob") }
        assertEquals(listOf("2 Bob"), rows())
        // 50 = the stake of 10 at odds 5.
        assertEquals("50", centre.adapter.data[0].gameMsg!!.diamond)
        val wins = runner.shownTexts()
        assertTrue(wins.toString(), wins.containsAll(listOf("Bob", "50")) && !wins.contains("Ann"))
        // The win names game 3, the diamond food game.
        assertEquals(3, centre.adapter.data[0].gameMsg!!.game!!.id)
        // a tap on the win's row opens that game: the diamond food game, whose music plays (an hour-long track here,
        // so that no looping track ends within the test)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        runner.runUntil(2)
        // The win's game area opens that game.
        assertTrue(runner.view("clGame").tapAsUser())
        runner.runUntil(5) { runner.top is ActGameFoot }
        // The game screen opens in its diamond mode.
        assertTrue("top: ${runner.top}", (runner.top as? ActGameFoot)?.isDiamond == true)
    }

    @Test
    fun textChatInACallReachesThePeerAndBack() {
        val host = onlineHost()
        val user = userOnMain()
        inRandomCall()
        runner.runUntil(1) // a user's next tap
        // tvMsg opens the chat input.
        runner.tap("tvMsg", 3) { shows("et_msg") }
        val input = runner.view("et_msg") as android.widget.EditText
        input.setText("hello Hana")
        // The editor action acts as the keyboard's send key.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        runner.runUntil(2)
        // The host's client receives the line as a 101 notification with msg.
        assertEquals("hello Hana", host.awaitNim(101).getString("msg"))
        assertTrue("own line shown: ${runner.shownTexts()}", runner.shownTexts().contains("hello Hana"))
        // The host answers with a type 101 message, the form the app sent.
        host.notify(user.neteaseAccid, JSONObject().fluentPut("type", 101)
            .fluentPut("data", JSONObject().fluentPut("msg", "hi Ann")).toJSONString())
        runner.runUntil(5) { runner.shownTexts().contains("hi Ann") }
        assertTrue("the peer's line shown: ${runner.shownTexts()}", runner.shownTexts().contains("hi Ann"))
    }

    @Test
    fun aFriendRequestSentInACallReachesTheHost() {
        val host = onlineHost()
        val user = userOnMain()
        inRandomCall()
        // The add-friend button shows a little after the call opens.
        runner.runUntil(5) { shows("ivAddFriend") }
        runner.runUntil(1) // a user's next tap
        runner.tap("ivAddFriend", 5) { runner.view("ivAddFriend").isSelected }
        assertTrue("request pending", runner.view("ivAddFriend").isSelected)
        // The host's record holds a request from the user with value 0.
        assertEquals(0, host.account.friendRequests[user.userId])
        // The host's new-friend query reports one unread request.
        val newFriends = host.request(Cmd.new_friend_out).getJSONObject("response")
        assertEquals("the host has one request waiting", 1, newFriends.getIntValue("unReadNum"))
    }

    @Test
    fun aGuardGiftInACallTakesDiamondsForTheHost() {
        val host = onlineHost()
        val user = userOnMain()
        inRandomCall()
        runner.runUntil(5) { user.diamond == 40L }
        runner.runUntil(1) // a user's next tap
        // llGuard opens the guard list.
        runner.tap("llGuard", 5) { Screen.popup<DialogGuardListShow>(runner.top!!) != null }
        assertNotNull("guard list shown", Screen.popup<DialogGuardListShow>(runner.top!!))
        runner.runUntil(1)
        // llGive1 offers the guard gift.
        runner.tap("llGive1", 5) { Screen.popup<DialogRankingGuardGive>(runner.top!!) != null }
        assertNotNull("guard gift offered", Screen.popup<DialogRankingGuardGive>(runner.top!!))
        runner.runUntil(2)
        // done waits for diamonds to leave the 40.
        runner.tap("llGive", 5) { user.diamond < 40L }
        val given = server.state.giftsGiven.single()
        assertEquals(host.account.userId, given.getIntValue("toId"))
        // The balance falls by the diamond value recorded with the gift.
        assertEquals(40L - given.getLongValue("diamond"), user.diamond)
    }

    @Test
    fun rechargingInACallTellsTheHostAndOpensTheStore() {
        val host = onlineHost()
        val user = userOnMain()
        inRandomCall()
        runner.runUntil(5) { user.diamond == 40L }
        runner.runUntil(1) // a user's next tap
        // The store shows its goods priced $0.99.
        runner.tap("llDiamond", 5) { runner.top is DiamondStoreActivity && runner.shownTexts().contains("\$0.99") }
        assertTrue("the store opens: ${runner.top}", runner.top is DiamondStoreActivity)
        assertTrue("the stand-in's goods: ${runner.shownTexts()}", runner.shownTexts().contains("\$0.99"))
        // the host hears that the caller is paying
        host.awaitNotification { JSON.parseObject(it.getString("content")).getIntValue("type") == 103 }
    }

    @Test
    fun aNewUserIsRungByARobotForAFreeVideoAndSeesItsVideo() {
        // The server rings new users with a robot's free video.
        server.state.freeTrialVideo = true
        val user = userOnMain()
        grantCameraAndMic()
        // the host's media player knows the robot's clip as an hour-long video (longer than the test: a looping
        // track's every end doubles the main looper's queue)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        // The robot is the first account with a video clip whose sex differs from the user's.
        val robot = server.state.all().first { it.robotVideoUrl.isNotEmpty() && it.sex != user.sex }
        // Discover asks for the free trial video (discoverPrivate) a few seconds after it shows
        runner.tap("la_discover", 10) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        assertTrue("${robot.nickName} rings: ${runner.shownTexts()}", runner.shownTexts().contains(robot.nickName))
        // The user's record names the robot's room; its caller is the robot.
        val room = server.state.rooms.getValue(user.freeVideoRoomNo)
        assertEquals(robot.userId, room.callerId)
        runner.tap("iv_accpet", 10) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        runner.runUntil(1)
        val remote = runner.top!!.findViewById<android.view.ViewGroup>(R.id.remote_video_view_container)
        // The remote container's first child is the peer's picture.
        val player = remote.getChildAt(0)
        assertTrue("remote view: ${runner.describe(remote)}", player is com.draletia.xd.weight.pickVideo.VideoView2<*>)
        // Walks up the player's classes to the first that declares mUrl and reads it, whatever
        // class holds the field.
        val url = generateSequence<Class<*>>(player.javaClass) { it.superclass }
            .mapNotNull { c -> runCatching { c.getDeclaredField("mUrl") }.getOrNull() }.first()
            .apply { isAccessible = true }.get(player)
        assertEquals("the robot's video plays", robot.robotVideoUrl, url)
        // the timed goods' button comes back once the goods are loaded (1.5 s after the join)
        runner.runUntil(5) { runner.top!!.findViewById<View>(R.id.flTimer).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, runner.top!!.findViewById<View>(R.id.flTimer).visibility)
        // Answered: the room's status is 2 and the user's room number is this room.
        assertEquals("answered", 2, room.status)
        assertEquals(room.roomNo, user.roomNo)
    }

    /** Taps a control at once (the app drops a tap within its click delay of the last) and runs until [done]. */
    private fun tapNow(idName: String, seconds: Long = 3, done: () -> Boolean = NEVER) {
        // Clears the app's tap gap so the tap is taken at once.
        com.draletia.xd.utils.ClickUtil.reset()
        runner.tap(idName, seconds, done)
    }

    /** Says [text] in the call's text chat. */
    private fun say(text: String) {
        tapNow("tvMsg") { shows("et_msg") }
        val input = runner.view("et_msg") as android.widget.EditText
        input.setText(text)
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        // Two seconds for the line to reach the peer.
        runner.runUntil(2)
    }

    @Test
    fun micSpeakerAndFaceSwitchesReachTheRtcEngineAndTheCameraSwitchNeedsVip() {
        onlineHost()
        userOnMain()
        inRandomCall("Women")
        runner.runUntil(2)
        // All three flow at the start of the call.
        assertTrue("sound and picture both ways", RtcEngine.sendsAudio() && RtcEngine.sendsVideo() && RtcEngine.playsRemoteAudio())
        // ivMic stops sending audio and marks the button selected.
        tapNow("ivMic") { !RtcEngine.sendsAudio() }
        assertFalse("mic muted", RtcEngine.sendsAudio())
        assertTrue(runner.view("ivMic").isSelected)
        // ivVoice stops playing the peer's audio.
        tapNow("ivVoice") { !RtcEngine.playsRemoteAudio() }
        assertFalse("speaker muted", RtcEngine.playsRemoteAudio())
        assertTrue(runner.view("ivVoice").isSelected)
        // face_hide stops sending video and hides the own picture.
        tapNow("face_hide") { !RtcEngine.sendsVideo() }
        assertFalse("face hidden", RtcEngine.sendsVideo())
        assertFalse("own picture hidden", shows("local_video_view_container"))
        // A second face_hide tap sends video and shows the own picture again.
        tapNow("face_hide") { RtcEngine.sendsVideo() && shows("local_video_view_container") }
        assertTrue("face shown again: sends ${RtcEngine.sendsVideo()} in call ${VideoChatManager.isInVideo()} on ${runner.top}\n" +
            runner.describe(runner.top!!.window.decorView), RtcEngine.sendsVideo() && shows("local_video_view_container"))
        tapNow("ivMic") { RtcEngine.sendsAudio() }
        assertTrue("mic on again", RtcEngine.sendsAudio())
        // The camera in use before the switch tap.
        val front = RtcEngine.usesFrontCamera()
        tapNow("ivSwitch", 5) { Screen.popup<DialogVip>(runner.top!!) != null }
        assertNotNull("VIP offered", Screen.popup<DialogVip>(runner.top!!))
        // Without VIP the camera stays as it was.
        assertEquals("same camera", front, RtcEngine.usesFrontCamera())
    }

    @Test
    fun aVipSwitchesTheCameraInACallButNotWithTheFaceHidden() {
        onlineHost()
        // vipType 2 gives VIP, so the switch works.
        userOnMain { it.vipType = 2 }
        inRandomCall("Women")
        runner.runUntil(2)
        val front = RtcEngine.usesFrontCamera()
        tapNow("ivSwitch") { RtcEngine.usesFrontCamera() != front }
        assertEquals("camera switched", !front, RtcEngine.usesFrontCamera())
        assertNull(Screen.popup<DialogVip>(runner.top!!))
        tapNow("face_hide") { !RtcEngine.sendsVideo() }
        // With the face hidden, the switch button shows selected.
        assertTrue("the switch shows the camera off", runner.view("ivSwitch").isSelected)
        tapNow("ivSwitch", 2)
        // A switch tap with the camera off leaves the camera as it was.
        assertEquals("no switch with the camera off", !front, RtcEngine.usesFrontCamera())
    }

    @Test
    fun swappingTheViewsCarriesThePeersCameraOffCover() {
        val host = onlineHost()
        userOnMain()
        inRandomCall("Women")
        runner.runUntil(2)
        val chat = runner.top as ActVideoChat
        val big = chat.findViewById<android.view.ViewGroup>(R.id.remote_video_view_container)
        val small = chat.findViewById<android.view.ViewGroup>(R.id.local_video_view_container)
        // The app's own camera surface, expected in the small container at the start.
        val own = VideoChatManager.localSurfaceView
        val peer = big.getChildAt(0)
        assertSame("own picture small", own, small.getChildAt(0))
        assertNotNull("the peer's picture big", peer)
        // Marks the host's camera off in her channel, as the host turning it off would.
        RtcEngine.remoteMuteVideo("ac" + host.account.userId, host.account.userId, true)
        runner.runUntil(5) { shows("face_hide_big") }
        assertTrue("the peer's camera is off: the big cover", shows("face_hide_big") && !shows("face_hide_small"))
        // Tapping the small container swaps the two pictures.
        tapNow("local_video_view_container") { big.getChildAt(0) === own }
        assertSame("own picture big", own, big.getChildAt(0))
        assertSame("the peer's picture small", peer, small.getChildAt(0))
        assertTrue("the cover follows the peer's picture", shows("face_hide_small") && !shows("face_hide_big"))
        // With the own picture big, the face switch is hidden.
        assertFalse("no face switch for the big own picture", shows("face_hide"))
        RtcEngine.remoteMuteVideo("ac" + host.account.userId, host.account.userId, false)
        // The peer's camera on again removes both covers.
        runner.runUntil(5) { !shows("face_hide_small") }
        assertFalse("the peer's camera is on", shows("face_hide_small") || shows("face_hide_big"))
    }

    @Test
    fun theTranslateSwitchTellsThePeerWhetherToTranslate() {
        val host = onlineHost()
        userOnMain()
        inRandomCall("Women")
        // the peer's profile (her language) sets the switch first
        runner.runUntil(5) { runner.text("tvName") == "Hana" }
        // The switch's state before the user touches it, set from the peer's profile.
        val off = runner.view("iv_trans_switch").isSelected
        tapNow("iv_trans_switch") { runner.view("iv_trans_switch").isSelected != off }
        assertEquals(!off, runner.view("iv_trans_switch").isSelected)
        say("hello Hana")
        // After one tap the message carries needTran equal to the first state, the opposite of the
        // switch's selected state now.
        assertEquals("translated unless the switch is off", off, host.awaitNim(101).getBooleanValue("needTran"))
        tapNow("iv_trans_switch") { runner.view("iv_trans_switch").isSelected == off }
        say("bye Hana")
        // The predicate skips the earlier line; after the second tap needTran flips with the
        // switch.
        assertEquals(!off, host.awaitNim(101) { it.getString("msg") == "bye Hana" }.getBooleanValue("needTran"))
    }

    @Test
    fun thePeersCardShowsHerAndAReportFromTheCallReachesTheServer() {
        val host = onlineHost()
        userOnMain()
        inRandomCall("Women")
        runner.runUntil(5) { runner.text("tvName") == "Hana" }
        assertEquals("the peer's name shown", "Hana", runner.text("tvName"))
        runner.runUntil(5) { Screen.popup<DialogInVideoRoom>(runner.top!!) == null } // the match card goes by itself
        // The peer's picture opens her card.
        tapNow("ivPic", 5) { Screen.popup<DialogUserInfo>(runner.top!!) != null }
        val card = Screen.popup<DialogUserInfo>(runner.top!!)
        assertNotNull("peer card", card)
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().containsAll(listOf("Hana", "Women")))
        card!!.dismiss()
        runner.runUntil(1)
        // ivReport opens the report choices.
        tapNow("ivReport", 5) { Screen.find(runner.top!!, "chat_report") != null }
        tapNow("chat_report", 5) { Screen.find(runner.top!!, "tv_submit") != null }
        com.draletia.xd.utils.ClickUtil.reset()
        // The first shown tv_report picks a reason.
        assertTrue(Screen.views(runner.top!!).first { it.id == R.id.tv_report && it.isShown }.tapAsUser())
        runner.runUntil(1)
        // done waits for the report on the server.
        tapNow("tv_submit", 10) { server.state.reports.isNotEmpty() }
        val report = server.state.reports.single()
        assertEquals(host.account.userId, report.getIntValue("targetId"))
        // Reported from a call: typeTarget 4 and the host as target.
        assertEquals("reported from a call", 4, report.getIntValue("typeTarget"))
        // One screenshot url sent.
        assertEquals("with the screenshot", 1, report.getJSONArray("urls").size)
    }

    @Test
    fun aHostsBeautyPanelInACallReachesTheEffectsEngine() {
        val me = hostOnMain()
        answerAnnsCall(me)
        val chat = runner.top as ActVideoChat
        // ivBeauty shows the effects panel.
        tapNow("ivBeauty") { chat.mEffectFragment.isVisible }
        assertTrue("beauty panel shown", chat.mEffectFragment.isVisible && shows("fl_effect_board"))
        // The host's beauty API holds an effects manager that has started.
        val effects = BeautyEffetManager.getBeautyAPI()!!.effectManager!!
        assertTrue("the host's effects engine runs", effects.isInited)
        val engine = effects.effectManager
        // the first effect of the panel's first tab
        val panel = chat.mEffectFragment.requireView() as android.view.ViewGroup
        // The panel's child 2 is a horizontal scroll holding the effect items.
        val items = (panel.getChildAt(2) as android.widget.HorizontalScrollView).getChildAt(0) as android.view.ViewGroup
        assertTrue(items.getChildAt(0).tapAsUser())
        runner.runUntil(1)
        // The engine holds composer nodes after the effect is picked.
        assertTrue("the effect applied", engine.composerNodes().isNotEmpty())
        // iv_close_board hides the panel.
        assertTrue(panel.findViewById<View>(R.id.iv_close_board).tapAsUser())
        runner.runUntil(2) { !chat.mEffectFragment.isVisible }
        assertFalse("panel closed", chat.mEffectFragment.isVisible || shows("flBeauty"))
    }

    /** The count a badge (TUnreadNotifyLayout) shows, null when it is hidden. */
    private fun badge(idName: String): String? =
        ((Screen.find(runner.top!!, idName) as? android.view.ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString()

    @Test
    fun openingThePrivateCallsClearsTheMissedCallBadge() {
        val host = onlineHost()
        // Level 2 and one missed call.
        val user = missedCallFrom(host) { it.xLevel = 2 }
        // The History tab badge counts 1.
        runner.runUntil(5) { badge("main_unread_history") == "1" }
        assertEquals("one missed call on the History tab", "1", badge("main_unread_history"))
        runner.runUntil(1)
        // On History, the inner tab badge counts 1 as well.
        runner.tap("la_history", 5) { badge("find_unread_message") == "1" }
        assertEquals("1", badge("find_unread_message"))
        // tvPrivate clears both badges and sets missedCallsSeenAt on the server.
        tapNow("tvPrivate", 5) { badge("main_unread_history") == null && user.missedCallsSeenAt > 0 }
        assertNull("badge cleared", badge("main_unread_history"))
        assertNull(badge("find_unread_message"))
        // The seen time is not before the missed call's start.
        assertTrue("cleared on the server", user.missedCallsSeenAt >= server.state.rooms.getValue(missed).startTime)
    }
}
