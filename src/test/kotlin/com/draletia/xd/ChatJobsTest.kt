package com.draletia.xd

import android.view.View
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActP2PChat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import com.draletia.xd.dialog.DialogChat
import com.draletia.xd.dialog.DialogGift
import com.draletia.xd.dialog.DialogQuickReplies
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.DiamondStoreActivity
import com.draletia.xd.utils.FileUtil
import xdserver.ServerState

/** The Messages tab and the 1:1 chat (issue 11), run from ActLaunch against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ChatJobsTest : AppTest() {

    /** Signed in, on the main screen, IM logged in. */
    private fun startLoggedIn(email: String = "ada@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val me = cachedAccount(email, setup = setup)
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(me.userId) }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return me
    }

    /** The shown view whose text is [text], tapped through its nearest clickable ancestor. */
    private fun tapText(text: String, seconds: Long = 2, done: () -> Boolean = { false }) {
        val v = Screen.views(runner.top!!).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
            ?: error("no shown \"$text\" on ${runner.top}:\n${runner.describe(runner.top!!.window.decorView)}")
        var target: View? = v
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        assertTrue("\"$text\" takes no tap", target!!.performClick())
        runner.runUntil(seconds, done)
    }

    /** Lets a second pass: the app's ClickUtil drops a tap that comes within 400 ms of the last. */
    private fun idle() {
        runner.runUntil(1)
    }

    private fun titled(name: String) =
        runner.top is ActP2PChat && runCatching { runner.text("tv_title_name") == name }.getOrDefault(false)

    private fun shown(text: String) = runner.shownTexts().any { it.contains(text) }

    @Test
    fun messagesTabListsConversationWithUnreadAndOpensTheChat() {
        val peer = peer()
        val me = startLoggedIn()
        peer.sendText(me.neteaseAccid, "hello there")
        peer.sendText(me.neteaseAccid, "are you in?")
        runner.runUntil { unread() == 2 }
        runner.tap("la_msg") { shown("are you in?") }
        assertTrue(runner.shownTexts().toString(), shown("are you in?"))
        assertEquals("2", runner.text("unread_number_tip"))

        tapText("are you in?") { runner.top is ActP2PChat && titled("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertEquals("Bo", runner.text("tv_title_name"))
        assertTrue(runner.shownTexts().toString(), shown("hello there") && shown("are you in?"))
        assertEquals(0, unread())
    }

    private fun unread() = NIMClient.getService(MsgService::class.java).totalUnreadCount

    private var peerClient: Peer? = null

    /** Bo, a second account the test plays over the socket and the IM relay. */
    private fun peer(): Peer = Peer.login(server, "bo@example.org") { it.nickName = "Bo" }.also { peerClient = it }

    @After
    fun closePeer() {
        peerClient?.close()
    }

    /** What Bo has received from the app, waited for while the app runs. */
    private fun received(peer: Peer, match: (JSONObject) -> Boolean): JSONObject? {
        runner.runUntil(10) { peer.messages.any(match) }
        return peer.messages.firstOrNull(match)
    }

    /** Me signed in, a stranger Bo who has written "hi", and Bo's chat open from the Messages tab. */
    private fun openChatWithPeer(peer: Peer = peer(), setup: (ServerState.Account) -> Unit = {}): Pair<ServerState.Account, Peer> {
        val me = startLoggedIn(setup = setup)
        peer.sendText(me.neteaseAccid, "hi")
        runner.runUntil { unread() == 1 }
        runner.tap("la_msg") { shown("hi") }
        tapText("hi") { runner.top is ActP2PChat && titled("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        return me to peer
    }

    @Test
    fun sendTextMasksAListedWordAndSendsNoEmptyMessage() {
        File(FileUtil.getDownloadCacheFilePath(RuntimeEnvironment.getApplication()), "greendam_words.txt").writeText("darn\n")
        val (_, peer) = openChatWithPeer()
        runner.type("editTextMessage", "   ")
        runner.tap("buttonSendMessage")
        runner.type("editTextMessage", "well darn it")
        runner.tap("buttonSendMessage")
        val got = received(peer) { it.getString("type") == "text" }
        assertEquals("well **** it", got?.getString("content"))
        assertEquals("the empty message was not sent", 1, peer.messages.size)
        assertTrue(runner.shownTexts().toString(), shown("well **** it"))
    }

    @Test
    fun chatHeadShowsThePeerAndGuardRank() {
        val peer = peer()
        openChatWithPeer(peer) { me ->
            server.state.giftsGiven.add(JSONObject().fluentPut("fromId", me.userId).fluentPut("toId", peer.account.userId)
                .fluentPut("giftId", 1).fluentPut("num", 1).fluentPut("diamond", 10L))
        }
        runner.runUntil(5) { shown("No.1") }
        assertTrue(runner.shownTexts().toString(), shown("Bo") && shown("No.1"))
    }

    @Test
    fun sendGiftInChatLowersBalanceAndSendsTheGiftMessage() {
        val (me, peer) = openChatWithPeer(setup = { it.diamond = 100 })
        runner.tap("gift_button") { Screen.popup<DialogGift>(runner.top!!) != null && shown("100") }
        idle()
        runner.tap("tvGive")
        val got = received(peer) { it.getString("type") == "custom" }
        assertEquals(90L, me.diamond)
        assertEquals(peer.account.userId, server.state.giftsGiven.single().getIntValue("toId"))
        val gift = JSON.parseObject(got!!.getString("attach"))
        assertEquals(4, gift.getIntValue("type"))
        assertEquals("Rose", gift.getJSONObject("data").getString("name"))
        runner.runUntil(2) { shown("Give you 1 Rose") }
        assertTrue(runner.shownTexts().toString(), shown("Give you 1 Rose"))

        me.diamond = 5
        runner.runUntil(1)
        runner.tap("tvGive") { runner.top is DiamondStoreActivity }
        assertTrue("too few diamonds -> recharge, top: ${runner.top}", runner.top is DiamondStoreActivity)
        assertEquals(5L, me.diamond)
        assertEquals(1, peer.messages.size)
    }

    @Test
    fun quickReplyAddedFromChatIsSavedAndSent() {
        val (me, peer) = openChatWithPeer()
        runner.tap("ivQuick") { Screen.popup<DialogQuickReplies>(runner.top!!) != null }
        idle()
        runner.tap("ll_add") { Screen.find(runner.top!!, "et_msg") != null }
        runner.type("et_msg", "See you at eight")
        idle()
        runner.tap("tv_confirm", 5) { me.quickReplies.isNotEmpty() && shown("See you at eight") }
        assertTrue("not saved; shown: ${runner.shownTexts()}", me.quickReplies.isNotEmpty())
        assertEquals("See you at eight", me.quickReplies.single().getString("content"))
        idle()
        tapText("See you at eight")
        assertEquals("See you at eight", received(peer) { it.getString("type") == "text" }?.getString("content"))
    }

    @Test
    fun blockAndReportFromTheChatMenu() {
        val (me, peer) = openChatWithPeer()
        runner.tap("ivAction") { Screen.popup<DialogChat>(runner.top!!) != null }
        idle()
        runner.tap("chat_prevent") { me.blocked.contains(peer.account.userId) }
        assertTrue(me.blocked.contains(peer.account.userId))

        runner.runUntil(1)
        runner.tap("ivAction") { Screen.popup<DialogChat>(runner.top!!) != null }
        idle()
        runner.tap("chat_report") { Screen.find(runner.top!!, "tv_submit") != null }
        idle()
        tapFirst("tv_report")
        idle()
        runner.tap("tv_submit") { server.state.reports.isNotEmpty() }
        val report = server.state.reports.single()
        assertEquals(peer.account.userId, report.getIntValue("targetId"))
        assertEquals(11, report.getIntValue("type"))
        assertEquals(1, report.getJSONArray("urls").size)
    }

    /** Taps the first shown view with that id name (a list's first row). */
    private fun tapFirst(idName: String, seconds: Long = 2, done: () -> Boolean = { false }) {
        val a = runner.top!!
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        val v = Screen.views(a).firstOrNull { it.id == id && it.isShown } ?: error("no #$idName:\n" + runner.describe(a.window.decorView))
        assertTrue("#$idName takes no tap", v.performClick())
        runner.runUntil(seconds, done)
    }
}
