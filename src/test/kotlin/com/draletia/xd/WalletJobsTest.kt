/*
 * Drives the app's money flows end to end under Robolectric: each test seeds an account on the
 * in-process server, starts the app and reaches the screen it needs, taps through real views, and
 * then checks the server account, the app's view model and the shown text. Google Play purchases
 * go through BillingStandIn, whose paid flag decides whether a purchase sheet succeeds and whose
 * held list shows the purchases not yet consumed. Card checkout is driven by calling the web
 * page's JavaScript bridge by reflection after the server marks the order paid. ClickUtil.reset()
 * comes before taps that follow closely on another, and short runUntil pauses let dialogs settle
 * before the next tap.
 */
package com.draletia.xd

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.draletia.xd.base.appViewModel
import android.webkit.WebView
import com.draletia.xd.dialog.DialogCoinToDiamond
import com.draletia.xd.dialog.DialoBuyStoreProp
import com.draletia.xd.dialog.DialoBuyStorePropSucess
import com.draletia.xd.dialog.DialogDimonOff
import com.draletia.xd.dialog.DialogFirstCharge
import com.draletia.xd.dialog.DialogFreeDiamond
import com.draletia.xd.dialog.DialogPayResult
import com.draletia.xd.dialog.DialogSuperChat
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.dialog.DialogVipOff
import com.draletia.xd.main.ActFriends
import com.draletia.xd.main.ActMy
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.main.ActSearchFriend
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.my.ActPropStore
import com.draletia.xd.my.ActVipDes
import com.draletia.xd.my.BillingActivity
import com.draletia.xd.my.FragCoinStore
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActPayReturn
import com.draletia.xd.my.DiamondStoreActivity
import com.draletia.xd.my.FragDiamondStoreIm
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Wallet, store and billing, run from ActLaunch with a cached account against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : AppTest() {
    /**
     * Resets billing before each test so a paid flag or held purchases can't carry over; tests
     * that want purchases to succeed call setPaid(true) themselves.
     */
    @Before
    fun unpaidStore() = BillingStandIn.reset()

    /** Logged in on the main screen. */
    private fun main(email: String, setup: (xdserver.ServerState.Account) -> Unit = {}): xdserver.ServerState.Account {
        // setup runs on the server account before the start, so seeded balances are what the app
        // first loads.
        val acc = cachedAccount(email, setup = setup)
        // Both conditions are awaited, so the test never goes on before the view model reports the
        // login.
        start { runner.top is ActMain && appViewModel.isLogin() }
        // Putting the top activity in the message shows where the start stopped if it never
        // reached ActMain.
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return acc
    }

    /** Signs in on the login screen, as the start's offers show after a sign-in. */
    private fun signIn(email: String, setup: (xdserver.ServerState.Account) -> Unit = {}): xdserver.ServerState.Account {
        // Unlike main, the account exists only on the server, so the app opens at LoginActivity
        // and the offers that follow a sign-in get their turn.
        val acc = server.state.create(ReqLogin.email, email, "secret1")
        // Marks the free diamonds as claimed (1, the value claimNewUserFreeDiamondsOnce sees after
        // a claim), so that popup isn't part of these sign-ins.
        acc.receiveFreeDaimond = 1
        // setup runs after that mark, so a test can still change it.
        setup(acc)
        start { runner.top is com.draletia.xd.login.LoginActivity }
        // The user agreed to the rules on an earlier visit.
        com.draletia.xd.utils.CacheLoginPricy.setValue(true)
        // The first tap on this id opens the sign-in form; the same id name is tapped again on
        // ActSignIn to submit.
        runner.tap("login_sign_in") { runner.top is com.draletia.xd.login.ActSignIn }
        // One second lets the typed text settle before submitting.
        runner.type("sign_email_edit", email).type("sign_pass_edit", "secret1").runUntil(1)
        // The 10 s limit covers the server round trip and the start flow up to ActMain.
        runner.tap("login_sign_in", 10) { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        return acc
    }

    /** Taps the item at [index] of the list with that id name. */
    private fun tapItem(listId: String, index: Int, seconds: Long = 3, done: () -> Boolean = NEVER) {
        // The list may still be inflating inside its activity or fragment, so the test waits for
        // it before looking it up.
        runner.runUntil(10) { Screen.find(runner.top!!, listId) != null }
        val list = runner.view(listId) as RecyclerView
        // index counts laid-out children, so enough rows must be laid out before one is picked.
        runner.runUntil(10) { list.childCount > index }
        // On a missing row the error message carries the described list, which shows what was laid
        // out.
        val item = list.getChildAt(index) ?: error("no item $index in #$listId:\n" + runner.describe(list))
        // Clears the click throttle so this tap isn't dropped as a repeat of an earlier one.
        ClickUtil.reset()
        // The tap's result is asserted, so a refused tap fails here rather than as a timeout
        // later.
        assertTrue(item.tapAsUser())
        // seconds caps the wait and done ends it early.
        runner.runUntil(seconds, done)
    }

    /**
     * Text of the latest toast, or null when none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun rechargeDiamondsThroughGooglePlay() {
        // Nothing is seeded, so the balance starts at 0.
        val acc = main("rich@example.org")
        // With showThird left unset the diamond button opens DiamondStoreActivity; the tests that
        // set showThird = 1 get ActPay instead.
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "0" }
        // Set only after the store has loaded, so the purchase tap is what meets a paid sheet.
        BillingStandIn.setPaid(true)
        // The second row is bought; the wait ends when the shown balance becomes 550.
        tapItem("recyleView", 1) { runner.text("tv_blance") == "550" }
        assertEquals("550", runner.text("tv_blance"))
        // The credit is checked on the server account, in the view model and on screen.
        assertEquals(550L, acc.diamond)
        assertEquals(550L, appViewModel.diamondLong)
        // An empty held list means the app consumed the purchase after the credit.
        assertTrue("the purchase is consumed", BillingStandIn.held().isEmpty())
    }

    @Test
    fun unpaidGooglePurchaseCreditsNothing() {
        val acc = main("cancel@example.org")
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "0" }
        // the app takes one pay tap and shows one toast each 2 s (ClickUtil)
        Thread.sleep(2100)
        // With billing unpaid the sheet fails, so the wait ends on any toast.
        tapItem("recyleView", 0, 5) { toast() != null }
        // The toast is the cancel text, even though the failure came from an unpaid sheet rather
        // than a press on cancel.
        assertEquals(runner.top!!.getString(R.string.pay_cancel), toast())
        // single() requires the tap to have created exactly one order for this user.
        val order = server.state.orders.values.single { it.userId == acc.userId }
        // The failure may reach the server after the toast shows, so failCode is awaited before it
        // is checked.
        runner.runUntil(3) { order.failCode != 0 }
        assertEquals(0L, acc.diamond)
        assertEquals("0", runner.text("tv_blance"))
        assertEquals("payMsgError reports the user's cancel", 1, order.failCode)
        // The order stays open and nothing was credited.
        assertTrue(!order.done)
    }

    /** The diamond page of ActPay (card tab first), where the ids are its own. */
    private fun diamondPage(): View =
        (runner.top as ActPay).supportFragmentManager.fragments.filterIsInstance<FragDiamondStoreIm>().single().requireView()

    @Test
    fun rechargeDiamondsByCardCheckout() {
        // showThird = 1 makes the diamond button open ActPay, whose card tab comes first.
        val acc = main("card@example.org") { it.showThird = 1 }
        runner.tap("flDiamond") { runner.top is ActPay }
        // Gives ActPay time to attach its fragments before diamondPage looks them up.
        runner.runUntil(1)
        // The list is looked up inside the diamond fragment because the coin page uses the same
        // recyleView id.
        val list = diamondPage().findViewById<RecyclerView>(R.id.recyleView)
        runner.runUntil(5) { list.childCount > 0 }
        assertTrue(list.getChildAt(0).tapAsUser())
        // Tapping a card row makes an order on the server and opens the checkout in ActWeb.
        runner.runUntil(5) { runner.top is ActWeb }
        val web = runner.top as ActWeb
        val page = shadowOf(web.findViewById<WebView>(R.id.webView))
        val order = server.state.orders.values.single { it.userId == acc.userId }
        // The loaded URL must end with this order's id, tying the checkout page to the order the
        // server issued.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("orderId=" + order.id))
        // The checkout takes the payment, then its page reports back to the app.
        server.state.paid(order.id)
        // The page's bridge is registered under the name "android"; its method is found and called
        // by reflection, as the page's own script would call it.
        val js = page.getJavascriptInterface("android")
        js.javaClass.getMethod("callPayResult", String::class.java).invoke(js, order.id)
        // DialogPayResult shows as a popup over the web activity.
        runner.runUntil(8) { Screen.popup<DialogPayResult>(web) != null }
        assertEquals(web.getString(R.string.pay_succ), runner.text("tv_title"))
        // The credit follows the server's check that the order is paid; buyCoinsByCardCheckout
        // shows an unpaid report crediting nothing.
        assertEquals(100L, acc.diamond)
    }

    @Test
    fun buyVipSubscription() {
        // The 40 seeded diamonds let the tier's credit show as an addition: 40 + 9600 = 9640.
        val acc = main("vip@example.org") { it.diamond = 40 }
        // ivVip on the main screen opens the DialogVip sheet.
        runner.tap("ivVip") { Screen.popup<DialogVip>(runner.top!!) != null }
        BillingStandIn.setPaid(true)
        runner.runUntil(1)
        // The wait ends only when the sheet has closed and both the server and the view model show
        // tier 3.
        runner.tap("tv_pay", 5) {
            Screen.popup<DialogVip>(runner.top!!) == null && acc.vipType == 3 && appViewModel.userInfo.vipType == 3
        }
        assertEquals(3, acc.vipType)
        // An end time after now means the tier was granted with a term.
        assertTrue(acc.vipEndTime > System.currentTimeMillis())
        assertEquals(3, appViewModel.userInfo.vipType)
        // the tier's diamonds (its diamond2) are added, and to the ledger
        assertEquals(9640L, acc.diamond)
        // The ledger holds only the VIP credit; the 40 were seeded directly and never entered it.
        assertEquals(listOf(9600L), acc.diamondLedger.map { it.amount })
        // Acknowledgement may lag the credit, so it is awaited; the subscription stays held, and
        // single() checks that there is exactly one.
        runner.runUntil(2) { BillingStandIn.held().all { it.isAcknowledged } }
        assertTrue("the subscription is acknowledged", BillingStandIn.held().single().isAcknowledged)
    }

    @Test
    fun buyVipOnTheVipPageOfMyHub() {
        val acc = main("vippage@example.org")
        // ivPic opens the ActMy hub.
        runner.tap("ivPic") { runner.top is ActMy }
        runner.runUntil(1)
        // The wait ends once the VIP page has picked the tier it will sell.
        runner.tap("ivVip", 5) { (runner.top as? ActVipDes)?.payVip != null }
        val page = runner.top as ActVipDes
        assertEquals(3, page.payVip!!.vipInfo.vipType)
        // the tier's price and its diamonds
        val offer = page.getString(R.string.onlymonthdiamon).replace("111", "\$79.99").replace("222", "9600")
        runner.runUntil(5) { runner.text("tvTip2_left") == offer }
        assertEquals(offer, runner.text("tvTip2_left"))
        BillingStandIn.setPaid(true)
        ClickUtil.reset()
        // The first tvOpen tap only opens DialogVipPay; the second tap on that id name pays, and
        // the reset between them keeps it from being throttled.
        runner.tap("tvOpen", 5) { Screen.popup<com.draletia.xd.dialog.DialogVipPay>(page) != null }
        ClickUtil.reset()
        runner.tap("tvOpen", 10) { acc.vipType == 3 && Screen.popup<com.draletia.xd.dialog.DialogVipPay>(page) == null }
        assertEquals(3, acc.vipType)
        assertTrue(acc.vipEndTime > System.currentTimeMillis())
        // the page now tells the tier is held
        runner.runUntil(5) { runner.text("tvOpen") == page.getString(R.string.youhavebevip) + 3 }
        assertEquals(page.getString(R.string.youhavebevip) + 3, runner.text("tvOpen"))
    }

    @Test
    fun claimNewUserFreeDiamondsOnce() {
        // The account is made directly with its claim flag left unset, so the free-diamond offer
        // is still open.
        val acc = server.state.create(com.draletia.xd.model.request.ReqLogin.email, "new@example.org", "secret1")
        // The amount the server offers to a new user.
        server.state.freeDiamonds = 35
        start { runner.top is com.draletia.xd.login.LoginActivity }
        // The user agreed to the rules on an earlier visit.
        com.draletia.xd.utils.CacheLoginPricy.setValue(true)
        runner.tap("login_sign_in") { runner.top is com.draletia.xd.login.ActSignIn }
        runner.type("sign_email_edit", "new@example.org").type("sign_pass_edit", "secret1").runUntil(1)
        // The wait ends when the sign-in reaches ActMain and the free-diamond popup is showing
        // over it.
        runner.tap("login_sign_in", 10) { runner.top is ActMain && Screen.popup<DialogFreeDiamond>(runner.top!!) != null }
        runner.runUntil(1)
        assertEquals("the amount still to claim", "+35", runner.text("tv_number"))
        // Claiming closes the popup.
        runner.tap("tv_get_dimond") { Screen.popup<DialogFreeDiamond>(runner.top!!) == null }
        assertEquals(35L, acc.diamond)
        // The claim flag is checked on both the server and the app.
        assertEquals(1, acc.receiveFreeDaimond)
        assertEquals(1, appViewModel.userInfo.receiveFreeDaimond)
    }

    @Test
    fun exchangeCoinsForDiamondsWithinTheBalance() {
        // 2600 coins allow two exchanges at 1300 each; showThird = 1 makes the diamond button open
        // ActPay.
        val acc = main("coins@example.org") { it.showThird = 1; it.coins = 2600 }
        runner.tap("flDiamond") { runner.top is ActPay }
        runner.runUntil(1)
        // tvExch on the diamond page opens the exchange dialog.
        assertTrue(diamondPage().findViewById<View>(R.id.tvExch).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogCoinToDiamond>(runner.top!!) != null }
        // The dialog offers 100 diamonds for one exchange.
        assertEquals("100", runner.text("tv_number"))
        runner.runUntil(1)
        runner.tap("tv_ok") { Screen.popup<DialogCoinToDiamond>(runner.top!!) == null }
        assertEquals(100L, acc.diamond)
        // One exchange cost 1300 coins: 2600 - 1300 = 1300 left.
        assertEquals(2600L - 1300L, acc.coins)
        // The coins were spent elsewhere meanwhile: the server refuses the next exchange.
        runner.runUntil(3)
        // The second exchange starts with 1300 coins, enough for the app to allow it.
        assertTrue(diamondPage().findViewById<View>(R.id.tvExch).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogCoinToDiamond>(runner.top!!) != null }
        // Cut on the server after the dialog opened, so the app still sends the request and the
        // server is what refuses it.
        acc.coins = 500
        runner.runUntil(1)
        runner.tap("tv_ok") { toast() == "Not enough coins" }
        assertEquals("Not enough coins", toast())
        // Nothing moved on the refused exchange: diamonds stay at 100 and coins at 500.
        assertEquals(100L, acc.diamond)
        assertEquals(500L, acc.coins)
    }

    @Test
    fun vipGatedSuperChatOffersVipUntilItIsHeld() {
        // lateinit because the peer is assigned inside main's setup lambda, which runs before the
        // start.
        lateinit var carol: xdserver.ServerState.Account
        val acc = main("gate@example.org") {
            // Made during setup so the search can find the peer by its personalizedId after the
            // start.
            carol = server.state.create(ReqLogin.email, "carol@example.org", "secret1")
                .also { c -> c.nickName = "Carol"; c.personalizedId = "carol7" }
        }
        runner.tap("ivPic") { runner.top is ActMy }
        runner.runUntil(1)
        // The friend count on ActMy opens ActFriends, whose ivAction opens the search.
        runner.tap("tv_friends_number", 5) { runner.top is ActFriends }
        runner.runUntil(1)
        runner.tap("ivAction", 5) { runner.top is ActSearchFriend }
        runner.type("searchFriendEdit", "carol7")
        // The wait ends when the result row shows the peer's nickname.
        runner.tap("searchFriendBtn", 5) { runner.shownTexts().contains("Carol") }
        runner.runUntil(1)
        // searchFriendChat opens DialogSuperChat instead of a chat.
        runner.tap("searchFriendChat", 5) { Screen.popup<DialogSuperChat>(runner.top!!) != null }
        runner.runUntil(1)
        // Without VIP the free super chat is the VIP offer.
        runner.tap("ll_vip", 5) { Screen.popup<DialogVip>(runner.top!!) != null }
        // The offer shows over ActSearchFriend: no chat opened and no unlock recorded.
        assertTrue(runner.top is ActSearchFriend)
        assertFalse(acc.chatUnlocked.contains(carol.userId))
        BillingStandIn.setPaid(true)
        runner.runUntil(1)
        // Buying from that offer closes it and sets tier 3 on the server.
        runner.tap("tv_pay", 5) { Screen.popup<DialogVip>(runner.top!!) == null && acc.vipType == 3 }
        assertEquals(3, acc.vipType)
        // Lets the new tier reach the app before the chat is tried again.
        runner.runUntil(2)
        runner.tap("searchFriendChat", 5) { Screen.popup<DialogSuperChat>(runner.top!!) != null }
        runner.runUntil(1)
        // With VIP the same ll_vip now opens the chat itself.
        runner.tap("ll_vip", 5) { runner.top is ActP2PChat }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        assertTrue(acc.chatUnlocked.contains(carol.userId))
        // The free VIP super chat is counted once.
        assertEquals(1, acc.superChatVipUsed)
    }

    @Test
    fun unfinishedPurchaseIsReportedAtStart() {
        lateinit var order: xdserver.ServerState.Order
        lateinit var stray: com.android.billingclient.api.Purchase
        // Paid during setup, so both store sheets made there succeed.
        BillingStandIn.setPaid(true)
        val acc = cachedAccount("resume@example.org") {
            // The second diamond goods, the same row whose purchase credits 550 in
            // rechargeDiamondsThroughGooglePlay.
            val goods = server.state.diamondGoods[1]
            order = xdserver.ServerState.Order("resume1", it.userId, "diamond", goods, 2)
            // Registering the order lets the pending purchase be matched to an order the server
            // issued.
            server.state.orders[order.id] = order
            // Paid on the store sheet while the app closed before it reported the purchase.
            BillingStandIn.sheet(goods.productId, "inapp", order.id)
            // Paid for an order the server never issued.
            stray = BillingStandIn.sheet(server.state.diamondGoods[0].productId, "inapp", "nosuchorder")
        }
        // Unpaid again before the start, so a sheet opened now fails and only the setup's
        // purchases can credit.
        BillingStandIn.setPaid(false)
        start { runner.top is ActMain && appViewModel.isLogin() }
        // The wait ends when the order is done and one purchase is still held.
        runner.runUntil(10) { order.done && BillingStandIn.held().size == 1 }
        // Only the purchase with a known order is credited: 550, nothing for the stray.
        assertEquals(550L, acc.diamond)
        assertEquals(550L, appViewModel.diamondLong)
        assertEquals("the credited purchase is consumed, the unverified one stays held",
            listOf(stray.purchaseToken), BillingStandIn.held().map { it.purchaseToken })
    }

    /** The coin page of ActPay. */
    private fun coinPage(): View =
        (runner.top as ActPay).supportFragmentManager.fragments.filterIsInstance<FragCoinStore>().single().requireView()

    /** The texts of the shown rows of the list with that id name (its data's rows, not the load-more footer). */
    private fun rows(listId: String): List<String> {
        val list = runner.view(listId) as RecyclerView
        // With a BaseQuickAdapter the data size leaves out the rows the adapter adds; other
        // adapters fall back to itemCount.
        val data = (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: list.adapter!!.itemCount
        // A child whose adapter position is at or past the data size is the load-more footer and
        // is dropped.
        return (0 until list.childCount).filter { list.getChildAdapterPosition(list.getChildAt(it)) < data }.flatMap { i ->
            val out = ArrayList<String>()
            // Depth first, so each TextView's text is added in view order, nested ones included.
            fun walk(v: View) {
                if (v is TextView) out.add(v.text.toString())
                if (v is ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
            }
            // The result flattens all rows' texts into one list, not one entry per row.
            walk(list.getChildAt(i))
            out
        }
    }

    @Test
    fun buyCoinsByCardCheckout() {
        // showThird = 1 makes the diamond button open ActPay.
        val acc = main("coinbuy@example.org") { it.showThird = 1 }
        runner.tap("flDiamond") { runner.top is ActPay }
        runner.runUntil(1)
        // tvCoin switches ActPay to its coin tab.
        runner.tap("tvCoin", 2)
        val list = coinPage().findViewById<RecyclerView>(R.id.recyleView)
        // More than one row is awaited before the first is tapped.
        runner.runUntil(5) { list.childCount > 1 }
        assertEquals("0", coinPage().findViewById<TextView>(R.id.tv_blance).text.toString())
        ClickUtil.reset()
        assertTrue(list.getChildAt(0).tapAsUser())
        runner.runUntil(5) { runner.top is ActWeb }
        val web = runner.top as ActWeb
        val page = shadowOf(web.findViewById<WebView>(R.id.webView))
        val order = server.state.orders.values.single { it.userId == acc.userId }
        // The order the coin tab made is of kind "coin".
        assertEquals("coin", order.kind)
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("orderId=" + order.id))
        // Not paid yet: the checkout's report credits nothing.
        val js = page.getJavascriptInterface("android")
        // The report comes before the server marks the order paid, so the dialog shows pay_fail.
        js.javaClass.getMethod("callPayResult", String::class.java).invoke(js, order.id)
        runner.runUntil(8) { Screen.popup<DialogPayResult>(web) != null }
        assertEquals(web.getString(R.string.pay_fail), runner.text("tv_title"))
        assertEquals(0L, acc.coins)
        // The checkout takes the payment and reports again.
        server.state.paid(order.id)
        // The same bridge method is called again for the same order, now paid.
        js.javaClass.getMethod("callPayResult", String::class.java).invoke(js, order.id)
        // The result dialog is already showing from the failure, so the wait is on both the coins
        // and its title changing.
        runner.runUntil(8) { acc.coins > 0 && runner.text("tv_title") == web.getString(R.string.pay_succ) }
        assertEquals(web.getString(R.string.pay_succ), runner.text("tv_title"))
        // The coin goods give 1000 coins.
        assertEquals(1000L, acc.coins)
    }

    @Test
    fun billingHistoryListsWhatTheAccountDid() {
        // 1300 coins are exactly one exchange, so none are left after it.
        val acc = main("ledger@example.org") { it.showThird = 1; it.coins = 1300 }
        runner.tap("flDiamond") { runner.top is ActPay }
        runner.runUntil(1)
        assertTrue(diamondPage().findViewById<View>(R.id.tvExch).tapAsUser())
        runner.runUntil(3) { Screen.popup<DialogCoinToDiamond>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("tv_ok") { Screen.popup<DialogCoinToDiamond>(runner.top!!) == null }
        assertEquals(100L, acc.diamond)
        runner.runUntil(1)
        // ivTip opens BillingActivity; the wait ends when its list is shown.
        runner.tap("ivTip", 5) { runner.top is BillingActivity && runner.view("recyleView").isShown }
        runner.runUntil(3) { (runner.view("recyleView") as RecyclerView).childCount > 0 }
        // Texts with ":" are filtered out, leaving the row's amount and description.
        assertEquals(listOf("+100", "Exchange from coins"), rows("recyleView").filter { !it.contains(":") })
        // Nothing spent in diamonds: the list gives way to the empty view.
        ClickUtil.reset()
        // ll_task switches the history to its other tab; with no diamonds spent the list leaves
        // the view tree.
        runner.tap("ll_task", 3) { Screen.find(runner.top!!, "recyleView") == null }
        assertTrue(runner.view("ll_no_data").isShown)
        // Goes back to ActPay to open the coin history instead.
        runner.top!!.finish()
        runner.runUntil(2) { runner.top is ActPay }
        ClickUtil.reset()
        // The coin tab's ivTip opens the coin history.
        runner.tap("tvCoin", 2)
        ClickUtil.reset()
        runner.tap("ivTip", 5) { runner.top is BillingActivity }
        // No coins were gained, so this history's list isn't in the view tree.
        runner.runUntil(3) { Screen.find(runner.top!!, "recyleView") == null }
        assertTrue("no coins gained", runner.view("ll_no_data").isShown)
        ClickUtil.reset()
        // The other tab lists the 1300 coins spent on the exchange.
        runner.tap("ll_task", 3) { (Screen.find(runner.top!!, "recyleView") as RecyclerView?)?.childCount ?: 0 > 0 }
        assertEquals(listOf("-1300", "Exchange for diamonds"), rows("recyleView").filter { !it.contains(":") })
    }

    @Test
    fun buyAPropInTheStoreAndWearItFromTheBag() {
        // 350 diamonds pay for one Moon frame at 300, not a second.
        val acc = main("props@example.org") { it.diamond = 350 }
        runner.tap("ivPic") { runner.top is ActMy }
        runner.runUntil(1)
        runner.tap("tv_prop_shop", 5) { runner.top is ActPropStore }
        // The header tab opens first: Star frame 100, Moon frame 300, and the treasure frame, which isn't
        // sold: its sheet goes where it is got.
        val store = runner.top!!
        // Row 2 is the treasure frame, which isn't sold.
        tapItem("recyleView", 2) { Screen.popup<DialoBuyStoreProp>(store) != null }
        // Its sheet shows To_Obtain where a price would go.
        assertEquals(store.getString(R.string.To_Obtain), runner.text("tv_diamond"))
        runner.runUntil(1)
        // Its buy button opens ActBox instead of buying.
        runner.tap("ll_buy", 5) { runner.top is com.draletia.xd.my.ActBox }
        assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.my.ActBox)
        runner.top!!.finish()
        // The box is finished and the test comes back to the store.
        runner.comeBack()
        // === requires the very store activity seen before, not a new one.
        runner.runUntil(2) { runner.top === store }
        // Row 1 is the Moon frame.
        tapItem("recyleView", 1) { Screen.popup<DialoBuyStoreProp>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("ll_buy", 5) { Screen.popup<DialoBuyStorePropSucess>(runner.top!!) != null }
        // 350 - 300 = 50.
        assertEquals(50L, acc.diamond)
        assertEquals("Moon frame", acc.ownedProps.single().prop.name)
        // The store's own diamond text follows the purchase.
        assertEquals("50", runner.text("tvDiamond"))
        runner.runUntil(1)
        runner.tap("tv_ok") { Screen.popup<DialoBuyStorePropSucess>(runner.top!!) == null }
        // A second one costs more than is left.
        ClickUtil.reset()
        tapItem("recyleView", 1) { Screen.popup<DialoBuyStoreProp>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("ll_buy", 5) { toast() == "Insufficient diamonds" }
        assertEquals("Insufficient diamonds", toast())
        assertEquals(50L, acc.diamond)
        // The refused buy leaves the single owned frame at a count of 1.
        assertEquals(1, acc.ownedProps.single().num)
        runner.runUntil(1)
        // ivBag opens ActMyBag.
        runner.tap("ivBag", 5) { runner.top is ActMyBag }
        // Row 1 of the bag is the Moon frame; tapping it shows the llBottom panel.
        tapItem("recyleView", 1) { Screen.find(runner.top!!, "llBottom") != null }
        val bag = runner.top!!
        // Not worn, so the panel offers Suit_up.
        assertEquals(bag.getString(R.string.Suit_up), runner.text("tvLoadState"))
        runner.runUntil(1)
        // Wearing sets status 1 on the server.
        runner.tap("tvLoadState", 3) { acc.ownedProps.single().status == 1 }
        assertEquals(1, acc.ownedProps.single().status)
        // The reloaded bag shows it worn: the next tap offers to take it off.
        runner.runUntil(1)
        tapItem("recyleView", 1) { Screen.find(runner.top!!, "llBottom") != null }
        // Worn, so the panel offers Erase_Props.
        assertEquals(bag.getString(R.string.Erase_Props), runner.text("tvLoadState"))
        runner.runUntil(1)
        // Taking it off sets status 0.
        runner.tap("tvLoadState", 3) { acc.ownedProps.single().status == 0 }
        assertEquals(0, acc.ownedProps.single().status)
        // The treasure frame isn't sold: "to obtain" goes where its jump says, the treasure box.
        runner.runUntil(1)
        tapItem("recyleView", 2) { Screen.find(runner.top!!, "llBottom") != null }
        // For the treasure frame the panel offers To_Obtain.
        assertEquals(bag.getString(R.string.To_Obtain), runner.text("tvLoadState"))
        runner.runUntil(1)
        runner.tap("tvLoadState", 5) { runner.top is com.draletia.xd.my.ActBox }
        assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.my.ActBox)
    }

    @Test
    fun quickRechargeSheetShowsItsTipsAndPays() {
        // talentUser makes the app ask the user to go online; 40 diamonds are less than the 60 the
        // card costs.
        val acc = main("quick@example.org") { it.talentUser = true; it.diamond = 40 }
        // a host is asked to go online soon after the start; this one declines for now
        runner.runUntil(5) { Screen.popup<com.draletia.xd.dialog.DialogAcOpen>(runner.top!!) != null }
        // The popup is dismissed directly rather than through its buttons.
        Screen.popup<com.draletia.xd.dialog.DialogAcOpen>(runner.top!!)?.dismiss()
        ClickUtil.reset()
        // The la_my tab shows tv_wallet; the waits here are long.
        runner.tap("la_my", 30) { Screen.find(runner.top!!, "tv_wallet") != null }
        ClickUtil.reset()
        runner.tap("tv_wallet", 30) { runner.top is com.draletia.xd.my.MyWalletActivity }
        // The exposure card costs 60: too dear, and the recharge is offered.
        tapItem("recyleView", 0, 30) { runner.top is com.draletia.xd.my.BuyPropsActivity && runner.text("tvDesc").isNotEmpty() }
        ClickUtil.reset()
        // tv_confrim opens DialogProp, whose tv_buy fails into DialogBuyPropError.
        runner.tap("tv_confrim", 5) { Screen.popup<com.draletia.xd.dialog.DialogProp>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("tv_buy", 10) { Screen.popup<com.draletia.xd.dialog.DialogBuyPropError>(runner.top!!) != null }
        runner.runUntil(1)
        // tv_recharge opens the DialogDiamond sheet over the same activity.
        runner.tap("tv_recharge", 5) { Screen.popup<com.draletia.xd.dialog.DialogDiamond>(runner.top!!) != null }
        val shop = runner.top!!
        // The sheet's balance shows the 40 diamonds held.
        runner.runUntil(5) { runner.text("tv_my_diamond") == "40" }
        assertEquals("40", runner.text("tv_my_diamond"))
        ClickUtil.reset()
        // iv_tip opens DiamondTipActivity.
        runner.tap("iv_tip", 5) { runner.top is com.draletia.xd.my.DiamondTipActivity }
        assertTrue("top: ${runner.top}", runner.top is com.draletia.xd.my.DiamondTipActivity)
        runner.top!!.finish()
        runner.comeBack()
        // Back at the activity that hosts the sheet.
        runner.runUntil(2) { runner.top === shop }
        BillingStandIn.setPaid(true)
        // Buying the first row closes the sheet.
        tapItem("recyleView", 0, 10) { Screen.popup<com.draletia.xd.dialog.DialogDiamond>(shop) == null }
        // 40 + 100 = 140, seen on the server and in the view model.
        assertEquals(140L, acc.diamond)
        assertEquals(140L, appViewModel.diamondLong)
        assertTrue("the purchase is consumed", BillingStandIn.held().isEmpty())
    }

    @Test
    fun buyGiftsInTheStoreForTheBag() {
        // 120 diamonds pay for two kisses at 50, not a sports car at 500.
        val acc = main("giftshop@example.org") { it.diamond = 120 }
        runner.tap("ivPic") { runner.top is ActMy }
        runner.runUntil(1)
        runner.tap("tv_prop_shop", 5) { runner.top is ActPropStore }
        runner.runUntil(1)
        ClickUtil.reset()
        // The gift tab: Rose 10, Kiss 50, Sports car 500.
        runner.tap("tvGift", 10) { "Sports car" in rows("recyleView") }
        // Row 1 is the kiss.
        tapItem("recyleView", 1) { Screen.popup<DialoBuyStoreProp>(runner.top!!) != null }
        runner.runUntil(1)
        // iv_add raises the count to 2.
        runner.tap("iv_add", 2) { runner.text("tv_number") == "2" }
        // The price follows the count: 2 × 50 = 100.
        assertEquals("100", runner.text("tv_diamond"))
        runner.runUntil(1)
        runner.tap("ll_buy", 10) { Screen.popup<DialoBuyStorePropSucess>(runner.top!!) != null }
        // 120 - 100 = 20.
        assertEquals(20L, acc.diamond)
        // The kiss is the gift under key 2, and two are owned.
        assertEquals(2, acc.ownedGifts[2])
        assertEquals("20", runner.text("tvDiamond"))
        runner.runUntil(1)
        runner.tap("tv_ok") { Screen.popup<DialoBuyStorePropSucess>(runner.top!!) == null }
        // The sports car costs more than is left.
        tapItem("recyleView", 2) { Screen.popup<DialoBuyStoreProp>(runner.top!!) != null }
        runner.runUntil(1)
        runner.tap("ll_buy", 10) { toast() == "Insufficient diamonds" }
        assertEquals("Insufficient diamonds", toast())
        assertEquals(20L, acc.diamond)
        // The refused buy leaves no entry under key 3.
        assertEquals(null, acc.ownedGifts[3])
        // The kisses are in the bag's gift tab.
        runner.runUntil(1)
        runner.tap("ivBag", 10) { runner.top is ActMyBag }
        runner.runUntil(1)
        ClickUtil.reset()
        // The bag's tvGift tab; the wait ends on the kiss row.
        runner.tap("tvGift", 10) { Screen.find(runner.top!!, "recyleView") != null && "Kiss" in rows("recyleView") }
        // The filter keeps the gift name and its held count, x2.
        assertEquals(listOf("Kiss", "x2"), rows("recyleView").filter { it == "Kiss" || it.startsWith("x") })
        // A gift held opens its detail: what the server says of it, and where it is got.
        val bag = runner.top!!
        // Row 0 of the bag's gift tab is the kiss.
        tapItem("recyleView", 0) { Screen.popup<com.draletia.xd.dialog.DialoStorePropDetail>(bag) != null }
        assertEquals("Kiss", runner.text("tv_name"))
        assertEquals("${bag.getString(R.string.Useage)}: Kiss", runner.text("tv_use_tip"))
        assertEquals(bag.getString(R.string.pishop), runner.text("tv_getWay"))
        assertEquals(" ${bag.getString(R.string.Permanently_valid)}", runner.text("tv_end_time"))
        runner.runUntil(1)
        runner.tap("tv_ok", 3) { Screen.popup<com.draletia.xd.dialog.DialoStorePropDetail>(bag) == null }
        assertEquals(null, Screen.popup<com.draletia.xd.dialog.DialoStorePropDetail>(bag))
    }

    @Test
    fun aGiftHeldIsGivenBeforeDiamondsAreSpent() {
        // Logs a second account in as a live peer; it is closed in finally so it doesn't outlive
        // the test.
        val bo = Peer.login(server, "bo@example.org") { it.nickName = "Bo" }
        try {
            // One rose, under key 1, is held alongside 100 diamonds.
            val acc = main("giver@example.org") { it.diamond = 100; it.ownedGifts[1] = 1 }
            // The IM server must see the user online before the peer's message is sent to them.
            runner.runUntil(10) { server.im.online(acc.userId) }
            bo.sendText(acc.neteaseAccid, "hi")
            // la_msg opens the message list; the wait ends when the message shows.
            runner.tap("la_msg", 10) { "hi" in runner.shownTexts() }
            // Finds the shown message text and climbs its parents to the first clickable one, the
            // conversation row.
            var row: View? = Screen.views(runner.top!!).first { it.isShown && (it as? TextView)?.text?.toString() == "hi" }
            while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
            assertTrue(row!!.tapAsUser())
            // the chat knows its peer once his name heads it
            runner.runUntil(10) { runner.top is ActP2PChat && runner.text("tv_title_name") == "Bo" }
            runner.runUntil(1)
            // The panel shows the rose held (x1) in place of its price.
            runner.tap("gift_button", 10) { Screen.popup<com.draletia.xd.dialog.DialogGift>(runner.top!!) != null && "x1" in runner.shownTexts() }
            assertTrue(runner.shownTexts().toString(), "x1" in runner.shownTexts())
            runner.runUntil(1)
            // The wait ends when the peer receives a custom message, the gift.
            runner.tap("tvGive", 10) { bo.messages.any { it.getString("type") == "custom" } }
            // The held rose was given: diamonds untouched, key 1 down to 0, one gift recorded on
            // the server.
            assertEquals(100L, acc.diamond)
            assertEquals(0, acc.ownedGifts[1])
            assertEquals(1, server.state.giftsGiven.single().getIntValue("num"))
            // None held now: the next rose is paid in diamonds.
            runner.runUntil(2)
            ClickUtil.reset()
            // None held now, so the rose costs diamonds: 100 - 10 = 90.
            runner.tap("tvGive", 10) { acc.diamond == 90L }
            assertEquals(90L, acc.diamond)
        } finally {
            bo.close()
        }
    }

    @Test
    fun firstChargeOfferIsBoughtOnce() {
        // The offer is switched on and billing paid before the sign-in, so the offer shows and its
        // purchase succeeds.
        server.state.firstChargeOffer = true
        BillingStandIn.setPaid(true)
        // signIn rather than main, as these offers show after a sign-in.
        val acc = signIn("first@example.org")
        runner.runUntil(8) { Screen.popup<DialogFirstCharge>(runner.top!!) != null }
        // The offer gives 300 diamonds.
        assertEquals("+300", runner.text("tvDim"))
        runner.runUntil(3) // the user reads the offer; ActMain looks for pending purchases 3 s after it shows, with the store's one client
        // tv_continue buys it; the wait ends on the view model's balance.
        runner.tap("tv_continue", 8) { appViewModel.diamondLong == 300L }
        assertEquals(300L, acc.diamond)
        assertEquals(300L, appViewModel.diamondLong)
        // Bought once: the store no longer offers it.
        runner.runUntil(2)
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "300" }
        // The store lists just the server's diamond goods, with no extra row for the offer.
        assertEquals(server.state.diamondGoods.size, ((runner.view("recyleView") as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun timeLimitedDiamondDiscountIsTakenOnce() {
        // The discount offer's length in seconds.
        server.state.diamondOffSec = 3600
        val acc = signIn("off@example.org")
        runner.runUntil(8) { Screen.popup<DialogDimonOff>(runner.top!!) != null }
        runner.runUntil(1)
        // Taken: the offer's animation plays, then the store opens with the discount.
        runner.tap("tvBuy", 10) { runner.top is DiamondStoreActivity }
        // Taking the offer stores an end time after now.
        assertTrue(acc.diamondOffUntil > System.currentTimeMillis())
        runner.runUntil(5) { rows("recyleView").contains("20%") }
        // The discounted prices and the 20% tag are shown.
        assertTrue(rows("recyleView").toString(), rows("recyleView").containsAll(listOf("$0.79", "$0.99", "20%")))
        // Back on the main screen the banner counts the offer down.
        for (i in 1..3) if (runner.top !is ActMain) runner.top!!.finish().also { runner.runUntil(2) { runner.top is ActMain } }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        // The banner text starts with the valid_in string.
        assertTrue(runner.text("tvDiamonOff").startsWith(runner.top!!.getString(R.string.valid_in)))
        // Taken once: it isn't offered again.
        assertEquals(null, Screen.popup<DialogDimonOff>(runner.top!!))
    }

    @Test
    fun vipCardGiftIsTakenOnce() {
        // Switches on the VIP card gift.
        server.state.giveVip3Day = 3
        val acc = signIn("card3@example.org")
        runner.runUntil(8) { Screen.popup<DialogVipOff>(runner.top!!) != null }
        runner.runUntil(1)
        // tvBuy takes the gift; the wait ends on the server flag and ActVipDes.
        runner.tap("tvBuy", 10) { acc.vip3Given && runner.top is ActVipDes }
        assertEquals(3, acc.vipType)
        // 86_400_000 ms is one day, so the granted term must run past two days from now.
        assertTrue(acc.vipEndTime > System.currentTimeMillis() + 2 * 86_400_000L)
        assertTrue("top: ${runner.top}", runner.top is ActVipDes)
    }

    @Test
    fun rechargeRebateIsClaimedOnce() {
        val acc = main("rebate@example.org")
        runner.tap("flDiamond") { runner.top is DiamondStoreActivity }
        runner.runUntil(5) { runner.text("tv_blance") == "0" }
        BillingStandIn.setPaid(true)
        // The same purchase as rechargeDiamondsThroughGooglePlay, to 550.
        tapItem("recyleView", 1) { runner.text("tv_blance") == "550" }
        runner.top!!.finish()
        runner.runUntil(2) { runner.top is ActMain }
        runner.tap("ivPic") { runner.top is ActMy }
        runner.runUntil(1)
        // $4.99 at 10 diamonds a dollar
        runner.tap("tv_return", 5) { runner.top is ActPayReturn }
        // The total left to claim shows 50.
        runner.runUntil(5) { runner.text("tvBlanceTotal") == "50" }
        assertEquals("50", runner.text("tvBlanceTotal"))
        assertTrue(rows("rv").toString(), rows("rv").contains("+50"))
        runner.runUntil(1)
        // flDiamon in the first rebate row claims that row.
        assertTrue((runner.view("rv") as RecyclerView).getChildAt(0).findViewById<View>(R.id.flDiamon).tapAsUser())
        // 550 + 50 = 600, and nothing is left to claim.
        runner.runUntil(5) { acc.diamond == 600L && runner.text("tvBlanceTotal") == "0" }
        assertEquals(600L, acc.diamond)
        // This page's tv_blance shows the new balance too.
        assertEquals("600", runner.text("tv_blance"))
        // Nothing is left to claim: claiming all is refused.
        runner.runUntil(2)
        // tv_earn_diamond claims all, which the server refuses with nothing left.
        runner.tap("tv_earn_diamond", 5) { toast() == "No rebate to claim" }
        assertEquals("No rebate to claim", toast())
        assertEquals(600L, acc.diamond)
    }

    @Test
    fun coinCustomerServiceChatOpensWithAHello() {
        // The desk account is made on the server and set as the coin service user.
        val desk = server.state.create(ReqLogin.email, "desk@example.org", "secret1").also { it.nickName = "Coin desk" }
        server.state.coinServiceUserId = desk.userId
        main("ask@example.org") { it.showThird = 1 }
        runner.tap("flDiamond") { runner.top is ActPay }
        ClickUtil.reset()
        runner.tap("tvCoin", 3)
        ClickUtil.reset()
        // tvPay on the coin page opens DialogGameService.
        assertTrue(coinPage().findViewById<View>(R.id.tvPay).tapAsUser())
        runner.runUntil(3) { Screen.popup<com.draletia.xd.dialog.DialogGameService>(runner.top!!) != null }
        runner.runUntil(1)
        // Its tv_ok opens a chat in ActP2PChat.
        runner.tap("tv_ok", 5) { runner.top is ActP2PChat }
        assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
        // The chat is with the desk and starts with the user's hello (kept on the device).
        val hello = runner.top!!.getString(R.string.hello_high_end)
        runner.runUntil(5) { hello in runner.shownTexts() }
        assertTrue(runner.shownTexts().toString(), hello in runner.shownTexts())
        // The chat's account extra is the desk's neteaseAccid.
        assertEquals(desk.neteaseAccid, runner.top!!.intent.getStringExtra("account"))
    }
}
