package com.draletia.xd

import android.view.MotionEvent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogSex
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheTokenUtil
import io.agora.rtc2.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import xdserver.ServerState

/** The sides of a 1:1 call: a host online (a Peer the test plays) and the user on ActMain, cleaned up after each test. */
abstract class CallTest : AppTest() {

    protected val peers = ArrayList<Peer>()
    protected val inChannels = ArrayList<Pair<String, Int>>()

    @After
    fun endCallPeers() {
        inChannels.forEach { (channel, uid) -> RtcEngine.remoteLeave(channel, uid) }
        peers.forEach { it.close() }
        VideoChatManager.logout()
    }

    /** A host who is online: logged in (a Peer), gone online with ac_open_or_close, waiting in its RTC channel. */
    protected fun onlineHost(email: String = "hana@example.org", name: String = "Hana", sex: Int = 2): Peer {
        val peer = Peer.login(server, email) { it.talentUser = true; it.sex = sex; it.nickName = name; it.newFlag = 0 }
        peers.add(peer)
        assertEquals(0, status(peer.request(Cmd.ac_open_or_close, JSONObject().fluentPut("status", 1))))
        joinRtc("ac" + peer.account.userId, peer.account.userId)
        return peer
    }

    protected fun joinRtc(channel: String, uid: Int) {
        RtcEngine.remoteJoin(channel, uid)
        inChannels.add(channel to uid)
    }

    protected fun status(envelope: JSONObject) = envelope.getJSONObject("response_header").getIntValue("status")

    /** The TNimData the peer was sent with that type. */
    protected fun Peer.awaitNim(type: Int, seconds: Long = 10, match: (JSONObject) -> Boolean = { true }): JSONObject =
        JSON.parseObject(awaitNotification(seconds) { n ->
            val c = JSON.parseObject(n.getString("content"))
            c.getIntValue("type") == type && match(c.getJSONObject("data") ?: JSONObject())
        }.getString("content")).getJSONObject("data")

    /** [email]'s account cached as a login leaves it (with its IM account and token), started on ActMain. */
    protected fun onMain(email: String, setup: (ServerState.Account) -> Unit): ServerState.Account {
        val account = cachedAccount(email, setup = setup)
        CacheTokenUtil.setValue(CacheTokenUtil.getValue().apply {
            neteaseAccid = account.neteaseAccid
            neteaseToken = account.neteaseToken
        })
        start { runner.top is ActMain && appViewModel.isLogin() && server.im.online(account.userId) }
        return account
    }

    /** Leaves Find's gender sheet as a user does (its code keeps the back key): a tap on the window above it. */
    protected fun leaveSexSheet() {
        val decor = runner.top!!.window.decorView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, decor.width / 2f, 10f, 0)) }
        runner.runUntil(1)
        assertNull("the gender sheet stays after a tap above it", Screen.popup<DialogSex>(runner.top!!))
    }

    protected fun userOnMain(email: String = "ann@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val user = onMain(email) { it.sex = 1; it.diamond = 100; setup(it) }
        runner.runUntil(3) { runCatching { runner.view("llSex") }.isSuccess }
        return user
    }
}
