package com.draletia.xd

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.draletia.xd.base.appViewModel
import android.webkit.WebView
import com.draletia.xd.dialog.DialogCoinToDiamond
import com.draletia.xd.dialog.DialogFreeDiamond
import com.draletia.xd.dialog.DialogPayResult
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.DiamondStoreActivity
import com.draletia.xd.my.FragDiamondStoreIm
import org.robolectric.Shadows.shadowOf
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
    private fun main(email: String, claimed: Boolean = true, setup: (xdserver.ServerState.Account) -> Unit = {}): xdserver.ServerState.Account {
        val acc = cachedAccount(email) {
            if (claimed) it.receiveFreeDaimond = 1
            setup(it)
        }
        start { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return acc
    }

    /** Taps the item at [index] of the list with that id name. */
    private fun tapItem(listId: String, index: Int, seconds: Long = 3, done: () -> Boolean = { false }) {
        val list = runner.view(listId) as RecyclerView
        runner.runUntil(10) { list.childCount > index }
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

    @Test
    fun unpaidGooglePurchaseCreditsNothing() {
        val acc = main("cancel@example.org")
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "0" }
        // the app takes one pay tap and shows one toast each 2 s (ClickUtil)
        Thread.sleep(2100)
        tapItem("recyleView", 0, 5) { toast() != null }
        assertEquals(runner.top!!.getString(R.string.pay_cancel), toast())
        val order = server.state.orders.values.single { it.userId == acc.userId }
        runner.runUntil(3) { order.failCode != 0 }
        assertEquals(0L, acc.diamond)
        assertEquals("0", runner.text("tv_blance"))
        assertEquals("payMsgError reports the user's cancel", 1, order.failCode)
        assertTrue(!order.done)
    }

    /** The diamond page of ActPay (card tab first), where the ids are its own. */
    private fun diamondPage(): View =
        (runner.top as ActPay).supportFragmentManager.fragments.filterIsInstance<FragDiamondStoreIm>().single().requireView()

    @Test
    fun rechargeDiamondsByCardCheckout() {
        val acc = main("card@example.org") { it.showThird = 1 }
        runner.tap("flDiamond") { runner.top is ActPay }
        runner.runUntil(1)
        val list = diamondPage().findViewById<RecyclerView>(R.id.recyleView)
        runner.runUntil(5) { list.childCount > 0 }
        assertTrue(list.getChildAt(0).performClick())
        runner.runUntil(5) { runner.top is ActWeb }
        val web = runner.top as ActWeb
        val page = shadowOf(web.findViewById<WebView>(R.id.webView))
        val order = server.state.orders.values.single { it.userId == acc.userId }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("orderId=" + order.id))
        // The checkout takes the payment, then its page reports back to the app.
        server.state.paid(order.id)
        val js = page.getJavascriptInterface("android")
        js.javaClass.getMethod("callPayResult", String::class.java).invoke(js, order.id)
        runner.runUntil(8) { Screen.popup<DialogPayResult>(web) != null }
        assertEquals(web.getString(R.string.pay_succ), runner.text("tv_title"))
        assertEquals(100L, acc.diamond)
    }

    @Test
    fun buyVipSubscription() {
        val acc = main("vip@example.org")
        runner.tap("ivVip") { Screen.popup<DialogVip>(runner.top!!) != null }
        BillingStandIn.setPaid(true)
        runner.runUntil(1)
        runner.tap("tv_pay", 5) { Screen.popup<DialogVip>(runner.top!!) == null }
        assertEquals(3, acc.vipType)
        assertTrue(acc.vipEndTime > System.currentTimeMillis())
        assertEquals(3, appViewModel.userInfo.vipType)
        runner.runUntil(2) { BillingStandIn.held().all { it.isAcknowledged } }
        assertTrue("the subscription is acknowledged", BillingStandIn.held().single().isAcknowledged)
    }

    @Test
    fun claimNewUserFreeDiamondsOnce() {
        val acc = server.state.create(com.draletia.xd.model.request.ReqLogin.email, "new@example.org", "secret1")
        com.draletia.xd.utils.CacheLoginPricy.setValue(true)
        start { runner.top is com.draletia.xd.login.LoginActivity }
        runner.tap("login_sign_in") { runner.top is com.draletia.xd.login.ActSignIn }
        runner.type("sign_email_edit", "new@example.org").type("sign_pass_edit", "secret1").runUntil(1)
        runner.tap("login_sign_in", 10) { runner.top is ActMain && Screen.popup<DialogFreeDiamond>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("tv_get_dimond") { Screen.popup<DialogFreeDiamond>(runner.top!!) == null }
        assertEquals(server.state.freeDiamonds.toLong(), acc.diamond)
        assertEquals(1, acc.receiveFreeDaimond)
        assertEquals(1, appViewModel.userInfo.receiveFreeDaimond)
    }

    @Test
    fun exchangeCoinsForDiamondsWithinTheBalance() {
        val acc = main("coins@example.org") { it.showThird = 1; it.coins = 2600 }
        runner.tap("flDiamond") { runner.top is ActPay }
        runner.runUntil(1)
        assertTrue(diamondPage().findViewById<View>(R.id.tvExch).performClick())
        runner.runUntil(3) { Screen.popup<DialogCoinToDiamond>(runner.top!!) != null }
        assertEquals("100", runner.text("tv_number"))
        runner.runUntil(1)
        runner.tap("tv_ok") { Screen.popup<DialogCoinToDiamond>(runner.top!!) == null }
        assertEquals(100L, acc.diamond)
        assertEquals(2600L - 1300L, acc.coins)
        // The coins were spent elsewhere meanwhile: the server refuses the next exchange.
        runner.runUntil(3)
        assertTrue(diamondPage().findViewById<View>(R.id.tvExch).performClick())
        runner.runUntil(3) { Screen.popup<DialogCoinToDiamond>(runner.top!!) != null }
        acc.coins = 500
        runner.runUntil(1)
        runner.tap("tv_ok") { toast() == "Not enough coins" }
        assertEquals("Not enough coins", toast())
        assertEquals(100L, acc.diamond)
        assertEquals(500L, acc.coins)
    }
}
