package com.draletia.xd

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActMy
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.DiamondStoreActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import xdserver.ServerState

/** Screen helpers of the task, ranking and invite tests: rows of lists, and taps spaced as a user's. */

/** Starts the app with the account and opens the "me" page from the Find tab's picture. */
fun AppTest.openMy(email: String, setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
    val account = cachedAccount(email, setup = setup)
    start { runner.top is ActMain && appViewModel.isLogin() }
    runner.tap("ivPic") { runner.top is ActMy }
    return account
}

/** The view [childId] (the row itself when null) in row [row] of the list [listId] inside the shown view [parentId]. */
fun AppRunner.row(parentId: String, listId: String, row: Int, childId: String?): View? {
    val res = top!!.resources
    val pkg = top!!.packageName
    val list = view(parentId).findViewById<RecyclerView>(res.getIdentifier(listId, "id", pkg)) ?: return null
    if (row >= (list.adapter?.itemCount ?: 0)) return null
    if (list.findViewHolderForAdapterPosition(row) == null) {
        // as a user scrolls the list to the row
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
    }
    val item = list.findViewHolderForAdapterPosition(row)?.itemView ?: return null
    return if (childId == null) item else item.findViewById(res.getIdentifier(childId, "id", pkg))
}

/** Taps the view as [tap] does, after the pause a user leaves between taps (the app drops taps closer than 2 s). */
fun AppRunner.press(idName: String, seconds: Long = 3, done: () -> Boolean = NEVER): AppRunner {
    Thread.sleep(2100)
    return tap(idName, seconds, done)
}

fun AppRunner.tapRow(parentId: String, listId: String, index: Int, childId: String?, seconds: Long = 3, done: () -> Boolean = NEVER) {
    Thread.sleep(2100)
    val v = row(parentId, listId, index, childId) ?: error("no row $index in #$listId:\n" + describe(top!!.window.decorView))
    assertTrue(v.tapAsUser())
    runUntil(seconds, done)
}

/** ActPay.newInstance opens the pay screen or, outside normal mode, the diamond store. */
fun AppRunner.inStore() = top is ActPay || top is DiamondStoreActivity

inline fun <reified T : BasePopupView> AppRunner.shown(): T? = Screen.popup<T>(top!!)
