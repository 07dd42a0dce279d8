/*
 * Runs Robolectric UI tests of the Messages tab, the 1:1 chat, friend search, super chat, quick
 * replies, media and voice messages, and a quick reply sent during a call. Each test checks both
 * what the screens show and the account state held by the server object. A test signs in through
 * startLoggedIn, directly or through searchBo and openChatWithPeer, which build on it, and plays
 * the other side through a Peer. It then taps views by id or by text and waits on runner.runUntil
 * for a condition. A test that makes a peer or joins a call must record it in peerClient or
 * inCall, because closePeer reads only those fields. Successive taps are spaced with idle().
 */
package com.draletia.xd

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActP2PChat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import org.junit.After
import android.app.Activity
import android.content.Intent
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.dialog.DialogDiscover
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.network.Cmd
import com.draletia.xd.service.imcall.DialogImCallIn
import com.draletia.xd.utils.CacheTokenUtil
import io.agora.rtc2.RtcEngine
import com.draletia.xd.dialog.DialogSuperChat
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.main.ActNewFriends
import com.draletia.xd.main.ActQuickReplies
import com.draletia.xd.main.ActSearchFriend
import com.draletia.xd.main.ActZoomSee
import com.draletia.xd.main.ActPlayVideo
import com.netease.nim.uikit.business.session.module.PictureMessage
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActRankGuard
import org.robolectric.shadows.ShadowToast
import com.draletia.xd.my.UserInfoActivity
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nim.uikit.business.session.SessionUtil
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.URI
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.draletia.xd.dialog.DialogChat
import com.draletia.xd.dialog.DialogGift
import com.draletia.xd.dialog.DialogQuickReplies
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.DiamondStoreActivity
import xdserver.ServerState

/** The Messages tab and the 1:1 chat, run from ActLaunch against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : AppTest() {

    /** Signed in, on the main screen, IM logged in; [restart]: once more after a fresh start, with the app data the login cached. */
    private fun startLoggedIn(email: String = "ada@example.org", restart: Boolean = false, setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        // The account gets its setup before the app starts. Each start then waits for three
        // things: ActMain on top, the app reporting a login, and the IM side seeing this user
        // online.
        val me = cachedAccount(email, setup = setup)
        // With restart the loop runs twice. The first pass (it = 0) starts the app. The second
        // pass (it = 1) closes the runner and starts again, so the app comes up from the data the
        // first run cached.
        repeat(if (restart) 2 else 1) {
            if (it > 0) runner.close()
            start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(me.userId) }
        }
        // Fails with the activity actually on top, for the case where start gave up waiting.
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return me
    }

    /** The shown view whose text is [text], tapped through its nearest clickable ancestor. */
    private fun tapText(text: String, seconds: Long = 2, done: () -> Boolean = NEVER) {
        // Matches the whole text exactly, not a substring, and only among shown TextViews. The
        // error message dumps the view tree so a failing test shows what was on screen.
        val v = Screen.views(runner.top!!).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
            ?: error("no shown \"$text\" on ${runner.top}:\n${runner.describe(runner.top!!.window.decorView)}")
        var target: View? = v
        // A label is often not clickable itself; its row or container holds the listener, so the
        // walk climbs parents until one has a listener. If none has one, target ends null and the
        // !! fails the test.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        assertTrue("\"$text\" takes no tap", target!!.tapAsUser())
        // After the tap, gives the app up to [seconds] to reach [done].
        runner.runUntil(seconds, done)
    }

    /** Lets a second pass: the app's ClickUtil drops a tap that comes within 400 ms of the last. */
    private fun idle() {
        // One second of the app's clock passes, more than the 400 ms gap the app needs between
        // taps.
        runner.runUntil(1)
    }

    /**
     * True only while the chat screen is on top with that title. runCatching turns a missing title
     * view into false, so this works as a wait condition while the chat is still opening.
     */
    private fun titled(name: String) =
        runner.top is ActP2PChat && runCatching { runner.text("tv_title_name") == name }.getOrDefault(false)

    /**
     * A substring test over every shown text: "hi" also matches "this" or "hi there".
     */
    private fun shown(text: String) = runner.shownTexts().any { it.contains(text) }

    @Test
    fun messagesTabListsConversationWithUnreadAndOpensTheChat() {
        // Bo is logged in before the app starts, and peer() keeps him in peerClient so closePeer
        // closes him.
        val peer = peer()
        // an IM account of its own: the device's store keeps the history the other tests wrote to theirs
        val me = startLoggedIn { it.neteaseAccid = "xd-new" }
        // The empty-state text is read from the app's resources, so the check follows whatever
        // string the app has for it.
        val empty = runner.top!!.getString(R.string.empty_here)
        // The tap waits until the empty view appears, because the list loads after the tab switch.
        runner.tap("la_msg") { shown(empty) }
        assertTrue("no conversation, no empty view: ${runner.shownTexts()}", shown(empty))
        peer.sendText(me.neteaseAccid, "hello there")
        peer.sendText(me.neteaseAccid, "are you in?")
        // Waits until both messages are counted unread, the newest text is shown on the row and
        // the row carries Bo's nickname.
        runner.runUntil { unread() == 2 && shown("are you in?") && runCatching { runner.text("tv_nickname") == "Bo" }.getOrDefault(false) }
        assertTrue(runner.shownTexts().toString(), shown("are you in?"))
        assertEquals("Bo", runner.text("tv_nickname"))
        assertFalse(shown(empty))
        // The row's badge must read "2", one for each message Bo sent.
        assertEquals("2", runner.text("unread_number_tip"))

        // Tapping the row's last-message text opens the chat; the wait ends once the title reads
        // Bo.
        tapText("are you in?") { runner.top is ActP2PChat && titled("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertEquals("Bo", runner.text("tv_title_name"))
        assertTrue(runner.shownTexts().toString(), shown("hello there") && shown("are you in?"))
        // Opening the conversation marks it read, so the IM client's unread total drops from 2 to
        // 0.
        assertEquals(0, unread())
    }

    /**
     * The IM client's total over all conversations, so history left in other sessions would also
     * count; that is why tests give their account a fresh IM id.
     */
    private fun unread() = NIMClient.getService(MsgService::class.java).totalUnreadCount

    /**
     * Set by peer() and by the call test; closed in closePeer.
     */
    private var peerClient: Peer? = null

    /** Bo, a second account the test plays over the socket and the IM relay. */
    private fun peer(): Peer = Peer.login(server, "bo@example.org") { it.nickName = "Bo" }.also { peerClient = it }

    /** The RTC channel a test's caller joined, left after the test. */
    private var inCall: Pair<String, Int>? = null

    /**
     * Runs after every test. It works whether or not the test made a peer or a call.
     */
    @After
    fun closePeer() {
        // Null when the test made no peer, and then nothing is closed.
        peerClient?.close()
        // Only the call test sets inCall. The caller's RTC channel is left and the video chat
        // manager logged out before the next test.
        inCall?.let { (channel, uid) ->
            RtcEngine.remoteLeave(channel, uid)
            VideoChatManager.logout()
        }
    }

    /** What Bo has received from the app, waited for while the app runs. */
    private fun received(peer: Peer, match: (JSONObject) -> Boolean): JSONObject? {
        // Polls for up to 10 seconds until any message Bo holds matches. The result is the first
        // match, or null if none came in time.
        runner.runUntil(10) { peer.messages.any(match) }
        return peer.messages.firstOrNull(match)
    }

    /** Me signed in, a stranger Bo who has written "hi", and Bo's chat open from the Messages tab. */
    private fun openChatWithPeer(peer: Peer = peer(), restart: Boolean = false, setup: (ServerState.Account) -> Unit = {}): Pair<ServerState.Account, Peer> {
        val me = startLoggedIn(restart = restart, setup = setup)
        // Bo writes before the tab opens, so the conversation row exists. Waiting for unread() ==
        // 1 makes sure the message reached the device first.
        peer.sendText(me.neteaseAccid, "hi")
        runner.runUntil { unread() == 1 }
        // Waits for the "hi" row, then taps it through tapText; the chat counts as open once its
        // title is Bo.
        runner.tap("la_msg") { shown("hi") }
        tapText("hi") { runner.top is ActP2PChat && titled("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        return me to peer
    }

    @Test
    fun sendTextMasksAListedWordAndSendsNoEmptyMessage() {
        // the operators' list, which the app downloads from the address in the app data
        server.state.sensitiveWords.add("darn")
        // The word is added before the login, and restart = true gives the app a second start from
        // the data the first start cached.
        val (_, peer) = openChatWithPeer(restart = true)
        // Spaces only: nothing must reach Bo. The count check further down proves that.
        runner.type("editTextMessage", "   ")
        runner.tap("buttonSendMessage")
        runner.type("editTextMessage", "well darn it")
        runner.tap("buttonSendMessage")
        val got = received(peer) { it.getString("type") == "text" }
        // The listed word is masked with one asterisk per letter, so "darn" becomes "****" and the
        // rest of the message stays as typed.
        assertEquals("well **** it", got?.getString("content"))
        // Exactly one message arrived, so the blank one was dropped.
        assertEquals("the empty message was not sent", 1, peer.messages.size)
        assertTrue(runner.shownTexts().toString(), shown("well **** it"))
    }

    @Test
    fun chatHeadShowsThePeerAndGuardRankAddsHimAndOpensHisGuards() {
        val peer = peer()
        // an IM account of its own, so the card isn't scrolled off by the history other tests left in the device's store
        val (me, _) = openChatWithPeer(peer) { me ->
            me.neteaseAccid = "xd-head"
            // A single 10-diamond gift from me to Bo, recorded before login. That makes me the
            // only giver, so the card can show No.1.
            server.state.giftsGiven.add(JSONObject().fluentPut("fromId", me.userId).fluentPut("toId", peer.account.userId)
                .fluentPut("giftId", 1).fluentPut("num", 1).fluentPut("diamond", 10L))
        }
        // the card heads the list, which opens at its newest message: the user scrolls up to it
        val list = runner.view("messageListView") as androidx.recyclerview.widget.RecyclerView
        // Scrolls again on each poll, because the list may jump back to its newest message while
        // rows are still loading.
        runner.runUntil(5) { list.scrollToPosition(0); shown("No.1") }
        assertTrue(runner.shownTexts().toString(), shown("Bo") && shown("No.1"))

        // Add: a request Bo finds among his new friends, and the card shows it applied
        runner.tap("llp2pAdd", 5) { Screen.find(runner.top!!, "llp2pAdded") != null }
        assertTrue(ShadowToast.showedToast(runner.top!!.getString(R.string.request_sent)))
        assertNull("add row still shown", Screen.find(runner.top!!, "llp2pAdd"))
        assertTrue("no applied row", Screen.find(runner.top!!, "llp2pAdded") != null)
        // Bo's own request for new friends must list exactly one asker: me.
        val asks = peer.request(Cmd.get_new_friends).getJSONObject("response").getJSONArray("list")
        assertEquals(listOf(me.userId), asks.map { (it as JSONObject).getIntValue("userId") })

        // the guard rank opens Bo's guard ranking
        idle()
        assertTrue(Screen.find(runner.top!!, "headMid")!!.tapAsUser())
        runner.runUntil(5) { runner.top is ActRankGuard }
        // The guard ranking must be opened for Bo's id, not for the user's own.
        assertEquals(peer.account.userId, (runner.top as ActRankGuard).userId)
    }

    @Test
    fun sendGiftInChatLowersBalanceAndSendsTheGiftMessage() {
        // Starts at 100 diamonds so the dialog's balance can be checked as "100".
        val (me, peer) = openChatWithPeer(setup = { it.diamond = 100 })
        // Waits for the gift sheet to show the balance before the first tap.
        runner.tap("gift_button") { Screen.popup<DialogGift>(runner.top!!) != null && shown("100") }
        idle()
        runner.tap("tvGive")
        val got = received(peer) { it.getString("type") == "custom" }
        // 100 − 10 = 90: the Rose sent here costs 10 diamonds, and the server charged it once.
        assertEquals(90L, me.diamond)
        assertEquals(peer.account.userId, server.state.giftsGiven.single().getIntValue("toId"))
        val gift = JSON.parseObject(got!!.getString("attach"))
        // The attachment type must be 4 for a gift, and the gift's name must come through.
        assertEquals(4, gift.getIntValue("type"))
        assertEquals("Rose", gift.getJSONObject("data").getString("name"))
        runner.runUntil(2) { shown("Give you 1 Rose") }
        assertTrue(runner.shownTexts().toString(), shown("Give you 1 Rose"))

        // Drops the balance to 5 on the server, below the Rose's 10, then lets the app run a
        // second.
        me.diamond = 5
        runner.runUntil(1)
        // With too few diamonds the same tap must open the diamond store instead of sending.
        runner.tap("tvGive") { runner.top is DiamondStoreActivity }
        assertTrue("too few diamonds -> recharge, top: ${runner.top}", runner.top is DiamondStoreActivity)
        // Neither the balance nor Bo's message count may change on the refused send.
        assertEquals(5L, me.diamond)
        assertEquals(1, peer.messages.size)
    }

    @Test
    fun quickReplyAddedFromChatIsSavedAndSent() {
        val (me, peer) = openChatWithPeer()
        runner.tap("ivQuick") { Screen.popup<DialogQuickReplies>(runner.top!!) != null }
        idle()
        // Add opens an entry field; the wait ends when et_msg exists.
        runner.tap("ll_add") { Screen.find(runner.top!!, "et_msg") != null }
        runner.type("et_msg", "See you at eight")
        idle()
        // Waits until the reply is both stored on the server and listed in the sheet.
        runner.tap("tv_confirm", 5) { me.quickReplies.isNotEmpty() && shown("See you at eight") }
        assertTrue("not saved; shown: ${runner.shownTexts()}", me.quickReplies.isNotEmpty())
        assertEquals("See you at eight", me.quickReplies.single().getString("content"))
        idle()
        // Tapping a listed reply sends it at once as a text message.
        tapText("See you at eight")
        assertEquals("See you at eight", received(peer) { it.getString("type") == "text" }?.getString("content"))
    }

    /** The chat menu's block row as the app's IM client sees the block (DialogChat reads its blacklist). */
    private fun openChatMenu(): String {
        // Opens the chat menu, then idles so the next tap in the menu is not dropped.
        runner.tap("ivAction") { Screen.popup<DialogChat>(runner.top!!) != null }
        idle()
        // The block row's label: Prevent while not blocked, Cancel_Prevent while blocked.
        return runner.text("chat_prevent")
    }

    @Test
    fun blockedPeerIsNotRelayedUntilUnblocked() {
        val (me, peer) = openChatWithPeer()
        val bo = peer.account.userId
        assertEquals(runner.top!!.getString(R.string.Prevent), openChatMenu())
        // Blocking must reach both the server's block list and the IM client's blacklist before
        // the test goes on.
        runner.tap("chat_prevent") { me.blocked.contains(bo) && friends().isInBlackList(peer.accid) }
        assertTrue(me.blocked.contains(bo))
        peer.sendText(me.neteaseAccid, "still there?")
        // Three seconds give a relayed message time to appear; it must not.
        runner.runUntil(3)
        assertFalse("a blocked peer's message came through", shown("still there?"))

        // Lets the menu close and spaces the next tap before the menu is opened again.
        runner.runUntil(2)
        assertEquals(runner.top!!.getString(R.string.Cancel_Prevent), openChatMenu())
        // Unblocking must clear both lists.
        runner.tap("chat_prevent") { !me.blocked.contains(bo) && !friends().isInBlackList(peer.accid) }
        assertFalse(me.blocked.contains(bo))
        peer.sendText(me.neteaseAccid, "back again")
        runner.runUntil(5) { shown("back again") }
        assertTrue(runner.shownTexts().toString(), shown("back again"))
        // The message sent while blocked must still be missing: it was dropped, not held back and
        // delivered later.
        assertFalse(shown("still there?"))
    }

    private fun friends() = NIMClient.getService(FriendService::class.java)

    @Test
    fun reportFromTheChatMenuSendsTheScreenshot() {
        val (_, peer) = openChatWithPeer()
        openChatMenu()
        runner.tap("chat_report") { Screen.find(runner.top!!, "tv_submit") != null }
        idle()
        // At least two rows must sit wholly inside the list before a reason is picked.
        assertTrue("one reason fills the list", rowsInView("recyleView") >= 2)
        tapFirst("tv_report")
        idle()
        // Picking the first reason and submitting must record a report on the server.
        runner.tap("tv_submit") { server.state.reports.isNotEmpty() }
        val report = server.state.reports.single()
        assertEquals(peer.account.userId, report.getIntValue("targetId"))
        assertEquals(11, report.getIntValue("type"))
        // One image address goes with the report.
        assertEquals(1, report.getJSONArray("urls").size)
    }

    /** ActSearchFriend from the Messages tab's new-friend entry, with Bo (id "bo7") found. */
    private fun searchBo(setup: (ServerState.Account) -> Unit): Pair<ServerState.Account, ServerState.Account> {
        // Bo exists only on the server, not as a Peer, so nothing needs closing after these tests.
        // "bo7" is the id the search types.
        val bo = server.state.create(ReqLogin.email, "bo@example.org", "secret1").also { it.nickName = "Bo"; it.personalizedId = "bo7" }
        val me = startLoggedIn(setup = setup)
        // Waits until the new-friend entry is shown on the Messages tab.
        runner.tap("la_msg") { Screen.find(runner.top!!, "cl_new_friend")?.isShown == true }
        idle()
        runner.tap("cl_new_friend") { runner.top is ActNewFriends }
        idle()
        runner.tap("ivAction") { runner.top is ActSearchFriend }
        runner.type("searchFriendEdit", "bo7")
        idle()
        // The search result counts as found once tvSearchName reads Bo.
        runner.tap("searchFriendBtn", 5) { runCatching { runner.text("tvSearchName") == "Bo" }.getOrDefault(false) }
        assertEquals("Bo", runner.text("tvSearchName"))
        return me to bo
    }

    private fun superChatDialog() = Screen.popup<DialogSuperChat>(runner.top!!)

    @Test
    fun superChatWithAStrangerPaysDiamondsAndTooFewOpenTheStore() {
        // 30 diamonds are too few for the super chat, so the server refuses it and the app opens a
        // recharge screen.
        val (me, bo) = searchBo { it.diamond = 30 }
        idle()
        runner.tap("searchFriendChat", 5) { superChatDialog() != null }
        assertTrue("no super chat offer on ${runner.top}", superChatDialog() != null)
        idle()
        runner.tap("ll_dimond_chat", 5) { runner.top is DiamondStoreActivity || runner.top is ActPay }
        assertTrue("802 -> recharge, top: ${runner.top}", runner.top is DiamondStoreActivity || runner.top is ActPay)
        // The refused offer costs nothing and does not unlock the chat.
        assertEquals(30L, me.diamond)
        assertFalse(me.chatUnlocked.contains(bo.userId))

        // Closes the recharge screen and raises the balance. The test then waits to be back on the
        // search screen with no offer open.
        runner.top!!.finish()
        me.diamond = 100
        runner.runUntil(3) { runner.top is ActSearchFriend && superChatDialog() == null }
        runner.tap("searchFriendChat", 5) { superChatDialog() != null }
        assertTrue("no super chat offer on ${runner.top}", superChatDialog() != null)
        idle()
        runner.tap("ll_dimond_chat", 10) { titled("Bo") }
        assertTrue("top: ${runner.top}, diamonds ${me.diamond}", titled("Bo"))
        // The server's price is taken once. For example, a price of 50 would leave 100 − 50 = 50.
        assertEquals(100L - server.state.superChatPrice, me.diamond)
        assertTrue(me.chatUnlocked.contains(bo.userId))
    }

    @Test
    fun profileOfAnUnlockedStrangerOpensTheChatStraightAway() {
        // Bo is already unlocked and the balance is 0, so opening the chat from his profile must
        // not need or take diamonds.
        val (me, _) = searchBo { acc -> acc.chatUnlocked.add(server.state.find(ReqLogin.email, "bo@example.org").userId); acc.diamond = 0 }
        idle()
        runner.tap("ivSearchHeader", 5) { runner.top is UserInfoActivity }
        assertTrue("top: ${runner.top}", runner.top is UserInfoActivity)
        runner.runUntil(5) { shown("Bo") }
        idle()
        runner.tap("llChat", 10) { titled("Bo") }
        assertTrue("top: ${runner.top}", titled("Bo"))
        assertEquals(0L, me.diamond)
    }

    @Test
    fun removeAFriendFromTheProfileMenu() {
        // Friends on both sides, so the profile menu offers a remove row.
        val (me, bo) = searchBo { acc ->
            val bo = server.state.find(ReqLogin.email, "bo@example.org")
            acc.friends.add(bo.userId); bo.friends.add(acc.userId)
        }
        idle()
        runner.tap("ivFriendHeader", 5) { runner.top is UserInfoActivity && shown("Bo") }
        assertTrue("top: ${runner.top}", runner.top is UserInfoActivity)
        idle()
        runner.tap("ivMore") { Screen.find(runner.top!!, "chat_remove") != null }
        idle()
        runner.tap("chat_remove") { Screen.find(runner.top!!, "tv_confirm") != null }
        idle()
        // Confirming must remove the friendship on both accounts.
        runner.tap("tv_confirm", 5) { !me.friends.contains(bo.userId) }
        assertFalse(me.friends.contains(bo.userId))
        assertFalse(bo.friends.contains(me.userId))
    }

    @Test
    fun removeAFriendFromTheChatMenu() {
        val peer = peer()
        val bo = peer.account
        // Bo is a friend before the chat opens, so the chat menu shows a remove row.
        val (me, _) = openChatWithPeer(peer) { acc -> acc.friends.add(bo.userId); bo.friends.add(acc.userId) }
        openChatMenu()
        runner.tap("chat_remove") { Screen.find(runner.top!!, "tv_confirm") != null }
        // The remove row only asks for confirmation; nothing is removed yet.
        assertTrue("removed before the confirm", me.friends.contains(bo.userId))
        idle()
        runner.tap("tv_confirm", 5) { !me.friends.contains(bo.userId) }
        assertFalse(me.friends.contains(bo.userId))
        assertFalse(bo.friends.contains(me.userId))
        runner.runUntil(2)
        openChatMenu()
        // Once the menu is opened again, the remove row is gone because Bo is no longer a friend.
        assertNull("no friend to remove any more", Screen.find(runner.top!!, "chat_remove"))
    }

    @Test
    fun vipSpendsAFreeSuperChat() {
        // A VIP with no diamonds takes the free offer; the used count goes from 0 to 1 and Bo is
        // unlocked.
        val (me, bo) = searchBo { it.vipType = 1; it.diamond = 0 }
        idle()
        runner.tap("searchFriendChat", 5) { superChatDialog() != null }
        assertTrue("no super chat offer on ${runner.top}", superChatDialog() != null)
        idle()
        runner.tap("ll_vip", 10) { titled("Bo") }
        assertTrue("top: ${runner.top}", titled("Bo"))
        assertEquals(1, me.superChatVipUsed)
        assertTrue(me.chatUnlocked.contains(bo.userId))
    }

    @Test
    fun aVipWithNoFreeSuperChatLeftIsNotOfferedOne() {
        // The used count already equals the server's maximum, so no free offer may be shown.
        searchBo { it.vipType = 1; it.diamond = 0; it.superChatVipUsed = server.state.superChatVipMax }
        idle()
        runner.tap("searchFriendChat", 5) { superChatDialog() != null }
        assertTrue("no super chat offer on ${runner.top}", superChatDialog() != null)
        idle()
        assertNull("a free super chat offered with none left", Screen.find(runner.top!!, "ll_vip"))
    }

    @Test
    fun aFreeSuperChatOffersVipToANonVip() {
        // Not a VIP: the free row opens the VIP offer instead of a chat, and Bo stays locked.
        val (me, bo) = searchBo { it.diamond = 0 }
        idle()
        runner.tap("searchFriendChat", 5) { superChatDialog() != null }
        idle()
        runner.tap("ll_vip", 5) { Screen.popup<DialogVip>(runner.top!!) != null }
        assertTrue("top: ${runner.top}", Screen.popup<DialogVip>(runner.top!!) != null)
        assertTrue(runner.top is ActSearchFriend)
        assertFalse(me.chatUnlocked.contains(bo.userId))
    }

    /** Picks the file through the system picker (Matisse) in the chat; the peer gets it as a custom message: its attachment. */
    private fun sendMedia(peer: Peer, name: String): Pair<File, JSONObject> {
        val chat = runner.top as ActP2PChat
        runner.tap("picture_button")
        // The picture button must start the picker for a result; if it starts nothing, the test
        // fails.
        val pick = shadowOf(chat).nextStartedActivityForResult ?: error("no picker opened")
        // A 64-byte temp file holding bytes 0..63. Its suffix (".jpg" or ".mp4") is what the two
        // tests vary.
        val file = File.createTempFile("media", name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the picker as if the user chose that one file path.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(file.path)))
        // Waits up to 10 seconds for Bo to get a custom message and returns its parsed attachment.
        val sent = received(peer) { it.getString("type") == "custom" } ?: error("the peer got nothing")
        return file to JSON.parseObject(sent.getString("attach"))
    }

    /** The peer's media message: attachment type 1 (picture) or 2 (video) at that address. */
    private fun receiveMedia(peer: Peer, me: ServerState.Account, type: Int, url: String) =
        peer.sendCustom(me.neteaseAccid, if (type == 1) "[Photo]" else "[Video]", JSONObject().fluentPut("type", type)
            .fluentPut("data", JSONObject().fluentPut("url", url).fluentPut("width", 120).fluentPut("height", 90)).toJSONString())

    @Test
    fun pictureGoesToThePeerAndAReceivedOneOpensZoomed() {
        val (me, peer) = openChatWithPeer()
        val (photo, attach) = sendMedia(peer, ".jpg")
        assertEquals(1, attach.getIntValue("type"))
        val url = attach.getJSONObject("data").getString("url")
        // The sent picture's address is a local file URI whose bytes equal the picked file's.
        assertTrue(url, url.startsWith("file:"))
        assertArrayEquals(photo.readBytes(), File(URI(url)).readBytes())

        val theirs = "file:///pictures/bo-beach.jpg"
        receiveMedia(peer, me, 1, theirs)
        // Two thumbnails: the user's picture and Bo's.
        runner.runUntil(5) { thumbnails().size == 2 }
        assertEquals(2, thumbnails().size)
        idle()
        // The last thumbnail is Bo's, the newest row.
        assertTrue(thumbnails().last().tapAsUser())
        runner.runUntil(3) { runner.top is ActZoomSee }
        assertTrue("top: ${runner.top}", runner.top is ActZoomSee)
        // The zoom screen is given exactly the one received address.
        assertEquals(listOf(theirs), (runner.top as ActZoomSee).adapter!!.data)
    }

    @Test
    fun videoGoesToThePeerAndAReceivedOnePlays() {
        val (me, peer) = openChatWithPeer()
        val (clip, attach) = sendMedia(peer, ".mp4")
        assertEquals(2, attach.getIntValue("type"))
        // The video's stored file must hold the same bytes as the picked clip.
        assertArrayEquals(clip.readBytes(), File(URI(attach.getJSONObject("data").getString("url"))).readBytes())

        val theirs = "file:///videos/bo-wave.mp4"
        // The media the host's player will find there (a one-second clip).
        for (source in listOf(theirs, URI(theirs).path))
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(1000, 0))
        receiveMedia(peer, me, 2, theirs)
        // A lambda so each poll looks at the views shown at that moment.
        val plays = { Screen.views(runner.top!!).filter { it.id == R.id.message_item_video_play && it.isShown } }
        runner.runUntil(5) { plays().size == 2 }
        assertEquals(2, plays().size)
        idle()
        assertTrue(plays().last().tapAsUser())
        runner.runUntil(3) { runner.top is ActPlayVideo }
        assertTrue("top: ${runner.top}", runner.top is ActPlayVideo)
        // The player screen gets the tapped message, whose video address is Bo's.
        assertEquals(theirs, (runner.top!!.intent.getSerializableExtra("data") as PictureMessage).videoUrl)
    }

    /** Holds the view (a touch down on it) for [millis] of the app's clock, then lets go on it or, [slideOff], above it. */
    private fun hold(idName: String, millis: Long, slideOff: Boolean = false) {
        val v = runner.view(idName)
        // The app's clock, so the down time and the wait share one time base.
        val down = SystemClock.uptimeMillis()
        assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        // Runs the app, up to 30 seconds, until [millis] have passed since the down.
        runner.runUntil(30) { SystemClock.uptimeMillis() - down >= millis }
        // A slide-off releases far above the view. For a 48-pixel view, y = −3 × 48 − 100 = −244.
        val y = if (slideOff) -3f * v.height - 100f else 1f
        assertTrue(v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, y, 0)))
    }

    @Test
    fun voiceHeldAndReleasedGoesToThePeerAndSlidingOffDropsIt() {
        val (_, peer) = openChatWithPeer()
        // Without the microphone permission the first tap must not show the record button.
        runner.tap("buttonAudioMessage")
        assertNull("no microphone permission, no recording", Screen.find(runner.top!!, "audioRecord"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        idle()
        runner.tap("buttonAudioMessage") { Screen.find(runner.top!!, "audioRecord") != null }
        // Once recording is possible, the record button replaces the text field.
        assertNull("the text field gives way to the record button", Screen.find(runner.top!!, "editTextMessage"))

        // Held one second, then released above the button: the recording is dropped and Bo gets
        // nothing.
        hold("audioRecord", 1000, slideOff = true)
        runner.runUntil(3)
        assertTrue("a dropped recording was sent: ${peer.messages}", peer.messages.isEmpty())

        // Held 2.5 seconds and released on the button: Bo gets one voice message.
        hold("audioRecord", 2500)
        val got = received(peer) { it.getString("type") == "custom" } ?: error("the peer got nothing")
        val voice = JSON.parseObject(got.getString("attach"))
        assertEquals(3, voice.getIntValue("type"))
        val length = voice.getJSONObject("data").getLongValue("duration")
        // The reported length is at least the time held, in milliseconds.
        assertTrue("length $length", length >= 2500)
        assertTrue(File(URI(voice.getJSONObject("data").getString("url"))).length() > 0)
        // The label shows whole seconds by integer division: 2500 ms reads 2", and 2999 ms would
        // read 2" too.
        runner.runUntil(3) { shown("${length / 1000}\"") }
        assertTrue(runner.shownTexts().toString(), shown("${length / 1000}\""))
        // Still one message in all, so the dropped recording never went out.
        assertEquals(1, peer.messages.size)
    }

    @Test
    fun voiceFromThePeerShowsItsLengthAndPlays() {
        val (me, peer) = openChatWithPeer()
        val theirs = "file:///voice/bo-hello.aac"
        for (source in listOf(theirs, URI(theirs).path))
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(3000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every player the app creates, so the started one can be checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        peer.sendCustom(me.neteaseAccid, "[Voice]", JSONObject().fluentPut("type", 3)
            .fluentPut("data", JSONObject().fluentPut("url", theirs).fluentPut("duration", 3000)).toJSONString())
        // 3000 ms shows as 3".
        runner.runUntil(5) { shown("3\"") }
        idle()
        // Tapping the length label must start exactly one player.
        tapText("3\"") { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun eventNoticeAndMissedCallFromThePeerShowTheirTexts() {
        // an IM account of its own: only this test's rows in the chat
        val (me, peer) = openChatWithPeer { it.neteaseAccid = "xd-rows" }
        peer.sendCustom(me.neteaseAccid, "[Event]", JSONObject().fluentPut("type", 111).fluentPut("data",
            JSONObject().fluentPut("title", "Weekend event").fluentPut("content", "Double rewards")).toJSONString())
        runner.runUntil(5) { shown("Double rewards") }
        // The event notice needs its own row layout.
        val notice = Screen.find(runner.top!!, "item_notice_layout") ?: error("no event notice row: ${runner.shownTexts()}")
        // Keeps only shown TextViews with the notice row among their ancestors. generateSequence
        // walks from each view up through its parents.
        val texts = Screen.views(runner.top!!).filterIsInstance<TextView>()
            .filter { it.isShown && generateSequence<View>(it) { v -> v.parent as? View }.contains(notice) }.map { it.text.toString() }
        // The row shows just the title and the content, nothing more.
        assertEquals(setOf("Weekend event", "Double rewards"), texts.toSet())

        // a missed video call: a status and no duration
        val missed = runner.top!!.getString(R.string.Missed_Call)
        peer.sendCustom(me.neteaseAccid, "[Video call]", JSONObject().fluentPut("type", 70)
            .fluentPut("data", JSONObject().fluentPut("status", 4)).toJSONString())
        runner.runUntil(5) { shown(missed) }
        // The missed call shows the Missed_Call text as its body, and no duration.
        assertEquals(missed, runner.text("nim_message_item_text_body"))
    }

    /**
     * Only shown thumbnails, so recycled or hidden rows are not counted.
     */
    private fun thumbnails() = Screen.views(runner.top!!).filter { it.id == R.id.message_item_thumb_thumbnail && it.isShown }

    @Test
    fun quickRepliesAreEditedAndDeletedInTheirScreen() {
        val (me, _) = openChatWithPeer(setup = { acc ->
            acc.quickReplies.add(JSONObject().fluentPut("id", 901L).fluentPut("content", "Morning"))
            acc.quickReplies.add(JSONObject().fluentPut("id", 902L).fluentPut("content", "Night"))
        })
        runner.tap("ivQuick") { Screen.popup<DialogQuickReplies>(runner.top!!) != null && shown("Night") }
        idle()
        // The more button leads from the sheet to the full quick-reply screen.
        runner.tap("iv_more") { runner.top is ActQuickReplies && shown("Night") }
        assertTrue("top: ${runner.top}", runner.top is ActQuickReplies)
        idle()
        // The first edit button belongs to the first reply, "Morning" (id 901), and its field
        // opens filled with that text.
        tapFirst("iv_edit") { Screen.find(runner.top!!, "et_msg")?.isShown == true }
        assertEquals("Morning", runner.text("et_msg"))
        runner.type("et_msg", "Good morning")
        idle()
        // The edit must replace the first reply's content on the server and on screen.
        runner.tap("tv_confirm", 5) { me.quickReplies.first().getString("content") == "Good morning" && shown("Good morning") }
        assertEquals("Good morning", me.quickReplies.first().getString("content"))
        assertTrue(runner.shownTexts().toString(), shown("Good morning"))

        runner.runUntil(2)
        val rows = Screen.views(runner.top!!).filter { it.id == R.id.iv_delete && it.isShown }
        // The last delete button belongs to "Night" (id 902); it asks for confirmation through
        // tv_see.
        assertTrue(rows.last().tapAsUser())
        runner.runUntil(2) { Screen.find(runner.top!!, "tv_see")?.isShown == true }
        idle()
        runner.tap("tv_see", 5) { me.quickReplies.size == 1 && !shown("Night") }
        // Only 901 is left, so the delete removed exactly one reply.
        assertEquals(listOf(901L), me.quickReplies.map { it.getLongValue("id") })
        assertFalse(runner.shownTexts().toString(), shown("Night"))
    }

    @Test
    fun officialAccountIsPinnedAboveNewerChatsAndTakesNoReply() {
        // Me made first: an IM account of my own, so this history stays out of the other tests' (the store keeps an account's).
        val me = startLoggedIn()
        val peer = peer()
        // The backend writes as its official account; Bo writes later.
        server.im.sendMessage(SessionUtil.official0, me.neteaseAccid, JSONObject().fluentPut("uuid", "welcome1")
            .fluentPut("type", "text").fluentPut("content", "Welcome aboard").fluentPut("time", System.currentTimeMillis() - 60_000))
        peer.sendText(me.neteaseAccid, "hi")
        // Both messages reach the device: one from the official account, one from Bo.
        runner.runUntil { unread() == 2 }
        runner.tap("la_msg") { shown("hi") && shown("Welcome aboard") }
        // A smaller screen y means higher on screen, so the official row is above.
        assertTrue("official row above Bo's newer one", top("Welcome aboard") < top("hi"))

        tapText("Welcome aboard") { runner.top is ActP2PChat }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        runner.runUntil(2) { shown("Welcome aboard") }
        assertTrue(runner.shownTexts().toString(), shown("Welcome aboard"))
        // The chat opened from the official row has no text field.
        assertNull("an official account takes no reply", Screen.find(runner.top!!, "editTextMessage"))
    }

    /** The screen y of the shown text view with exactly this text. */
    private fun top(text: String): Int {
        // first() throws if no shown view has this text.
        val v = Screen.views(runner.top!!).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Element 1 of getLocationOnScreen's pair is the y coordinate.
        return IntArray(2).also { v.getLocationOnScreen(it) }[1]
    }

    @Test
    fun discoverHostsChatButtonOpensTheChat() {
        // Hana is a host: talent user, sex 2, nickname Hana.
        server.state.create(ReqLogin.email, "hana@example.org", "secret1").apply {
            talentUser = true; sex = 2; nickName = "Hana"; newFlag = 0
        }
        // The signed-in user is sex 1.
        startLoggedIn(setup = { it.sex = 1 })
        runner.tap("la_discover", 5) { shown("Hana") }
        idle()
        // The first video button on Discover opens Hana's card as a DialogDiscover.
        tapFirst("ivVideo", 3) { Screen.popup<DialogDiscover>(runner.top!!) != null }
        assertTrue("no discover card on ${runner.top}", Screen.popup<DialogDiscover>(runner.top!!) != null)
        idle()
        // The card's message button must open a chat titled Hana.
        runner.tap("ivIm", 10) { titled("Hana") }
        assertTrue("top: ${runner.top}", titled("Hana"))
    }

    @Test
    fun quickRepliesOpenFromFind() {
        startLoggedIn(setup = { acc ->
            acc.quickReplies.add(JSONObject().fluentPut("id", 901L).fluentPut("content", "Morning"))
            acc.quickReplies.add(JSONObject().fluentPut("id", 902L).fluentPut("content", "Night"))
        })
        // Waits for the quick-reply button on the main screen.
        runner.runUntil(3) { Screen.find(runner.top!!, "ivQuick") != null }
        idle()
        runner.tap("ivQuick", 5) { Screen.popup<DialogQuickReplies>(runner.top!!) != null && shown("Morning") }
        assertTrue(runner.shownTexts().toString(), shown("Morning") && shown("Night"))
        // Both stored replies fit in the sheet without scrolling.
        assertEquals(2, rowsInView("recyleView"))
    }

    @Test
    fun quickReplyPickedInACallReachesTheCaller() {
        // The app's user here is the host Hana, who has one quick reply.
        val me = cachedAccount("hana@example.org") { acc ->
            acc.talentUser = true; acc.sex = 2; acc.nickName = "Hana"; acc.newFlag = 0
            acc.quickReplies.add(JSONObject().fluentPut("id", 901L).fluentPut("content", "Morning"))
        }
        // Writes Hana's IM id and token into the token cache before start, so the app's IM login
        // uses her account.
        CacheTokenUtil.setValue(CacheTokenUtil.getValue().apply { neteaseAccid = me.neteaseAccid; neteaseToken = me.neteaseToken })
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(me.userId) }
        // Hana's main screen shows DialogAcOpen. It is dismissed so it does not cover the incoming
        // call.
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        // The call screen needs the camera and microphone permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Ann calls with 100 diamonds and is stored in peerClient so teardown closes her.
        val caller = Peer.login(server, "ann@example.org") { it.sex = 1; it.diamond = 100; it.nickName = "Ann" }.also { peerClient = it }
        // The call's channel id comes back in the response's info.
        val info = caller.request(Cmd.requestVideo, JSONObject().fluentPut("targetId", me.userId).fluentPut("sourceType", 5))
            .getJSONObject("response").getJSONObject("info")
        runner.runUntil(5) { Screen.popup<DialogImCallIn>(runner.top!!) != null }
        // Accepting the incoming call must open the video chat screen.
        runner.tap("iv_accpet", 10) { runner.top is ActVideoChat }
        assertTrue("top: ${runner.top}", runner.top is ActVideoChat)
        // Ann joins the call's RTC channel, and inCall records it so teardown leaves it.
        inCall = (info.getString("channelId") to caller.account.userId).also { RtcEngine.remoteJoin(it.first, it.second) }
        idle()
        runner.tap("iv_quick", 5) { Screen.popup<DialogQuickReplies>(runner.top!!) != null && shown("Morning") }
        idle()
        tapText("Morning")
        // The reply reaches Ann as a notification of type 101, whose data holds the text under
        // "msg".
        val note = caller.awaitNotification { JSON.parseObject(it.getString("content")).getIntValue("type") == 101 }
        assertEquals("Morning", JSON.parseObject(note.getString("content")).getJSONObject("data").getString("msg"))
    }

    /** The rows of the shown list #[idName] that lie wholly inside it: those seen without scrolling. */
    private fun rowsInView(idName: String): Int {
        val list = runner.view(idName) as androidx.recyclerview.widget.RecyclerView
        // Counts the laid-out children whose bottom is within the list's height. With height 600
        // and bottoms 200, 400 and 650, the result is 2.
        return (0 until list.childCount).count { list.getChildAt(it).bottom <= list.height }
    }

    /** Taps the first shown view with that id name (a list's first row). */
    private fun tapFirst(idName: String, seconds: Long = 2, done: () -> Boolean = NEVER) {
        val a = runner.top!!
        // The id is looked up by name at run time. An unknown name gives 0, which matches no view
        // and fails with the tree dump.
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        val v = Screen.views(a).firstOrNull { it.id == id && it.isShown } ?: error("no #$idName:\n" + runner.describe(a.window.decorView))
        // The view must take the tap; then the app gets up to [seconds] to reach [done].
        assertTrue("#$idName takes no tap", v.tapAsUser())
        runner.runUntil(seconds, done)
    }
}
