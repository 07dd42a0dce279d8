package com.draletia.xd

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogAcSucc
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.network.Cmd
import com.draletia.xd.nimdata.TNimType
import com.draletia.xd.utils.CacheTokenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The IM side of the server stand-in (ImRelay) and what rides on it: messages between the app and
 * another account (a Peer played by the test), the server's pushes that ActMain handles, and the
 * socket session kept alive.
 */
@RunWith(RobolectricTestRunner::class)
class ImSideJobsTest : AppTest() {
    private fun unread() = NIMClient.getService(MsgService::class.java).totalUnreadCount

    /** The cached account as a login leaves it: with its IM account and token (LoginViewModel.login). */
    /** Rows of the Messages tab's conversation list (RecentContactsFragment). */
    private fun conversationsShown(): Int = Screen.views(runner.top!!).filterIsInstance<RecyclerView>()
        .first { (it.parent?.parent as? View)?.id == R.id.frameLayout }.adapter!!.itemCount

    /** Starts the app on a cached account and runs it until ActMain is logged in over the socket and IM. */
    private fun startMain(userId: Int): AppRunner =
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(userId) }

    @Test
    fun aPeersTextReachesTheAppAndTheAppsReplyReachesThePeer() {
        val me = cachedAccount("ann@example.org")
        val peer = Peer.login(server, "pat@example.org")
        startMain(me.userId)
        assertTrue("the app's IM client is on the relay", server.im.online(me.userId))

        peer.sendText(me.neteaseAccid, "hello ann")
        runner.runUntil { unread() == 1 }
        assertEquals(1, unread())
        runner.tap("la_msg")
        // The Messages tab's list (RecentContactsFragment) holds the conversation with its unread count.
        assertEquals(1, conversationsShown())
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

    @Test
    fun aMessageToAnOfflineAccountWaitsForItsNextLogin() {
        val me = cachedAccount("gus@example.org")
        val peer = Peer.login(server, "hal@example.org")
        peer.sendText(me.neteaseAccid, "are you there?")
        assertFalse(server.im.online(me.userId))
        startMain(me.userId)
        runner.runUntil { unread() == 1 }
        assertEquals("delivered at the IM login", 1, unread())
        runner.tap("la_msg")
        assertEquals(1, conversationsShown())
        peer.close()
    }

    // ---- server pushes that ActMain handles (IM custom notifications, TNimData JSON) ----

    private fun push(userId: Int, type: Int, data: String = "{}") =
        assertTrue("the app's IM client takes it", server.im.notify(userId, """{"type":$type,"data":$data}"""))

    @Test
    fun agentPushRefreshesTheProfile() {
        val me = cachedAccount("cy@example.org")
        startMain(me.userId)
        me.taglevel = 3
        push(me.userId, TNimType.agent_succ)
        runner.runUntil { appViewModel.userInfo.taglevel == 3 }
        assertEquals("userInfo re-read after the push", 3, appViewModel.userInfo.taglevel)
    }

    @Test
    fun hostApprovalPushShowsTheDialogAndOpensTheHostCenter() {
        val me = cachedAccount("dee@example.org")
        startMain(me.userId)
        push(me.userId, TNimType.ac_succ, """{"faceApproveId":0,"faceApproveCoin":0,"userId":${me.userId}}""")
        runner.runUntil { Screen.popup<DialogAcSucc>(runner.top!!) != null }
        assertNotNull("DialogAcSucc shows", Screen.popup<DialogAcSucc>(runner.top!!))
        runner.tap("tv_get_dimond") { runner.top is HostCenterActivity }
        assertTrue("top: ${runner.top}", runner.top is HostCenterActivity)
        assertTrue("the user counts as a host now", appViewModel.userInfo.talentUser)
    }

    // ---- keep the session ----

    @Test
    fun droppedSocketReconnectsAndLogsInAgain() {
        val me = cachedAccount("eve@example.org")
        startMain(me.userId)
        // The socket's loop sends heart_beat every 90 s of the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        runner.runUntil(3) { server.heartBeats.get() > 0 }
        assertTrue("the app's socket beats", server.heartBeats.get() > 0)
        assertTrue(server.dropSession(me.userId))
        runner.runUntil(2) { !appViewModel.isLogin() }
        assertFalse("the app saw the socket drop", appViewModel.isLogin())
        runner.runUntil(15) { server.online(me.userId) && appViewModel.isLogin() }
        assertTrue("hintLogin bound the new socket to the account", server.online(me.userId))
        assertTrue(appViewModel.isLogin())
        assertTrue("still on the main screen: ${runner.top}", runner.top is ActMain)
    }

    /** 606 (network timeout) asks first, unlike 600/604/605/609 which log out at once (StartJobsTest). */
    @Test
    fun timeoutCodeAsksThenLogsOut() {
        val me = cachedAccount("fay@example.org")
        startMain(me.userId)
        assertTrue(server.pushError(me.userId, Cmd.userInfo, 606, "Network timeout"))
        runner.runUntil { Screen.popup<DialogTip>(runner.top!!) != null }
        assertNotNull("DialogTip shows", Screen.popup<DialogTip>(runner.top!!))
        assertTrue("the message shows: ${runner.shownTexts()}", runner.shownTexts().contains("Network timeout"))
        assertEquals("the cached account is dropped at once", 0, CacheTokenUtil.getValue().userId)
        runner.tap("tv_gree") { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)
        runner.runUntil(3) { !server.im.online(me.userId) }
        assertFalse("the IM link is closed", server.im.online(me.userId))
    }
}
