package com.draletia.xd

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import xdserver.ServerState
import xdserver.XdServer
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheTokenUtil

/** What a user does on the screen: find a view by its id name, tap it, type into it, find a popup. */
object Screen {
    /** The views of the top activity's window, popups included, in tree order. */
    fun views(activity: Activity): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * The shown view with that id name, the newest popup's first (popups sit last in the decor); one in sight comes
     * before one that a pager keeps laid out beside the page the user sees.
     */
    fun find(activity: Activity, idName: String): View? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        if (id == 0) return null
        val shown = views(activity).filter { it.id == id && it.isShown }
        return shown.lastOrNull { it.getGlobalVisibleRect(Rect()) } ?: shown.lastOrNull()
    }

    /** The popup of that class that is showing, or null. */
    inline fun <reified T : BasePopupView> popup(activity: Activity): T? =
        views(activity).filterIsInstance<T>().lastOrNull { it.isShow }

    /**
     * Fails unless a user could hit [v]: once its scrolling parents have brought it into view, it is shown, has a
     * size and lies inside its window. With -Dtap.report=FILE a miss is written there and the test goes on.
     */
    fun assertTappable(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val root = v.rootView
        val seen = Rect()
        if (v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen) &&
            seen.intersect(0, 0, root.width, root.height)) return
        val name = if (v.id == View.NO_ID) v.javaClass.simpleName else runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        val screen = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }?.javaClass?.simpleName
        val miss = "$screen $name: ${v.width}x${v.height} px, seen ${if (v.isShown) seen.toShortString() else "not shown"} in a ${root.width}x${root.height} px window"
        val report = System.getProperty("tap.report")
        if (report == null) throw AssertionError("a user can't hit $miss")
        val at = Throwable().stackTrace.filter { it.className.substringBefore('$').endsWith("Test") }
        java.io.File(report).appendText("$miss <- ${at.lastOrNull()?.let { "${it.className.substringAfterLast('.').substringBefore('$')}.${it.methodName}" }} ${at.map { it.lineNumber }}\n")
    }
}

/** Taps this view as a user does: it must be one a user can hit ([Screen.assertTappable]). */
fun View.tapAsUser(): Boolean {
    Screen.assertTappable(this)
    return performClick()
}

fun AppRunner.view(idName: String): View {
    val activity = top ?: error("no activity is showing")
    return Screen.find(activity, idName) ?: error("no shown view #$idName on ${activity.javaClass.simpleName}:\n" +
        describe(activity.window.decorView))
}

/** Taps the view with that id name, then lets the app run [seconds] or until [done]. */
fun AppRunner.tap(idName: String, seconds: Long = 2, done: () -> Boolean = NEVER): AppRunner {
    val v = view(idName)
    Screen.assertTappable(v)
    assertTrue("#$idName takes no tap", v.performClick() || v.hasOnClickListeners())
    return runUntil(seconds, done)
}

fun AppRunner.type(idName: String, text: String): AppRunner {
    (view(idName) as TextView).setText(text)
    return runUntil(0)
}

fun AppRunner.text(idName: String): String = (view(idName) as TextView).text.toString()

/** The texts shown in the top activity's window, popups included. */
fun AppRunner.shownTexts(): List<String> =
    Screen.views(top ?: error("no activity is showing")).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

/** Opens the choice dialog of [idName] and picks the row that reads [name]. */
fun AppRunner.choose(idName: String, name: String) {
    com.draletia.xd.utils.ClickUtil.reset()
    tap(idName, 60) { Screen.popup<com.draletia.xd.dialog.DialogChoose>(top!!) != null }
    // the row may lie below the dialog's first screenful
    val index = Screen.popup<com.draletia.xd.dialog.DialogChoose>(top!!)!!.adapter.data.indexOfFirst { it.name == name }
    (Screen.views(top!!).last { it.id == R.id.rv && it.isShown } as androidx.recyclerview.widget.RecyclerView).scrollToPosition(index)
    runUntil(0)
    val label = Screen.views(top!!).first { it is TextView && it.isShown && it.id == R.id.tvName && it.text.toString() == name }
    val row = generateSequence(label) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
    com.draletia.xd.utils.ClickUtil.reset()
    assertTrue(row.tapAsUser())
    runUntil(1) { Screen.popup<com.draletia.xd.dialog.DialogChoose>(top!!) == null }
}

/** A test of a job: a fresh server stand-in, a clean app from ActLaunch, both ended afterwards. */
abstract class AppTest {
    lateinit var server: XdServer
    val runner = AppRunner()

    @Before
    fun startServer() {
        uncaught.clear()
        // the crash reporter that ActLaunch starts hands an uncaught throwable to the handler it found, else ends the process
        Thread.setDefaultUncaughtExceptionHandler(Uncaught)
        server = XdServer.start(XdServer.PORT)
        // as in a new process: the tap and request gates start at 0 (Robolectric's clock starts again each test, their
        // static times don't), and ActMain makes new call toasts (an earlier test's ringing call would block this test's)
        listOf("lastClickTime", "lastRequestTime", "lastPayTime", "lastToastTime").forEach {
            com.draletia.xd.utils.ClickUtil::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, 0L)
        }
        listOf("imCallIn", "imCallOut").forEach {
            com.draletia.xd.service.imcall.ImCallToastService::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun endRun() {
        runner.close()
        if (::server.isInitialized) server.stop()
        uncaught.firstOrNull()?.let { throw AssertionError("a thread of the app threw", it) }
    }

    /** Keeps what a thread threw and nothing caught: on a device the app would crash. */
    private object Uncaught : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            System.err.println("uncaught in ${t.name}: $e")
            uncaught.add(e)
        }
    }

    companion object {
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    }

    /** An e-mail account that the server holds and the app's cache names, as after a login. */
    fun cachedAccount(email: String, password: String = "secret1", setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val account = server.state.create(ReqLogin.email, email, password)
        setup(account)
        CacheTokenUtil.setValue(LoginTokenBean().apply {
            userId = account.userId
            userName = email
            userState = ReqLogin.email
            neteaseAccid = account.neteaseAccid
            neteaseToken = account.neteaseToken
        })
        // The account has been on this device before, so its install was attributed then.
        CacheAppUrlUtil.setInstall(true)
        return account
    }

    /**
     * Starts the app from ActLaunch and runs it until [done]. A start after [AppRunner.close] is a new process's:
     * its MyApplication starts the socket again (the first start's is already under way).
     */
    fun start(seconds: Long = 20, done: () -> Boolean): AppRunner {
        com.draletia.xd.base.appViewModel.startNetwork()
        runner.launch(ActLaunch::class.java).runUntil(seconds, done)
        return runner
    }
}
