/*
 * Keeps one MINA socket connection to the server on a background thread, queues outgoing messages,
 * logs the account in and matches each reply to its callbacks by request id. run() builds the
 * connector and connects, then loops every 100 ms: it takes one queued MsgBody and writes or fails
 * it, depending on connection and login state, sends a heartbeat when due, fails requests older
 * than 8 s and reconnects while disconnected. performWrite records each non-heartbeat message in
 * timeOutMap under its rid, and onRead removes it and calls onSucc or onFail. closeSession fails
 * everything in flight, drops the queue and resets login, which leaves reconnecting to the loop.
 */
package com.draletia.xd.net

import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.response.RespRegister
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.utils.XDLogUtil
import me.hgj.jetpackmvvm.network.AppException
import org.apache.mina.core.filterchain.IoFilter
import org.apache.mina.core.filterchain.IoFilterAdapter
import org.apache.mina.core.future.ConnectFuture
import org.apache.mina.core.service.IoConnector
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.ProtocolCodecFilter
import org.apache.mina.transport.socket.nio.NioSocketConnector
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class ConnectionNetwork : Thread(), SocketCallback {
    private var mConnection: IoConnector? = null
    private var mSession: IoSession? = null
    private var future: ConnectFuture? = null
    private var isConnect = false
    var isRunning = false

    /**
     * Reset to 0 by every incoming reply in onRead and by cleanAllTimeOut, so only timeouts with
     * no answer between them accumulate.
     */
    private var timeoutCount = 0 //累计超时数,超过3次则重连
    /**
     * Uptime in ms of the last heartbeat; starting at 0 makes the first heartbeat go out as soon
     * as uptime passes 90 s.
     */
    private var timer = 0L //心跳计时

    /**
     * In-flight requests keyed by rid, filled on the loop thread and emptied from onRead; a second
     * write with the same rid replaces the earlier entry, whose callbacks then never run.
     */
    var timeOutMap: ConcurrentMap<Int, MsgBody> = ConcurrentHashMap()
    /**
     * Guarded by synchronizing on the list itself: post appends, the loop pops one per pass,
     * closeSession clears it.
     */
    private val queue: LinkedList<MsgBody> = LinkedList()

    private val TAG = "ConnectionNetwork:"
    private var longTime = 0L
    /**
     * Moves UNLOGIN to LOGINING only in login(), then to LOGINED or back to UNLOGIN through
     * loginStatu(Boolean).
     */
    private var loginStatu = UNLOGIN
    /**
     * Age in ms after which the loop fails an in-flight request with NetError.
     */
    private val timeOut = 8000L
    var rid = 1

    override fun run() {
        try {
            isRunning = true
            mConnection = NioSocketConnector()
            mConnection?.connectTimeoutMillis = 10000L
            mConnection?.sessionConfig?.readBufferSize = 10240
            mConnection?.filterChain?.addLast("codec", ProtocolCodecFilter(ByteArrayCodecFactory()))
            mConnection?.handler = DefaultHandler(this)
            // Added first in the chain; when the session drops while running, it resets state so
            // the loop's 3 s reconnect check takes over.
            mConnection?.filterChain?.addFirst("reconnect", object : IoFilterAdapter() {
                override fun sessionClosed(nextFilter: IoFilter.NextFilter?, session: IoSession?) {
                    XDLogUtil.input(TAG + "close socket sessionClosed")
                    if (isRunning && (isConnect || isAccountLogined())) {
                        closeSession()
                    }
                    nextFilter?.sessionClosed(session)
                }
            })
            toConnect()
        } catch (e: Exception) {
            // The loop below still runs after a setup failure and keeps calling connect() every 3
            // s.
            loginStatu(false)
            XDLogUtil.input("$TAG*** init error ***")
        }

        try {
            XDLogUtil.input("$TAG start loop")
            var lasttime = 0L
            while (isRunning) {
                // At most one message leaves per pass, and each pass sleeps 100 ms, so sending
                // tops out near ten messages a second.
                val pop = synchronized(queue) {
                    if (queue.isEmpty()) {
                        null
                    } else {
                        queue.pop()
                    }
                }
                if (pop != null) {
                    if (isConnect) {
                        // A needLogin message popped before login completes is failed, not
                        // requeued, and starts a login unless one is already in progress.
                        if (pop.needLogin) {
                            if (isAccountLogined()) {
                                performWrite(pop)
                            } else {
                                createFail(pop)
                                if (!isAccountLogining()) login()
                            }
                        } else {
                            performWrite(pop)
                        }
                    } else {
                        XDLogUtil.input("$TAG run 未连接")
                        createFail(pop)
                    }
                }
                beatHeart()

                // Example: a request stamped at time 1000 is failed on the first pass after time
                // 9000.
                if (timeOutMap.size > 0) {
                    val now = System.currentTimeMillis()
                    val iterator = timeOutMap.entries.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.value.time + timeOut < now) {
                            timeoutCount++
                            XDLogUtil.input("${TAG}run 超时未回调" + item.value.cmd + ",次数:" + timeoutCount)
                            createFail(item.value, NetError)
                            iterator.remove()
                        }
                    }
                    // Checked after the sweep, so the sweep that brings the count to 4 also closes
                    // the session.
                    if (timeoutCount > 3) {
                        closeSession()
                    }
                }

                // lasttime starts at 0, so the first retry is immediate; connect() then blocks
                // this loop until the connect future completes, up to the 10 s connect timeout.
                if (!isConnect && System.currentTimeMillis() - lasttime > 3 * 1000) {
                    lasttime = System.currentTimeMillis()
                    connect()
                }

                sleep(100)
            }

        } catch (e: Exception) {
            isConnect = false
            isRunning = false
            mConnection?.dispose()
            mSession = null
            XDLogUtil.input("$TAG" + "thread error ***$e")
        } finally {
            isConnect = false
            isRunning = false
            mConnection?.dispose()
            XDLogUtil.input("$TAG*** thread exit ***")
        }
    }

    /**
     * Retries every 3 s until connected or stopped; sleep is Thread.sleep, so it pauses whichever
     * thread calls this.
     */
    fun toConnect() {
        XDLogUtil.input("${TAG}toConnect")
        var i = 0
        try {
            while (isRunning && mConnection != null && !connect()) {
                XDLogUtil.input("${TAG}*** reConnect fail count: $i***")
                i++
                sleep(3 * 1000)
            }
        } catch (e: Exception) {
            XDLogUtil.input("${TAG}*** reConnect error *** ${e.message}")
        }
    }

    /**
     * Only tears down; the run loop reconnects within about 3 s.
     */
    fun reNet() {
        closeSession()
    }

    /**
     * Waits for the connect future, stores the session and starts login on success; any exception
     * counts as a failed attempt.
     */
    private fun connect(): Boolean {
        try {
            val host = Api.socketHost()
            XDLogUtil.input("${TAG}*** to connect *** $host")
            future = mConnection?.connect(InetSocketAddress(host, Api.port()))
            future?.awaitUninterruptibly()
            mSession = future?.session
            isConnect = mSession != null && mSession?.isConnected ?: false
            XDLogUtil.input("${TAG}*** connect  $isConnect ***")
            if (isConnect) login()
        } catch (e: Exception) {
            XDLogUtil.input("${TAG}*** connect error2 ***$e")
            return false
        }
        return isConnect
    }

    /**
     * Needs a cached userId of at least 1, a live connection and UNLOGIN state. The login message
     * goes straight to performWrite, past the queue and its needLogin check, and success moves the
     * state to LOGINED while failure returns it to UNLOGIN.
     */
    fun login() {
        val userInfo = CacheTokenUtil.getValue()
        if (userInfo.userId < 1) return
        if (!isConnect || loginStatu != UNLOGIN) return

        loginStatu = LOGINING
        longTime = System.currentTimeMillis()

        val reqLogin = ReqLogin()
        reqLogin.userName = userInfo.userName
        reqLogin.userState = userInfo.userState
        reqLogin.justOpen = appViewModel.justOpen

        val msgBody = MsgBody(Cmd.hintLogin, reqLogin, onSucc = { res ->
            appViewModel.justOpen = false

            loginStatu(true)
            val json = res.json
            val type = object : TypeToken<RespRegister>() {}.type
            // 非对象格式的数据按空对象解析
            val register: RespRegister = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                JSON.parseObject(json, type)
            } else {
                JSON.parseObject("{}", type)
            }
            appViewModel.resetUserInfo(register.userInfo)
            // 更新是否正在下播
            if (register.userInfo.talentUser) {
                // 是否在直播中
                val ifBegin = register.userInfo.ifBegin == 1

                // Runs whenever server and local state disagree in either direction; doAcClose is
                // called even when the server reports live and the local side is closed.
                if (VideoChatManager.isAcOpen() != ifBegin) {
                    // 重置断网下播
                    XDLogUtil.input("ConnectionNetwork login 断网下播  -->215")
                    VideoChatManager.doAcClose()
                    EventBus.getDefault().post(EventMsg.MsgAcClose())
                }
            }
        }, onFail = {
            loginStatu(false)
            appViewModel.doError(true, it)
        })
        // Kept in 1..99; the login message's reply is found in onRead by this rid.
        if (rid > 99) rid = 1
        msgBody.rid = rid
        performWrite(msgBody)
    }

    /**
     * Heartbeats posted while disconnected are dropped silently; every other message gets an
     * immediate onFail. needLogin is only checked when the loop pops the message.
     */
    fun post(body: MsgBody) {
        if (!isConnect) {
            if (body.cmd != Cmd.heart_beat) {
                createFail(body)
            }
        } else {
            synchronized(queue) {
                queue.add(body)
            }
        }
    }

    /**
     * Defaults to DataError and the localized no-network text, falling back to fixed English text
     * when the application is unavailable.
     */
    fun createFail(
        msgbody: MsgBody,
        code: Int = DataError,
        str: String = appViewModel.mApplication?.getString(R.string.No_network)
            ?: "Poor signal, try later.", errorData: String = "{}"
    ) {
        XDLogUtil.input("${TAG}错误回调:" + str + ":" + msgbody.cmd)
        msgbody.onFail(
            AppException(code, str, errorData)
        )
    }


    /**
     * A LOGINING state older than 30 s flips back to UNLOGIN; example: longTime 10000, now 40001
     * returns false, so the loop calls login() again.
     */
    private fun isAccountLogining(): Boolean {
        if (loginStatu == LOGINING && System.currentTimeMillis() - longTime > 30 * 1000) {//登录中多30秒,容错处理
            longTime = 0L
            loginStatu(false)
        }
        return loginStatu == LOGINING
    }

    fun isAccountLogined(): Boolean {
        return loginStatu == LOGINED
    }

    /**
     * Synchronized on this instance; the time stamp set here is what the loop's 8 s sweep measures
     * against.
     */
    @Synchronized
    private fun performWrite(msgbody: MsgBody?) {
        if (null == msgbody) {
            return
        }
        if (isConnect) {
            msgbody.time = System.currentTimeMillis()
            // Heartbeats are not tracked, so they never count as timeouts. Tracked before the
            // write: the answer may be read on MINA's thread before write() returns.
            if (msgbody.cmd != Cmd.heart_beat) timeOutMap[msgbody.rid] = msgbody
            mSession!!.write(msgbody)
        } else {
            XDLogUtil.input("${TAG}performWrite--> 未连接")
            createFail(msgbody)
        }
    }

    /**
     * In-flight requests get NetError callbacks, but queued messages are discarded without any
     * callback; isConnect false then lets the loop reconnect.
     */
    private fun closeSession() {
        XDLogUtil.input("$TAG to close session")
        cleanAllTimeOut()
        synchronized(queue) {
            queue.clear()
        }
        loginStatu(false)
        if (mSession != null) mSession?.closeNow()
        mSession = null
        isConnect = false
    }

    /**
     * Each pending request gets one NetError callback before removal, and the timeout counter
     * restarts.
     */
    private fun cleanAllTimeOut() {
        if (timeOutMap.size > 0) {
            val iterator = timeOutMap.entries.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                XDLogUtil.input(TAG + "断网回调:" + item.value.time)
                createFail(item.value, NetError)
                iterator.remove()
            }
        }
        timeoutCount = 0
        timeOutMap.clear()
    }

    fun loginStatu(succ: Boolean) {
        loginStatu = if (succ) LOGINED else UNLOGIN
    }

    /**
     * Uses uptime, not wall time, every 90 s; when disconnected the heartbeat is dropped but the
     * timer still advances, so the next one waits another 90 s.
     */
    private fun beatHeart() {
        val curT = SystemClock.uptimeMillis()// 无论如何确保至少一个心跳
        if (curT - timer > 3 * 30 * 1000) {
            timer = curT
            post(MsgBody(Cmd.heart_beat, BaseReq(), onSucc = {}, onFail = { }))
        }
    }

    /**
     * A rid missing from timeOutMap, such as a heartbeat, a timed-out request or a server push,
     * gives a null msgBody. No header fails the request; status 0 with a response calls onSucc
     * with the inner object, e.g. {"response_header":{"status":0},"response":{"a":1}} yields json
     * {"a":1}. Status 0 without a response calls nothing, and the entry is already gone so it
     * never times out. A nonzero status goes to the global error handler when unmatched, otherwise
     * to onFail with the server's code and errorInfo; a parse error gives DataError.
     */
    override fun onRead(netBody: NetBody) {
        XDLogUtil.e("Tagdata", "***Response cmd: ${netBody.cmd}, json: ${netBody.json} ***")
        timeoutCount = 0

        val msgBody: MsgBody? = if (timeOutMap.containsKey(netBody.rid)) {
            timeOutMap.remove(netBody.rid)
        } else null
        try {
            val resp = JSONObject(netBody.json)
            val header = resp.optJSONObject("response_header")
            if (header == null) {
                if (msgBody != null) createFail(msgBody)
                return
            }
            val status = header.optInt("status")
            val response = resp.optJSONObject("response")
            if (status == 0) {
                if (response != null && msgBody != null) {
                    msgBody.onSucc(NetInfoResponse(status, "", response.toString()))
                }
            } else {
                val errorInfo = header.optString("errorInfo", "")
                if (msgBody == null) {
                    appViewModel.doError(false, AppException(status, errorInfo, "{}"))
                } else {
                    createFail(msgBody, status, errorInfo, response?.toString() ?: "{}")
                }
            }
        } catch (e: Exception) {
            if (msgBody != null) {
                createFail(msgBody)
            }
            XDLogUtil.input("Tagdata", e.message)
        }

    }

    /**
     * isRunning is cleared first so the reconnect filter skips its own reset and the loop ends on
     * its next check.
     */
    fun exit() {
        isRunning = false
        closeSession()
    }

    companion object {
        const val DataError = -1
        const val NetError = -2
        private const val LOGINED = 1
        private const val UNLOGIN = 0
        private const val LOGINING = 2
    }
}
