package com.draletia.xd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.draletia.xd.model.request.ReqEmailCode
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.viewmodel.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import xdserver.XdServer

/** The condition of a plain wait: it never holds. */
val NEVER: () -> Boolean = { false }

/**
 * Does what Android does for the app under Robolectric: launches an activity, runs the main
 * looper, and starts each activity the app asks for, so that the program runs from its start.
 */
class AppRunner {
    val started = ArrayList<ActivityController<out Activity>>()

    /** The newest activity that is not finishing. */
    val top: Activity?
        get() = started.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    fun launch(cls: Class<out Activity>): AppRunner {
        start(Intent(RuntimeEnvironment.getApplication(), cls))
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Android's order: the old screen pauses, the new one starts and resumes, then the old one stops
        val prev = started.lastOrNull()?.takeIf { !it.get().isFinishing }
        prev?.pause()
        started.add(Robolectric.buildActivity(cls, intent).setup())
        prev?.stop()
    }

    /**
     * Runs the main looper until [done] holds or [seconds] pass, on the wall clock and on the app's
     * clock both (a loaded machine runs fewer rounds a second); starts requested activities. The app's
     * clock goes no further than [seconds] (a fast machine would run its timers ahead of the test's wait).
     * A wait for a condition gets twice the wall time (a loaded machine answers later); a plain wait does not.
     * The app's clock stands still while a request waits for the server (for up to 10 s), so that
     * on a slow machine the app's 8 s request timeout does not run out before the server answers.
     */
    fun runUntil(seconds: Long = 20, done: () -> Boolean = NEVER): AppRunner {
        val looper = shadowOf(Looper.getMainLooper())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.nanoTime() + Duration.ofSeconds(if (done === NEVER) seconds else 2 * seconds).toNanos()
        val appDeadline = android.os.SystemClock.uptimeMillis() + seconds * 1000
        var waitingSince = 0L
        while (System.nanoTime() < deadline || android.os.SystemClock.uptimeMillis() < appDeadline) {
            val waiting = runCatching { com.draletia.xd.base.appViewModel.connectionNetwork?.timeOutMap?.isNotEmpty() }.getOrNull() == true
            waitingSince = if (!waiting) 0L else if (waitingSince == 0L) System.nanoTime() else waitingSince
            if (waiting && System.nanoTime() - waitingSince < 10_000_000_000L || android.os.SystemClock.uptimeMillis() >= appDeadline) looper.idle()
            else looper.idleFor(Duration.ofMillis(100))
            var next = app.nextStartedActivity
            while (next != null) {
                if (next.component != null) start(next)
                next = app.nextStartedActivity
            }
            if (done()) break
            Thread.sleep(20)
        }
        looper.idle()
        return this
    }

    /**
     * What Android does once the top activity finishes: it pauses, the one beneath comes back (restart, resume),
     * then it stops and goes.
     */
    fun comeBack() {
        val gone = started.filter { it.get().isFinishing && !it.get().isDestroyed }
        gone.forEach { c ->
            if ((c.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) runCatching { c.pause() }
        }
        val c = started.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }
        if (c != null && !(c.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) c.restart().resume()
        gone.forEach { g ->
            runCatching {
                if ((g.get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) g.stop()
                g.destroy()
            }
        }
    }

    /** Ends the run: every started activity is destroyed and the socket thread stops. */
    fun close() {
        // as a user does, the test's end waits for the answers the app still waits for: they land on screens that are up
        runUntil(10) { runCatching { com.draletia.xd.base.appViewModel.connectionNetwork?.timeOutMap?.isEmpty() }.getOrNull() != false }
        started.asReversed().forEach { c ->
            val a = c.get()
            runCatching { if (!a.isDestroyed) { if (!a.isFinishing) c.pause().stop(); c.destroy() } }
        }
        started.clear()
        runCatching { com.draletia.xd.base.appViewModel.exitNet() }
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService::class.java).logout()
        // startNetwork may build a second connection before the first one runs, and a request still queued on the
        // main looper starts one: none may outlive the test (it would log in to the next test's server)
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.getAllStackTraces().keys.filterIsInstance<com.draletia.xd.net.ConnectionNetwork>().forEach { it.exit(); it.join(15000) }
        }
    }

    /** The view tree of [root]: class, id name, text and size, one line a view. */
    fun describe(root: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (root.visibility != View.VISIBLE) return out.toString()
        val id = if (root.id != View.NO_ID) runCatching { " #" + root.resources.getResourceEntryName(root.id) }.getOrDefault("") else ""
        val text = (root as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(root.javaClass.simpleName).append(id).append(text)
            .append(" [").append(root.width).append('x').append(root.height).append("]\n")
        if (root is ViewGroup) for (i in 0 until root.childCount) describe(root.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    companion object {
        /** Gets a code, registers and logs in through the app's LoginViewModel, as the sign-up screens do. */
        fun signUp(runner: AppRunner, server: XdServer, email: String, password: String) {
            val vm = ViewModelProvider(runner.top as ComponentActivity)[LoginViewModel::class.java]
            var mailed = false
            vm.getEmailCode(ReqEmailCode().apply { userName = email }) { mailed = true }
            runner.runUntil { mailed }
            vm.register(ReqRegister(), email, password, server.state.lastCode(email), true)
            runner.runUntil { vm.registerState.value != null }
            vm.login(email, password, ReqLogin.email)
            runner.runUntil { vm.userLiveData.value != null && CacheTokenUtil.getValue().userId > 0 }
        }
    }
}
