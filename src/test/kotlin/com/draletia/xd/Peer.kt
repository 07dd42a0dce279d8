package com.draletia.xd

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.network.Cmd
import org.junit.Assert.fail
import xdserver.ServerState
import xdserver.XdServer
import java.io.BufferedReader
import java.io.Closeable
import java.io.DataInputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * A second account played by the test: a client of the server stand-in's socket (the app's
 * framing: 12-byte little-endian header, JSON body) and of its IM relay (line-delimited JSON), as
 * another user's phone would be. Frames the server sends unasked are [pushes]; IM messages and
 * custom notifications it receives are [messages] (the message JSON plus "from") and
 * [notifications] ({"from","content"}). Host names are the app's (the hosts file maps them).
 */
class Peer(val server: XdServer, val account: ServerState.Account) : Closeable {
    /** A frame the server sent unasked: its command and the whole envelope. */
    data class Push(val cmd: Int, val envelope: JSONObject)

    private val socket = Socket(HOST, server.port())
    private val out: OutputStream = socket.getOutputStream()
    private val rids = AtomicInteger(0)
    private val waiting = ConcurrentHashMap<Int, CompletableFuture<JSONObject>>()
    private val im = Socket(HOST, server.port() + 1)
    private val imOut: OutputStream = im.getOutputStream()
    private val imLogin = CompletableFuture<Boolean>()
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val notified = CopyOnWriteArrayList<JSONObject>()
    private val pushed = CopyOnWriteArrayList<Push>()
    private val lock = Object()

    val messages: List<JSONObject> get() = received
    val notifications: List<JSONObject> get() = notified
    val pushes: List<Push> get() = pushed
    val accid: String get() = account.neteaseAccid

    init {
        daemon("peer-frames-${account.userId}") { readFrames() }
        daemon("peer-im-${account.userId}") { readLines() }
    }

    /** Sends the command and waits (10 s) for its answer: the whole envelope. */
    fun request(cmd: Int, req: JSONObject = JSONObject()): JSONObject {
        val rid = rids.updateAndGet { if (it >= 0xffff) 1 else it + 1 }
        val answer = CompletableFuture<JSONObject>()
        waiting[rid] = answer
        val body = req.toJSONString().toByteArray(Charsets.UTF_8)
        val head = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(12 + body.size).putInt(cmd).putShort(rid.toShort()).putShort(0)
        synchronized(out) {
            out.write(head.array())
            out.write(body)
            out.flush()
        }
        return try {
            answer.get(10, TimeUnit.SECONDS)
        } finally {
            waiting.remove(rid)
        }
    }

    /** Sends the command and fails unless it is answered with status 0: the answer's response. */
    fun ok(cmd: Int, req: JSONObject = JSONObject()): JSONObject {
        val answer = request(cmd, req)
        if (answer.getJSONObject("response_header").getIntValue("status") != 0) fail("${account.userName}: $cmd refused: $answer")
        return answer.getJSONObject("response") ?: JSONObject()
    }

    /** This user sends [num] of gift [giftId] to [to] (gift_send, as the chat's gift panel does). */
    fun sendGift(to: ServerState.Account, giftId: Int, num: Int) =
        ok(Cmd.gift_send, JSONObject().fluentPut("targetId", to.userId.toString()).fluentPut("giftId", giftId).fluentPut("num", num))

    /**
     * This user has a call with [host] and pays its [minutes] (video_time_pay), then hangs up: a random match
     * (the host goes online, the user finds it and takes the match; the host goes offline after) or a private call
     * (the user rings, the host answers).
     */
    fun payCall(host: Peer, random: Boolean = false, minutes: Int = 1) {
        val room = if (random) {
            host.ok(Cmd.ac_open_or_close, JSONObject().fluentPut("status", 1))
            ok(Cmd.find, JSONObject().fluentPut("type", 1).fluentPut("sex", 1))
            val no = account.roomNo ?: error("${account.userName}: no host found")
            ok(Cmd.find_star, JSONObject().fluentPut("roomNo", no))
            host.ok(Cmd.random_check_user, JSONObject().fluentPut("targetId", account.userId))
            no
        } else {
            val no = ok(Cmd.requestVideo, JSONObject().fluentPut("targetId", host.account.userId)).getJSONObject("info").getString("roomNo")
            host.ok(Cmd.changeVideo, JSONObject().fluentPut("roomNo", no).fluentPut("status", 2))
            no
        }
        ok(Cmd.video_time_pay, JSONObject().fluentPut("roomNo", room).fluentPut("type", 2))
        repeat(minutes - 1) {
            // the paid time runs out (a minute passes) and the next minute is paid
            server.state.rooms.getValue(room).apply {
                lastCharge -= server.state.billingSeconds * 1000L
                talkStart -= server.state.billingSeconds * 1000L
            }
            ok(Cmd.video_time_pay, JSONObject().fluentPut("roomNo", room).fluentPut("type", 1))
        }
        ok(Cmd.find_exit, JSONObject().fluentPut("roomNo", room))
        if (random) host.ok(Cmd.ac_open_or_close, JSONObject().fluentPut("status", 0))
    }

    fun sendText(toAccid: String, text: String) =
        sendMessage(toAccid, JSONObject().fluentPut("type", "text").fluentPut("content", text))

    fun sendCustom(toAccid: String, content: String?, attachJson: String) =
        sendMessage(toAccid, JSONObject().fluentPut("type", "custom").fluentPut("content", content).fluentPut("attach", attachJson))

    private fun sendMessage(toAccid: String, msg: JSONObject) {
        msg["uuid"] = java.util.UUID.randomUUID().toString().replace("-", "")
        msg["time"] = System.currentTimeMillis()
        line(JSONObject().fluentPut("op", "msg").fluentPut("to", toAccid).fluentPut("msg", msg))
    }

    /** Sends a custom notification to the account. */
    fun notify(toAccid: String, content: String) =
        line(JSONObject().fluentPut("op", "notify").fluentPut("to", toAccid).fluentPut("content", content))

    fun awaitMessage(seconds: Long = 10, match: (JSONObject) -> Boolean): JSONObject =
        await(seconds, "message", received, match)

    fun awaitNotification(seconds: Long = 10, match: (JSONObject) -> Boolean): JSONObject =
        await(seconds, "notification", notified, match)

    fun awaitPush(cmd: Int, seconds: Long = 10): Push =
        await(seconds, "push $cmd", pushed) { it.cmd == cmd }

    private fun <T> await(seconds: Long, what: String, list: List<T>, match: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + seconds * 1000
        synchronized(lock) {
            while (true) {
                list.firstOrNull(match)?.let { return it }
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) break
                lock.wait(left)
            }
        }
        fail("${account.userName}: no $what matched in ${seconds}s; got $list")
        throw IllegalStateException()
    }

    override fun close() {
        runCatching { socket.close() }
        runCatching { im.close() }
    }

    private fun line(json: JSONObject) {
        synchronized(imOut) {
            imOut.write((json.toJSONString() + "\n").toByteArray(Charsets.UTF_8))
            imOut.flush()
        }
    }

    private fun readFrames() {
        val input = DataInputStream(socket.getInputStream())
        val head = ByteArray(12)
        while (true) {
            input.readFully(head)
            val b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            val total = b.getInt(0)
            val cmd = b.getInt(4)
            val rid = b.getShort(8).toInt() and 0xffff
            val body = ByteArray(total - 12)
            input.readFully(body)
            val envelope = JSON.parseObject(String(body, Charsets.UTF_8))
            val answer = if (rid == XdServer.PUSH_RID) null else waiting.remove(rid)
            if (answer != null) answer.complete(envelope) else added(pushed, Push(cmd, envelope))
        }
    }

    private fun readLines() {
        val reader = BufferedReader(InputStreamReader(im.getInputStream(), Charsets.UTF_8))
        while (true) {
            val json = JSON.parseObject(reader.readLine() ?: return)
            when (json.getString("op")) {
                "login" -> imLogin.complete(json.getBooleanValue("ok"))
                "msg" -> added(received, JSONObject(json.getJSONObject("msg")).fluentPut("from", json.getString("from")))
                "notify" -> added(notified, JSONObject().fluentPut("from", json.getString("from")).fluentPut("content", json.getString("content")))
            }
        }
    }

    private fun <T> added(list: MutableList<T>, item: T) {
        list.add(item)
        synchronized(lock) { lock.notifyAll() }
    }

    private fun daemon(name: String, body: () -> Unit) {
        Thread({ runCatching(body) }, name).apply { isDaemon = true }.start()
    }

    private fun imLogin(): Boolean {
        line(JSONObject().fluentPut("op", "login").fluentPut("account", account.neteaseAccid).fluentPut("token", account.neteaseToken))
        return imLogin.get(10, TimeUnit.SECONDS)
    }

    companion object {
        /** The app's own host name; the hosts file maps it to this machine. */
        const val HOST = "api-host.example"
        const val PASSWORD = "secret1"

        /**
         * The e-mail account (made with password "secret1" when missing; [setup] runs on it
         * first), logged in over the socket with `login` and over the IM relay.
         */
        fun login(server: XdServer, email: String, setup: (ServerState.Account) -> Unit = {}): Peer {
            val account = server.state.find(ReqLogin.email, email) ?: server.state.create(ReqLogin.email, email, PASSWORD)
            setup(account)
            val peer = Peer(server, account)
            val answer = peer.request(Cmd.login, JSONObject().fluentPut("userName", email).fluentPut("password", PASSWORD)
                .fluentPut("userState", ReqLogin.email))
            val status = answer.getJSONObject("response_header").getIntValue("status")
            if (status != 0) { peer.close(); error("peer $email: login refused: $answer") }
            if (!peer.imLogin()) { peer.close(); error("peer $email: IM login refused") }
            return peer
        }
    }
}
