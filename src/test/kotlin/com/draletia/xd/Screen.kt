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
     * finger's room (12 dp each way, at least [minWidthDp] wide) and lies inside its window, and a touch at its centre
     * goes to it, to a view inside it or to a parent that takes the tap for it, not to another view that lies over it.
     * With -Dtap.report=FILE a miss is written there and the test goes on.
     */
    fun assertTappable(v: View, minWidthDp: Int = 0) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val root = v.rootView
        val seen = Rect()
        val inside = v.isShown && v.getGlobalVisibleRect(seen) && seen.intersect(0, 0, root.width, root.height) &&
            v.width >= maxOf(minWidthDp, 12) * v.resources.displayMetrics.density && v.height >= 12 * v.resources.displayMetrics.density
        val cover = if (inside) coverAtCentre(v) else null
        if (inside && cover == null) return
        val screen = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }?.javaClass?.simpleName
        val miss = "$screen ${label(v)}: " + if (cover != null) {
            val within = generateSequence(cover.parent as? View) { it.parent as? View }.firstOrNull { it.id != View.NO_ID }
            "another view that takes taps lies over the control's centre: ${label(cover)} (${cover.javaClass.simpleName}" +
                "${within?.let { " in " + label(it) } ?: ""}) at ${Rect().also { cover.getGlobalVisibleRect(it) }.toShortString()}, the control at ${seen.toShortString()}"
        } else "${v.width}x${v.height} px${if (minWidthDp > 0) " (a field needs $minWidthDp dp to type in)" else ""}, " +
            "seen ${if (v.isShown) seen.toShortString() else "not shown"} in a ${root.width}x${root.height} px window"
        val report = System.getProperty("tap.report")
        if (report == null) throw AssertionError("a user can't hit $miss")
        val at = Throwable().stackTrace.filter { it.className.substringBefore('$').endsWith("Test") }
        java.io.File(report).appendText("$miss <- ${at.lastOrNull()?.let { "${it.className.substringAfterLast('.').substringBefore('$')}.${it.methodName}" }} ${at.map { it.lineNumber }}\n")
    }

    private fun label(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName
        else runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    /** The view that takes a touch at [v]'s centre when that is neither [v], a view inside it nor a parent of it. */
    private fun coverAtCentre(v: View): View? {
        val p = floatArrayOf(v.width / 2f, v.height / 2f)
        var c = v
        while (c !== v.rootView) {
            c.matrix.mapPoints(p)
            val parent = c.parent as View
            p[0] += c.left - parent.scrollX
            p[1] += c.top - parent.scrollY
            c = parent
        }
        val hit = touched(c, p[0], p[1]) ?: return null
        val inV = generateSequence(hit) { it.parent as? View }.any { it === v }
        return hit.takeUnless { inV || generateSequence(v) { it.parent as? View }.any { it === hit } }
    }

    /** The view a touch at ([x], [y]) in [v]'s space goes to, as Android dispatches it (top child first), or null. */
    private fun touched(v: View, x: Float, y: Float): View? {
        if (v is ViewGroup) for (child in touchOrder(v)) {
            if (child.visibility != View.VISIBLE && child.animation == null) continue
            val p = floatArrayOf(x + v.scrollX - child.left, y + v.scrollY - child.top)
            if (!child.matrix.isIdentity) android.graphics.Matrix().also { child.matrix.invert(it) }.mapPoints(p)
            if (p[0] >= 0 && p[1] >= 0 && p[0] < child.width && p[1] < child.height) touched(child, p[0], p[1])?.let { return it }
        }
        return v.takeIf { takesTouch(it) }
    }

    private val drawingOrderEnabled = ViewGroup::class.java.getDeclaredMethod("isChildrenDrawingOrderEnabled").apply { isAccessible = true }

    /** [g]'s children in the order a touch tries them: by Z, else by custom drawing order, the last drawn first. */
    private fun touchOrder(g: ViewGroup): List<View> {
        val preordered = g.buildTouchDispatchChildList()
        val custom = preordered == null && drawingOrderEnabled.invoke(g) as Boolean
        val order = (0 until g.childCount).map { preordered?.get(it) ?: g.getChildAt(if (custom) g.getChildDrawingOrder(it) else it) }
        preordered?.clear()
        return order.asReversed()
    }

    /** Whether [v] keeps a touch that reaches it: a clickable or touch-listening view, a scrolling list, a popup's shade. */
    private fun takesTouch(v: View): Boolean = v.isClickable || v.isLongClickable || v.isContextClickable ||
        v.isEnabled && org.robolectric.Shadows.shadowOf(v).onTouchListener != null ||
        (v is android.widget.ScrollView || v is android.widget.HorizontalScrollView || v is androidx.core.widget.NestedScrollView) && (v as ViewGroup).childCount > 0 ||
        v is android.widget.AbsListView || v is androidx.viewpager.widget.ViewPager && (v.adapter?.count ?: 0) > 0 ||
        v is androidx.recyclerview.widget.RecyclerView && v.layoutManager?.run { canScrollVertically() || canScrollHorizontally() } == true ||
        v is BasePopupView && v.popupInfo?.run { isTouchThrough || isClickThrough } != true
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

/** Types [text] into the field with that id name: it must be one a user can hit, wide enough to type in. */
fun AppRunner.type(idName: String, text: String): AppRunner {
    val field = view(idName) as TextView
    Screen.assertTappable(field, minWidthDp = 48)
    field.setText(text)
    return runUntil(0)
}

fun AppRunner.text(idName: String): String = (view(idName) as TextView).text.toString()

/** The texts shown in the top activity's window, popups included. */
fun AppRunner.shownTexts(): List<String> =
    Screen.views(top ?: error("no activity is showing")).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

/**
 * Closes the popup of type T as a user does if it shows within [seconds]: once [idName] (its close button, or a guide's
 * page) is laid out and takes taps, taps it until the popup goes.
 */
inline fun <reified T : BasePopupView> AppRunner.closePopup(idName: String, seconds: Long = 2): AppRunner {
    runUntil(seconds) { Screen.popup<T>(top!!) != null && Screen.find(top!!, idName)?.run { hasOnClickListeners() && width > 0 } == true }
    for (i in 1..10) {
        if (Screen.popup<T>(top!!) == null) return this
        com.draletia.xd.utils.ClickUtil.reset()
        tap(idName, 1)
    }
    throw AssertionError("${T::class.java.simpleName} stays after ten taps on #$idName")
}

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
        account.receiveFreeDaimond = 1 // claimed on its first visit
        CacheAppUrlUtil.addTaskTime(account.userId) // the hub offered its first tasks today, on an earlier visit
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
