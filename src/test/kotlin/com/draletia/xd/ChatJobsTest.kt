package com.draletia.xd

import android.view.View
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActP2PChat
import com.netease.nimlib.sdk.msg.NimInbox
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
import com.draletia.xd.dialog.DialogSuperChat
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.FileUtil
import com.netease.nim.uikit.business.session.attachment.TGiftAttachment
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import xdserver.ServerState

/** The Messages tab and the 1:1 chat (issue 11), run from ActLaunch against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ChatJobsTest : AppTest() {

    /** Signed in, on the main screen, IM logged in. */
    private fun startLoggedIn(email: String = "ada@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val me = cachedAccount(email, setup = setup)
        start { runner.top is ActMain && appViewModel.isLogin() && com.netease.nim.uikit.api.NimUIKit.getAccount() != null }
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

    private fun shown(text: String) = runner.shownTexts().any { it.contains(text) }

    @Test
    fun messagesTabListsConversationWithUnreadAndOpensTheChat() {
        val peer = server.state.create(ReqLogin.email, "bo@example.org", "secret1").apply { nickName = "Bo" }
        startLoggedIn()
        runner.runUntil(1)
        NimInbox.receiveTextMessage(peer.neteaseAccid, "hello there")
        NimInbox.receiveTextMessage(peer.neteaseAccid, "are you in?")
        runner.tap("la_msg") { shown("are you in?") }
        assertTrue(runner.shownTexts().toString(), shown("are you in?"))
        assertEquals("2", runner.text("unread_number_tip"))

        tapText("are you in?") { runner.top is ActP2PChat && shown("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertEquals("Bo", runner.text("tv_title_name"))
        assertTrue(runner.shownTexts().toString(), shown("hello there") && shown("are you in?"))
    }

    /** Me signed in, a stranger Bo who has written "hi", and Bo's chat open from the Messages tab. */
    private fun openChatWithPeer(setup: (ServerState.Account) -> Unit = {}): Pair<ServerState.Account, ServerState.Account> {
        val peer = server.state.create(ReqLogin.email, "bo@example.org", "secret1").apply { nickName = "Bo" }
        NimInbox.setOutbox(object : NimInbox.Outbox {
            override fun onMessageSent(message: IMMessage) { sent.add(message) }
            override fun onCustomNotificationSent(notification: CustomNotification) {}
        })
        val me = startLoggedIn(setup = setup)
        runner.runUntil(1)
        NimInbox.receiveTextMessage(peer.neteaseAccid, "hi")
        runner.tap("la_msg") { shown("hi") }
        tapText("hi") { runner.top is ActP2PChat && shown("Bo") }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        return me to peer
    }

    private val sent = ArrayList<IMMessage>()

    @Test
    fun sendTextMasksAListedWordAndSendsNoEmptyMessage() {
        File(FileUtil.getDownloadCacheFilePath(RuntimeEnvironment.getApplication()), "greendam_words.txt").writeText("darn\n")
        val (_, peer) = openChatWithPeer()
        runner.type("editTextMessage", "   ")
        runner.tap("buttonSendMessage")
        assertEquals(0, sent.size)

        runner.type("editTextMessage", "well darn it")
        runner.tap("buttonSendMessage") { sent.isNotEmpty() }
        assertEquals("well **** it", sent.single().content)
        assertEquals(peer.neteaseAccid, sent.single().sessionId)
        assertTrue(runner.shownTexts().toString(), shown("well **** it"))
    }

    @Test
    fun chatHeadShowsThePeerAndGuardRank() {
        val (me, peer) = openChatWithPeer()
        server.state.giftsGiven.add(com.alibaba.fastjson.JSONObject().fluentPut("fromId", me.userId)
            .fluentPut("toId", peer.userId).fluentPut("giftId", 1).fluentPut("num", 1).fluentPut("diamond", 10L))
        runner.runUntil(1)
        runner.top!!.recreate()
        runner.runUntil(5) { shown("No.1") }
        assertTrue(runner.shownTexts().toString(), shown("Bo") && shown("No.1"))
    }

    @Test
    fun sendGiftInChatLowersBalanceAndSendsTheGiftMessage() {
        val (me, peer) = openChatWithPeer { it.diamond = 100 }
        runner.tap("gift_button") { Screen.popup<DialogGift>(runner.top!!) != null && shown("100") }
        runner.tap("tvGive") { sent.isNotEmpty() }
        assertEquals(90L, me.diamond)
        assertEquals(peer.userId, server.state.giftsGiven.single().getIntValue("toId"))
        val gift = sent.single().attachment as TGiftAttachment
        assertEquals("Rose", gift.name)
        runner.runUntil(2) { shown("Give you 1 Rose") }
        assertTrue(runner.shownTexts().toString(), shown("Give you 1 Rose"))

        me.diamond = 5
        runner.runUntil(1)
        runner.tap("tvGive") { runner.top is ActPay }
        assertTrue("top: ${runner.top}", runner.top is ActPay)
        assertEquals(5L, me.diamond)
        assertEquals(1, sent.size)
    }

    @Test
    fun superChatWithAStrangerPaysDiamondsOrOpensRecharge() {
        val (me, peer) = openChatWithPeer { it.diamond = 30 }
        tapFirst("head1") { runner.top is UserInfoActivity }
        assertTrue("top: ${runner.top}", runner.top is UserInfoActivity)
        runner.runUntil(3)
        runner.tap("llChat") { Screen.popup<DialogSuperChat>(runner.top!!) != null }
        runner.tap("ll_dimond_chat") { runner.top is ActPay }
        assertTrue("too few diamonds -> recharge, top: ${runner.top}", runner.top is ActPay)
        assertTrue(me.chatUnlocked.isEmpty())

        me.diamond = 80
        runner.top!!.finish()
        runner.runUntil(2) { runner.top is UserInfoActivity }
        runner.tap("llChat") { Screen.popup<DialogSuperChat>(runner.top!!) != null }
        runner.tap("ll_dimond_chat") { runner.top is ActP2PChat }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertEquals(30L, me.diamond)
        assertTrue(me.chatUnlocked.contains(peer.userId))
    }

    @Test
    fun quickReplyAddedFromChatIsSavedAndSent() {
        val (me, peer) = openChatWithPeer()
        runner.tap("ivQuick") { Screen.popup<DialogQuickReplies>(runner.top!!) != null }
        runner.tap("ll_add") { Screen.find(runner.top!!, "et_msg") != null }
        runner.type("et_msg", "See you at eight")
        runner.tap("tv_confirm") { shown("See you at eight") }
        assertEquals("See you at eight", me.quickReplies.single().getString("content"))
        tapText("See you at eight") { sent.isNotEmpty() }
        assertEquals("See you at eight", sent.single().content)
        assertEquals(peer.neteaseAccid, sent.single().sessionId)
    }

    @Test
    fun blockAndReportFromTheChatMenu() {
        val (me, peer) = openChatWithPeer()
        runner.tap("ivAction") { Screen.popup<DialogChat>(runner.top!!) != null }
        runner.tap("chat_prevent") { me.blocked.contains(peer.userId) }
        assertTrue(me.blocked.contains(peer.userId))

        runner.runUntil(1)
        runner.tap("ivAction") { Screen.popup<DialogChat>(runner.top!!) != null }
        runner.tap("chat_report") { Screen.find(runner.top!!, "tv_submit") != null }
        tapFirst("tv_report")
        runner.tap("tv_submit") { server.state.reports.isNotEmpty() }
        val report = server.state.reports.single()
        assertEquals(peer.userId, report.getIntValue("targetId"))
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
