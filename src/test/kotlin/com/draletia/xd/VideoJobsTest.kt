package com.draletia.xd

import android.view.View
import android.widget.TextView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogSex
import com.draletia.xd.utils.CacheFindFilterUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xdserver.ServerState

/** Main tabs, discovery, random match and the 1:1 video call, run from ActLaunch. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest : AppTest() {

    /** The shown views with that id name in the top activity's window, popups included. */
    private fun views(idName: String): List<View> {
        val activity = runner.top ?: error("no activity is showing")
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return Screen.views(activity).filter { it.id == id && it.isShown }
    }

    /** Taps the row (a view with id [rowId]) that shows [text]. */
    private fun tapRow(rowId: String, text: String, seconds: Long = 2, done: () -> Boolean = { false }) {
        val row = views(rowId).firstOrNull { r -> Screen.views(runner.top!!).any { v ->
            v is TextView && v.text.toString() == text && generateSequence(v.parent) { it.parent }.any { it === r } } }
            ?: error("no #$rowId shows \"$text\": ${runner.shownTexts()}")
        assertTrue(row.performClick())
        runner.runUntil(seconds, done)
    }

    private fun userOnMain(email: String = "ann@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        val user = cachedAccount(email) { it.sex = 1; it.diamond = 100; setup(it) }
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.runUntil(3) { runCatching { runner.view("llSex") }.isSuccess }
        return user
    }

    private fun host(email: String, name: String, sex: Int = 2, online: Boolean = true): ServerState.Account =
        server.state.create(10, email, "secret1").apply {
            nickName = name; this.sex = sex; talentUser = true; acOpen = online
        }

    @Test
    fun freeMatchesShownAndTheGenderFilterFollowsThePick() {
        val user = userOnMain()
        runner.runUntil(5) { runCatching { runner.view("llMathNum") }.isSuccess }
        assertEquals("free matches shown", "3", runner.text("tvMathNum"))

        runner.tap("llSex") { Screen.popup<DialogSex>(runner.top!!) != null }
        assertNotNull("sex picker shown", Screen.popup<DialogSex>(runner.top!!))
        tapRow("clParent", "Man")
        assertEquals(2, CacheFindFilterUtil.getValue().sex)
        Screen.popup<DialogSex>(runner.top!!)!!.dismiss()
        runner.runUntil(2)
        assertEquals("Man", runner.text("tvSex"))
    }
}
