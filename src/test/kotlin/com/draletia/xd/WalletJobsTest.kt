package com.draletia.xd

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.draletia.xd.base.appViewModel
import com.draletia.xd.my.DiamondStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Wallet, store and billing, run from ActLaunch with a cached account against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : AppTest() {
    @Before
    fun unpaidStore() = BillingStandIn.reset()

    /** Logged in on the main screen. */
    private fun main(email: String, setup: (xdserver.ServerState.Account) -> Unit = {}): xdserver.ServerState.Account {
        val acc = cachedAccount(email, setup = setup)
        start { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return acc
    }

    /** Taps the item at [index] of the list with that id name. */
    private fun tapItem(listId: String, index: Int, seconds: Long = 3, done: () -> Boolean = { false }) {
        val list = runner.view(listId) as RecyclerView
        runner.runUntil(5) { list.childCount > index }
        val item = list.getChildAt(index) ?: error("no item $index in #$listId:\n" + runner.describe(list))
        assertTrue(item.performClick())
        runner.runUntil(seconds, done)
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun rechargeDiamondsThroughGooglePlay() {
        val acc = main("rich@example.org")
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "0" }
        BillingStandIn.setPaid(true)
        tapItem("recyleView", 1) { runner.text("tv_blance") == "550" }
        assertEquals("550", runner.text("tv_blance"))
        assertEquals(550L, acc.diamond)
        assertEquals(550L, appViewModel.diamondLong)
        assertTrue("the purchase is consumed", BillingStandIn.held().isEmpty())
    }
}
