package com.draletia.xd

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.utils.CacheTokenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xdserver.ServerState

/**
 * The IM side of the server stand-in (ImRelay) and what rides on it: messages between the app and
 * another account (a Peer played by the test), the server's pushes that ActMain handles, and the
 * socket session kept alive.
 */
@RunWith(RobolectricTestRunner::class)
class ImSideJobsTest : AppTest() {
    private fun unread() = NIMClient.getService(MsgService::class.java).totalUnreadCount

    /** The shown view with that text, or null. */
    private fun shownText(text: String): View? =
        Screen.views(runner.top!!).lastOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** The cached account as a login leaves it: with its IM account and token (LoginViewModel.login). */
    private fun imCached(email: String): ServerState.Account {
        val account = cachedAccount(email)
        CacheTokenUtil.setValue(CacheTokenUtil.getValue().apply {
            neteaseAccid = account.neteaseAccid
            neteaseToken = account.neteaseToken
        })
        return account
    }

    /** Starts the app on a cached account and runs it until ActMain is logged in over the socket and IM. */
    private fun startMain(userId: Int): AppRunner =
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(userId) }

    @Test
    fun aPeersTextReachesTheAppAndTheAppsReplyReachesThePeer() {
        val me = imCached("ann@example.org")
        val peer = Peer.login(server, "pat@example.org")
        startMain(me.userId)
        assertTrue("the app's IM client is on the relay", server.im.online(me.userId))

        peer.sendText(me.neteaseAccid, "hello ann")
        runner.runUntil { unread() == 1 }
        assertEquals(1, unread())
        runner.tap("la_msg")
        // The Messages tab's list (RecentContactsFragment) holds the conversation with its unread count.
        val list = Screen.views(runner.top!!).filterIsInstance<RecyclerView>()
            .first { (it.parent as? View)?.id == R.id.frameLayout }
        assertEquals(1, list.adapter!!.itemCount)
        val contact = NIMClient.getService(MsgService::class.java).queryRecentContacts().let { f ->
            var got: List<RecentContact>? = null
            f.setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) { got = result }
            })
            got!!.single()
        }
        assertEquals(peer.accid, contact.contactId)
        assertEquals("hello ann", contact.content)
        assertEquals(1, contact.unreadCount)

        // A row's tap opens the chat with that contact.
        ActP2PChat.startP2PSession(runner.top!!, contact.contactId)
        runner.runUntil { runner.top is ActP2PChat }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertEquals("opening the chat reads it", 0, unread())
        runner.type("editTextMessage", "hi pat").tap("buttonSendMessage", 1)

        val got = peer.awaitMessage { it.getString("content") == "hi pat" }
        assertEquals(me.neteaseAccid, got.getString("from"))
        assertEquals("text", got.getString("type"))
        peer.close()
    }
}
