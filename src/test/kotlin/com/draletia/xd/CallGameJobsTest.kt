/*
 * Runs a 1:1 random video call under Robolectric against the test server, then exercises the
 * in-call game (the daily game prop, invitations either way, a withdrawn invitation) and shrinking
 * the call to a floating window. Each test sets up an online host and a user, reaches the call
 * through inRandomCall, and then drives the screens by tapping views found by id name. Each step
 * waits through runner.runUntil or runner.tap on a condition. The host acts through host.request,
 * and results are checked on both the screens and the server's state: the user's bag, each
 * account's gameRoomId and the room's closed flag.
 */
package com.draletia.xd

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.dialog.DialogChatGame
import com.draletia.xd.dialog.DialogChatGameBeInvite
import com.draletia.xd.dialog.DialogChatGameBeReject
import com.draletia.xd.dialog.DialogChatGameInvite
import com.draletia.xd.dialog.DialogChatMore
import com.draletia.xd.dialog.DialogHaveSing
import com.draletia.xd.dialog.DialogInVideoRoom
import com.draletia.xd.dialog.DialogOpenSuspension
import com.draletia.xd.dialog.DialogSex
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.main.fragment.FragGameWeb
import com.draletia.xd.main.manager.videochat.ChatVideoService
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.ClickUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import xdserver.ServerState

/** A game with the other side of a 1:1 call, and the call minimised to a floating window, run from ActLaunch. */
@RunWith(RobolectricTestRunner::class)
class CallGameJobsTest : CallTest() {

    /**
     * Sets the overlay permission back to refused after every test, so the grant made in the
     * floating-window test does not carry into another test.
     */
    @After
    fun endOverlays() {
        ShadowSettings.setCanDrawOverlays(false)
    }

    /**
     * A lookup that throws counts as false, so this can be polled in wait conditions and used in
     * assertFalse.
     */
    private fun shows(idName: String) = runCatching { runner.view(idName) }.isSuccess

    /** Matches the user with the online host (filter Women) and runs until the call screen is up and its games are loaded. */
    private fun inRandomCall(): ActVideoChat {
        ClickUtil.reset()
        // Opens the gender filter sheet and waits until its DialogSex popup is found on the top
        // activity.
        runner.tap("llSex", 5) { Screen.popup<DialogSex>(runner.top!!) != null }
        // Finds the first shown clParent row that has a TextView reading exactly "Women" somewhere
        // below it, by walking up from each such label's parents. It yields null until that row is
        // laid out, so it can be polled.
        val women = { Screen.views(runner.top!!).firstOrNull { it.id == R.id.clParent && it.isShown &&
            Screen.views(runner.top!!).any { v -> v is TextView && v.text.toString() == "Women" &&
                generateSequence(v.parent) { p -> p.parent }.any { p -> p === it } } } }
        runner.runUntil(5) { women() != null }
        assertTrue(women()!!.tapAsUser())
        leaveSexSheet()
        // Searching starts ActVideoChatFind, so the wait ends once that activity is on top.
        runner.tap("svag_search_click_user") { runner.top is ActVideoChatFind }
        // Tapping tvStart before it has a click listener would do nothing, so the wait needs both
        // the view and its listener.
        runner.runUntil(10) { shows("tvStart") && runner.view("tvStart").hasOnClickListeners() }
        ClickUtil.reset() // the app drops a tap within 400 ms of the last one
        runner.tap("tvStart", 20) { runner.top is ActVideoChat }
        // If the call screen never comes up, the error names the activity that is on top instead.
        val chat = runner.top as? ActVideoChat ?: error("top: ${runner.top}")
        // The game tests open the game sheet, which needs the call's game list to be loaded.
        runner.runUntil(10) { chat.gameList.isNotEmpty() }
        // the peer's match card covers the call's buttons until it goes by itself
        runner.runUntil(5) { Screen.popup<DialogInVideoRoom>(chat) != null }
        // Waits for the card to go. If it never appeared within the first wait, this wait ends at
        // once.
        runner.runUntil(5) { Screen.popup<DialogInVideoRoom>(chat) == null }
        return chat
    }

    /** The H5 game page in the call: its WebView and the bridge the page calls (the game provider's script is not here). */
    private fun gamePage(chat: ActVideoChat): WebView {
        // Waits until the fragment in flGame has a view. single() then fails if the call holds no
        // WebView or more than one.
        runner.runUntil(5) { chat.supportFragmentManager.findFragmentById(R.id.flGame)?.view != null }
        return Screen.views(chat).filterIsInstance<WebView>().single()
    }

    /**
     * Sends what the game page sends once its room opens. For example, roomOpened(777) passes
     * {"type":"3","params":{"gameRoomId":777}} to sendGameAction as a JSON string.
     */
    private fun FragGameWeb.BaiShunInterface.roomOpened(gameRoomId: Int) =
        sendGameAction(JSONObject().fluentPut("type", "3").fluentPut("params", JSONObject().fluentPut("gameRoomId", gameRoomId)).toJSONString())

    @Test
    fun theUserTakesTheGamePropAndInvitesTheHostWhoRefuses() {
        val host = onlineHost()
        val user = userOnMain()
        val chat = inRandomCall()
        assertTrue("the untaken prop is marked new", shows("tv_game_new"))
        runner.runUntil(2)
        runner.tap("iv_game", 3) { Screen.popup<DialogChatGame>(chat) != null }
        val sheet = Screen.popup<DialogChatGame>(chat) ?: error("no game sheet")
        ClickUtil.reset()
        runner.tap("iv_sign_img", 3) { Screen.popup<DialogHaveSing>(chat) != null }
        assertNotNull("the prop is shown taken", Screen.popup<DialogHaveSing>(chat))
        // The server gives exactly one Game ticket for the prop.
        assertEquals(1, user.bag["Game ticket"])
        assertFalse(shows("tv_game_new"))
        ClickUtil.reset()
        // Closes the taken-prop dialog so the game list in the sheet can be tapped.
        runner.tap("tv_ok", 1)

        val games = sheet.findViewById<RecyclerView>(R.id.rv)
        runner.runUntil(5) { games.childCount > 0 }
        ClickUtil.reset()
        assertTrue(games.getChildAt(0).tapAsUser()) // Ludo
        runner.runUntil(2) { Screen.popup<DialogChatGameInvite>(chat) != null }
        runner.runUntil(1)
        ClickUtil.reset()
        // Confirming the invite opens the game area in the call. The wait ends when clGame is
        // found.
        runner.tap("tv_confirm", 3) { shows("clGame") }
        assertTrue("the game opens in the call", shows("clGame"))
        assertNotNull(chat.supportFragmentManager.findFragmentById(R.id.flGame) as? FragGameWeb)

        val page = gamePage(chat)
        assertEquals("https://games-host.example/ludo", shadowOf(page).lastLoadedUrl)
        (shadowOf(page).getJavascriptInterface("NativeBridge") as FragGameWeb.BaiShunInterface).roomOpened(777)
        runner.runUntil(2) // the page's call goes out through the app's socket
        // The room id goes out as an Int from the page but arrives at the host as the string
        // "777".
        val invitation = host.awaitNim(1072)
        assertEquals(11, invitation.getIntValue("gameId"))
        assertEquals(user.userId, invitation.getIntValue("userId"))
        assertEquals("777", invitation.getString("gameRoomId"))

        // The host answers with state 2. The server must report status 0, and the user must then
        // see the refusal dialog.
        assertEquals(0, status(host.request(Cmd.game_half_beinvite, JSONObject().fluentPut("targetId", user.userId)
            .fluentPut("gameRoomId", "777").fluentPut("state", 2))))
        runner.runUntil(10) { Screen.popup<DialogChatGameBeReject>(chat) != null }
        assertNotNull("the refusal is shown", Screen.popup<DialogChatGameBeReject>(chat))
    }

    @Test
    fun theGamePropIsTakenOnceADay() {
        onlineHost()
        // Marks the prop as already taken today by storing today's epoch day on the user's account
        // before the call starts.
        val user = userOnMain { it.gameSignDay = java.time.LocalDate.now().toEpochDay() }
        val chat = inRandomCall()
        assertFalse("a prop taken today is not new", shows("tv_game_new"))
        runner.runUntil(2)
        runner.tap("iv_game", 3) { Screen.popup<DialogChatGame>(chat) != null }
        ClickUtil.reset()
        runner.tap("iv_sign_img", 5) { ShadowToast.showedToast("Already received today") }
        assertTrue("the refusal is told", ShadowToast.showedToast("Already received today"))
        assertNull("nothing more is given", Screen.popup<DialogHaveSing>(chat))
        // No ticket entry exists at all: the check is for null, not for zero.
        assertNull(user.bag["Game ticket"])
    }

    @Test
    fun theHostInvitesAndTheUserJoinsItsGame() {
        val host = onlineHost()
        val user = userOnMain()
        val chat = inRandomCall()
        // The host invites with gameId 12 and room 888 as an Int. The checks below expect the room
        // id stored as the string "888" on both accounts.
        assertEquals(0, status(host.request(Cmd.game_half_invite, JSONObject().fluentPut("targetId", user.userId)
            .fluentPut("gameId", 12).fluentPut("gameRoomId", 888))))
        runner.runUntil(10) { Screen.popup<DialogChatGameBeInvite>(chat) != null }
        assertNotNull("the invitation is shown", Screen.popup<DialogChatGameBeInvite>(chat))
        ClickUtil.reset()
        runner.tap("tv_confirm", 5) { shows("clGame") }
        assertTrue("the host's game opens in the call", shows("clGame"))
        assertNotNull(chat.supportFragmentManager.findFragmentById(R.id.flGame) as? FragGameWeb)
        assertEquals("https://games-host.example/domino", shadowOf(gamePage(chat)).lastLoadedUrl)
        assertEquals("both play in the host's room", "888", user.gameRoomId)
        assertEquals("888", host.account.gameRoomId)
    }

    @Test
    fun anInvitationWithdrawnBeforeTheAnswerOpensNoGame() {
        val host = onlineHost()
        val user = userOnMain()
        val chat = inRandomCall()
        // The status of this request is not checked. The test only needs the invitation dialog to
        // appear.
        host.request(Cmd.game_half_invite, JSONObject().fluentPut("targetId", user.userId).fluentPut("gameId", 11).fluentPut("gameRoomId", 999))
        runner.runUntil(10) { Screen.popup<DialogChatGameBeInvite>(chat) != null }
        assertNotNull("the invitation is shown", Screen.popup<DialogChatGameBeInvite>(chat))
        // the host leaves its game room before the user answers
        assertEquals(0, status(host.request(Cmd.game_half_beinvite, JSONObject().fluentPut("targetId", user.userId)
            .fluentPut("gameRoomId", "999").fluentPut("state", 3))))
        ClickUtil.reset()
        // Confirming an invitation that was already withdrawn must only show the toast: no game
        // area, no game fragment and no game room for the user.
        runner.tap("tv_confirm", 5) { ShadowToast.showedToast("The game has ended") }
        assertTrue("the refusal is told", ShadowToast.showedToast("The game has ended"))
        assertFalse("no game opens", shows("clGame"))
        assertNull(chat.supportFragmentManager.findFragmentById(R.id.flGame))
        assertNull(user.gameRoomId)
    }

    @Test
    fun theCallMinimisesToAFloatingWindowAndATapReturnsToIt() {
        onlineHost()
        userOnMain()
        val chat = inRandomCall()
        // The random call holds exactly one room on the server. The test keeps it to check later
        // that minimising did not close it.
        val room = server.state.rooms.values.single()
        runner.runUntil(2)
        runner.tap("ivMore", 3) { Screen.popup<DialogChatMore>(chat) != null }
        ClickUtil.reset()
        runner.tap("ivSmall", 3) { Screen.popup<DialogOpenSuspension>(chat) != null }
        assertNotNull("the overlay permission is asked for", Screen.popup<DialogOpenSuspension>(chat))
        ShadowSettings.setCanDrawOverlays(true) // the user allows the overlay on the system page
        ClickUtil.reset()
        // Allowing the overlay finishes the call screen. The wait ends when the activity is
        // finishing.
        runner.tap("tv_open", 3) { chat.isFinishing }
        assertTrue("the call screen gives way to the window", chat.isFinishing)

        // what Android does: the started service runs and puts its window up
        val app = RuntimeEnvironment.getApplication()
        // The app asked to start a service. Building that service from the same intent, then
        // running create and startCommand, stands in for Android starting it.
        val started = shadowOf(app).nextStartedService ?: error("no service started")
        val service = Robolectric.buildService(ChatVideoService::class.java, started).create().startCommand(0, 1)
        val wm = service.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The floating window is the single view added through the service's WindowManager that
        // contains face_small.
        val window = Shadow.extract<ShadowWindowManagerImpl>(wm).views.single { it.findViewById<View>(R.id.face_small) != null }
        assertTrue(ChatVideoService.isShow())
        assertFalse("the call goes on", room.closed)

        // Destroys the finished call screen and brings back the activity beneath it, as Android
        // would.
        runner.comeBack()
        runner.runUntil(1) // the window takes taps half a second after it opens
        assertTrue(window.tapAsUser())
        // A new ActVideoChat instance must come up: the finished one cannot count.
        runner.runUntil(10) { runner.top is ActVideoChat && runner.top !== chat }
        assertTrue("back in the call: ${runner.top}", runner.top is ActVideoChat && runner.top !== chat)
        // Returning to the call stops the service. Destroying it by hand then hides the window,
        // which isShow confirms.
        assertNotNull("the window is stopped", shadowOf(app).nextStoppedService)
        service.destroy()
        assertFalse(ChatVideoService.isShow())
        assertFalse(room.closed)
    }
}
