/*
 * Runs the app's income and withdrawal screens under Robolectric against a test server whose
 * ServerState accounts are edited before start and checked after each flow. Each test first builds
 * a cached account with host(), cachedAccount() or a setup lambda, gives it earnings through Peer
 * logins (gifts, paidCall) or direct ServerState calls, and only then starts the app, because the
 * screens read balances from the server. Navigation helpers (openWallet, openHostCenter,
 * switchMethod) wait on screen conditions instead of fixed delays. Every tap goes through click(),
 * which clears ClickUtil's double-tap guard first.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogCofirmWithdrawInfo
import com.draletia.xd.dialog.DialogGoSetWithdraw
import com.draletia.xd.dialog.DialogWithdrawSucess
import com.draletia.xd.dialog.DialogCofirmWithdrawTip
import com.draletia.xd.dialog.DialogBindWithdrawSucess
import com.draletia.xd.my.CoinProfitActivity
import com.draletia.xd.my.FreezeCoinDetailActivity
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.my.IncomDetailActivity
import com.draletia.xd.my.PaymentListActivity
import com.draletia.xd.my.ProfitRecordActivity
import com.draletia.xd.my.RecordListActivity
import android.widget.TextView
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.response.RespApplyRecord
import com.draletia.xd.my.ApplyRecordActivity
import com.draletia.xd.utils.CacheTokenUtil
import xdserver.IncomeCommands
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draletia.xd.model.response.RespUSProfit
import com.draletia.xd.my.ActPaySet
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.my.BuyPropsActivity
import com.draletia.xd.dialog.DialogBuyPropError
import com.draletia.xd.dialog.DialogBuyPropSucess
import com.draletia.xd.dialog.DialogDiamond
import com.draletia.xd.dialog.DialogProp
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runners.model.MultipleFailureException
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.Activity
import android.content.Intent
import com.zhihu.matisse.Matisse
import java.io.File
import xdserver.ServerState

/** Income and withdrawal, run from ActLaunch with a host the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class IncomeJobsTest : AppTest() {
    /** The stand-in's fixed port may be held by another test run on this machine: wait for it and start again. */
    @get:Rule
    val portFree = TestRule { base, _ ->
        object : Statement() {
            // Runs the whole test again, up to 60 times with 3 s between runs, so a busy port is
            // waited out for about three minutes at most.
            override fun evaluate() {
                for (attempt in 1..60) {
                    try {
                        // The first run that finishes without throwing ends the loop and the rule.
                        return base.evaluate()
                    } catch (e: Throwable) {
                        // JUnit can bundle several failures into one MultipleFailureException;
                        // each is checked on its own, so a bind error hidden among teardown errors
                        // still counts.
                        val all = if (e is MultipleFailureException) e.failures else listOf(e)
                        // Only failures whose message contains "binding" are retried; any other
                        // failure, or any failure on the last attempt, goes to JUnit unchanged.
                        if (attempt == 60 || all.none { "binding" in (it.message ?: "") }) throw e
                        // Gives the other run time to release the port before the next attempt.
                        Thread.sleep(3000)
                    }
                }
            }
        }
    }


    /**
     * talentUser is set before setup runs, so a setup lambda can still override it or add payout
     * accounts, guilds and balances.
     */
    private fun host(email: String = "host@example.org", setup: (ServerState.Account) -> Unit = {}): ServerState.Account =
        cachedAccount(email) { it.talentUser = true; setup(it) }

    /** Starts the app, opens the My tab and taps the wallet entry. */
    private fun openWallet(): AppRunner {
        // The My tab's entry must be laid out before it can be tapped below.
        start { runner.top is ActMain && Screen.find(runner.top!!, "la_my") != null }
        // a host is asked to go online soon after the start; this one declines for now
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        // One second of running lets the dismissed dialog leave the window before the tab is
        // tapped.
        runner.runUntil(1)
        runner.tap("la_my", 60) { Screen.find(runner.top!!, "tv_wallet") != null }
        // Waiting for a non-empty tv_balance makes later balance checks read the server's answer,
        // not the empty field of a fresh screen.
        click("tv_wallet") { runner.top is MyWalletActivity && Screen.find(runner.top!!, "tv_balance")?.let { (it as android.widget.TextView).text.isNotEmpty() } == true }
        assertTrue("top: ${runner.top}", runner.top is MyWalletActivity)
        return runner
    }

    /** Types the amount once the form has settled (a late balance answer clears the field and redraws the form). */
    private fun enterAmount(amount: String) {
        // Each try types the amount, runs the app for 2 s and reads it back; a late balance answer
        // that clears the field leads to another try, five at most.
        for (i in 1..5) {
            runner.type("et_amount", amount)
            runner.runUntil(2)
            if (runner.text("et_amount") == amount) return
        }
    }

    /** A tap past the app's double-tap guard (ClickUtil keeps the last tap's time). */
    private fun click(idName: String, seconds: Long = 60, done: () -> Boolean = NEVER): AppRunner {
        // Without the reset, two taps closer together than the guard's interval would drop the
        // second one.
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }

    /**
     * Adds one cashInfos entry with cashType 1 and the fields shown; withdrawAsAHost and
     * withdrawalWithoutAPayoutAccountSendsTheHostToBindOne differ only by this entry, which
     * decides between the confirm dialog and DialogGoSetWithdraw.
     */
    private fun paypal(a: ServerState.Account) = a.cashInfos.add(com.alibaba.fastjson.JSONObject().fluentPut("cashType", 1)
        .fluentPut("def", 1).fluentPut("name", "Ann Host").fluentPut("account", "ann@pay.example"))

    /** A user (a second account, played through the stand-in) gives the host [num] of the gift [giftId] (3: a sports
     *  car, 500 diamonds; 2: a kiss, 50): the host earns their coins. */
    private fun gifts(host: ServerState.Account, num: Int, giftId: Int = 3) =
        Peer.login(server, "fan@example.org") { it.diamond = 100_000 }.use { it.sendGift(host, giftId, num) }

    /** A user rings the host, who answers on its account before the app starts, and pays [minutes] call minutes at
     *  [price] diamonds (a random match's when [random]): the host earns them. */
    private fun paidCall(host: ServerState.Account, price: Int, random: Boolean = false, minutes: Int = 1) {
        // Set before either peer logs in, so the fan's payment is charged at this per-minute
        // price; both peers are closed by use when the call is paid.
        host.minuteDiamonds = price
        Peer.login(server, host.userName).use { h ->
            Peer.login(server, "fan@example.org") { it.diamond = 100_000 }.use { it.payCall(h, random, minutes) }
        }
    }

    /**
     * Three sports cars at 500 each give 3 × 500 = 1500 coins, which the wallet must show as is.
     */
    @Test
    fun openTheWalletShowsTheHostBalance() {
        val me = host()
        gifts(me, 3) // 1500 coins
        openWallet()
        assertEquals("1500", runner.text("tv_balance"))
    }

    @Test
    fun buyAConsumablePropFromTheWallet() {
        // 100 diamonds buy one Exposure card at 60 and leave 40, too few for a second one.
        val me = host { it.diamond = 100 }
        openWallet()
        val wallet = runner.top as MyWalletActivity
        val props = wallet.mDatabind.recyleView
        // Up to 30 s for the props list to bind its first row.
        runner.runUntil(30) { props.childCount > 0 }
        assertEquals("100", wallet.mDatabind.tvDiamond.text.toString())
        // The adapter's order is the order the server returns, so the first row is the Exposure
        // card tapped below.
        assertEquals(listOf("Exposure card", "Match card", "Visitor card"), wallet.adapter.data.map { it.name })
        ClickUtil.reset()
        assertTrue(props.getChildAt(0).tapAsUser())
        // Both the screen and its description must be ready; the description carries the price
        // used for the 100 - 60 = 40 check.
        runner.runUntil(10) { runner.top is BuyPropsActivity && runner.text("tvDesc") == "Exposure card, 60 diamonds" }
        assertEquals("Exposure card, 60 diamonds", runner.text("tvDesc"))
        // tv_confrim is the id as the layout spells it.
        click("tv_confrim", 5) { Screen.popup<DialogProp>(runner.top!!) != null }
        runner.runUntil(1)
        click("tv_buy", 10) { Screen.popup<DialogBuyPropSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogBuyPropSucess>(runner.top!!))
        // The success dialog's count ends with the one card now held.
        assertTrue(runner.text("tv_number"), runner.text("tv_number").endsWith(" 1"))
        assertEquals(40L, me.diamond)
        assertEquals(1, me.consumables[10001])
        // Too few diamonds left: a second one is refused and the recharge is offered.
        click("tv_confirm", 3) { Screen.popup<DialogBuyPropSucess>(runner.top!!) == null }
        runner.runUntil(2)
        click("tv_buy", 10) { Screen.popup<DialogBuyPropError>(runner.top!!) != null }
        // The refusal keeps the server's state unchanged: still 40 diamonds and one card.
        assertEquals("Insufficient diamonds", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(40L, me.diamond)
        assertEquals(1, me.consumables[10001])
        click("tv_recharge", 5) { Screen.popup<DialogDiamond>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogDiamond>(runner.top!!))
    }

    @Test
    fun withdrawAsAHost() {
        // The payout entry is needed for the confirm dialog path; without it the app asks to bind
        // one.
        val me = host { paypal(it) }
        gifts(me, 3) // 1500 coins
        openWallet()
        enterAmount("1000")
        click("tv_withdraw_cash") { Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!))
        click("tv_confirm") { Screen.popup<DialogWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogWithdrawSucess>(runner.top!!))
        // 1500 - 1000 = 500 once the wallet reloads its balance, which may take a while.
        runner.runUntil(60) { runner.text("tv_balance") == "500" }
        assertEquals("500", runner.text("tv_balance"))
        assertEquals(500L, me.cashCoin[1])
        assertEquals(1, me.withdrawals.size)
        assertEquals(1000L, me.withdrawals[0].coin)
        // The withdrawal takes its cashType from the PayPal entry added by paypal().
        assertEquals(1, me.withdrawals[0].cashType)

        // the withdrawal shows up in the records
        Screen.popup<DialogWithdrawSucess>(runner.top!!)?.dismiss()
        runner.runUntil(1)
        // The records screen counts as ready only when the 1000 row is drawn, so the assertion
        // below does not race the list load.
        click("tv_record") { runner.top is RecordListActivity && "1000" in runner.shownTexts() }
        assertTrue("top: ${runner.top}", runner.top is RecordListActivity)
        assertTrue(runner.shownTexts().toString(), "1000" in runner.shownTexts() && "Paypal" in runner.shownTexts())
    }

    @Test
    fun paymentVoucherOfAPaidWithdrawal() {
        // Any readable file serves as the voucher picture; the test only needs a file URI the
        // dialog can load.
        val voucher = File.createTempFile("voucher", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The account is built with a paid withdrawal of 800 already on it; the returned account
        // is not needed later.
        host { me ->
            paypal(me)
            // The payout desk paid this withdrawal and attached its transfer voucher.
            me.withdrawals.add(IncomeCommands.Withdrawal().apply {
                id = 7; userId = me.userId; coinType = 1; cashType = 1; coin = 800; status = 3
                createTime = System.currentTimeMillis(); voucherPic = voucher.toURI().toString()
            })
        }
        openWallet()
        click("tv_record") { runner.top is RecordListActivity && "800" in runner.shownTexts() }
        val list = runner.view("recyleView") as RecyclerView
        // The row at adapter position 1 is the one tapped; the wait lets the list bind it first.
        runner.runUntil(10) { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)?.itemView ?: error(runner.describe(list))
        ClickUtil.reset()
        // The voucher button sits inside the row, so the row view is searched for it.
        assertTrue(row.findViewById<android.view.View>(R.id.tv_voucher).tapAsUser())
        runner.runUntil(3) { Screen.popup<com.draletia.xd.dialog.DialogVoucherImg>(runner.top!!) != null }
        assertNotNull(Screen.popup<com.draletia.xd.dialog.DialogVoucherImg>(runner.top!!))
    }

    @Test
    fun withdrawalWithoutAPayoutAccountSendsTheHostToBindOne() {
        val me = host()
        gifts(me, 3) // 1500 coins
        openWallet()
        enterAmount("1000")
        // With no cashInfos entry, the withdraw tap leads to DialogGoSetWithdraw instead of the
        // confirm dialog.
        click("tv_withdraw_cash") { Screen.popup<DialogGoSetWithdraw>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogGoSetWithdraw>(runner.top!!))
        click("tv_go_set") { runner.top is ActPaySet }
        assertTrue("top: ${runner.top}", runner.top is ActPaySet)
        assertEquals(0, me.withdrawals.size)
        // Nothing was withdrawn, so all 1500 coins stay in cashCoin[1].
        assertEquals(1500L, me.cashCoin[1])
    }

    @Test
    fun moreThanTheBalanceCannotBeWithdrawn() {
        val me = host { paypal(it) }
        gifts(me, 3) // 1500 coins
        openWallet()
        enterAmount("2000")
        // 2000 exceeds the 1500 balance; the button then has no click listener, so the check reads
        // the listener rather than tapping.
        assertTrue("withdraw button stays without a tap", !runner.view("tv_withdraw_cash").hasOnClickListeners())
        assertEquals(0, me.withdrawals.size)
    }

    @Test
    fun bindAVirtualCurrencyAccountWithItsQrCodePicture() {
        val me = host()
        openWallet()
        click("tv_payment_set") { runner.top is PaymentListActivity }
        click("iv_edit_cpf") { runner.top is ActPaySet }
        val form = runner.top as ActPaySet
        runner.type("et_name", "Ann Host")
        runner.type("et_phone", "5550100")
        runner.type("et_address", "TXa1b2c3")
        // All four text fields are filled, so the only thing missing at the first submit is the
        // picture.
        runner.type("et_network", "TRC20")
        // Without the QR code picture the form is refused.
        click("tv_submit", 3) { ShadowToast.getTextOfLatestToast() != null }
        // The refusal toast must match the app's own string resource, and no cashInfos entry may
        // be written.
        assertEquals(form.getString(R.string.you_need_to_see_the_qr_code_address_network_and_3_items_of_information_in_the_picture_for_verification_when_transferring_money),
            ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(me.cashInfos.isEmpty())
        // The picture comes from the system picker and goes up to the storage stand-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        click("iv_add", 2)
        // The picker's intent is taken from the shadow so its result can be delivered as if the
        // user had chosen a file.
        val pick = shadowOf(form).nextStartedActivityForResult ?: error("no picker opened")
        val qr = File.createTempFile("qrcode", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker returns its choice as a list of paths under Matisse's selection-path extra;
        // one path is given.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(qr.path)))
        // newPath is filled once the upload returns, so submit waits for it.
        runner.runUntil(5) { form.newPath.isNotEmpty() }
        click("tv_submit", 5) { Screen.popup<DialogCofirmWithdrawTip>(form) != null }
        click("tv_confirm", 5) { Screen.popup<DialogBindWithdrawSucess>(form) != null }
        assertNotNull(Screen.popup<DialogBindWithdrawSucess>(form))
        val info = me.cashInfos.single()
        // This form stores cashType 4, unlike the PayPal form's 1.
        assertEquals(4, info.getIntValue("cashType"))
        assertEquals("TRC20", info.getString("network"))
        assertEquals(form.newPath, info.getString("qrCode"))
        // The stored qrCode is a file URI whose bytes must equal the picked file's, proving the
        // upload copied the content.
        assertTrue("the uploaded copy", File(java.net.URI(info.getString("qrCode"))).readBytes().contentEquals(qr.readBytes()))
    }

    @Test
    fun bindAPayoutAccount() {
        val me = host()
        openWallet()
        click("tv_payment_set") { runner.top is PaymentListActivity }
        click("iv_edit_paypal") { runner.top is ActPaySet }
        runner.type("et_name", "Ann Host")
        runner.type("et_phone", "5550100")
        runner.type("et_paypal_id", "ann@pay.example")
        click("tv_submit") { Screen.popup<DialogCofirmWithdrawTip>(runner.top!!) != null }
        click("tv_confirm") { Screen.popup<DialogBindWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogBindWithdrawSucess>(runner.top!!))
        assertEquals(1, me.cashInfos.size)
        assertEquals("ann@pay.example", me.cashInfos[0].getString("account"))
        // The PayPal form stores cashType 1, the same value paypal() writes by hand.
        assertEquals(1, me.cashInfos[0].getIntValue("cashType"))
        // back on the list, PayPal now has an account
        click("tv_go_wallet") { runner.top is PaymentListActivity }
        assertTrue("top: ${runner.top}", runner.top is PaymentListActivity)
    }

    @Test
    fun profitLedgersFromTheWallet() {
        val me = host()
        // One call minute at 1200 plus 6 kisses at 50 (300) make 1500 coins in all.
        paidCall(me, 1200)
        gifts(me, 6, giftId = 2) // 300 coins
        openWallet()
        click("tvProfit") { runner.top is CoinProfitActivity && runner.text("tv_now_profit") == "1500" }
        assertEquals("1500", runner.text("tv_all"))
        // The call shows as +1200 and the kisses under Gift.
        assertTrue(runner.shownTexts().toString(), "+1200" in runner.shownTexts() && "Gift" in runner.shownTexts())
        // Finishing the profit screen brings the wallet back to the top before the next entry is
        // tapped.
        runner.top!!.finish()
        runner.runUntil(2) { runner.top is MyWalletActivity }
        click("tvProfitRecord") { runner.top is ProfitRecordActivity && listed<RespUSProfit>().size == 2 }
        val rows = listed<RespUSProfit>()
        // The record lists 1200 and 300 coins as 12.0 and 3.0; sorting makes the check independent
        // of row order.
        assertEquals(listOf(3.0, 12.0), rows.map { it.amount }.sorted())
        assertEquals(listOf(1, 1), rows.map { it.billType })
    }

    /** Opens the host centre from the My tab. */
    private fun openHostCenter() {
        // Same start and go-online prompt handling as openWallet, ending on the host centre.
        start { runner.top is ActMain && Screen.find(runner.top!!, "la_my") != null }
        // a host is asked to go online soon after the start; this one declines for now
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        runner.runUntil(1)
        runner.tap("la_my", 60) { Screen.find(runner.top!!, "ll_Host_Center") != null }
        click("ll_Host_Center") { runner.top is HostCenterActivity }
        assertTrue("top: ${runner.top}", runner.top is HostCenterActivity)
    }

    /** The rows of type T that the lists on the top screen hold (pages of a pager lay out no rows here). */
    private inline fun <reified T> listed(): List<T> = Screen.views(runner.top!!).filterIsInstance<RecyclerView>()
        .flatMap { (it.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList() }.filterIsInstance<T>()

    /** The texts of every shown view with that id name (pager pages each have their own). */
    private fun texts(idName: String): List<String> {
        val a = runner.top!!
        // Looks up the numeric id from its name in the app's package.
        val id = a.resources.getIdentifier(idName, "id", a.packageName)
        // isShown keeps only the visible pager page's views; a matching view that is not a
        // TextView makes the cast throw.
        return Screen.views(a).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }
    }

    @Test
    fun weeklyIncomeDetails() {
        val me = host()
        val now = System.currentTimeMillis()
        // A random 1-minute call at 1200 and a 3-minute call at 100 a minute (300) give this week
        // 1500 coins, 1200 of them from random.
        paidCall(me, 1200, random = true)
        paidCall(me, 100, minutes = 3)
        // last week's, which no call made now gives, is written
        server.state.earn(me, 2, 700, 300, now - 8 * 86_400_000L)
        openHostCenter()
        // this week's average call: a 1-minute and a 3-minute call
        runner.runUntil(10) { runner.text("tvChat2") == "120s" }
        assertEquals("120s", runner.text("tvChat2"))
        click("tvDetail") { runner.top is IncomDetailActivity && "1500" in texts("tvVideochatCoins") }
        assertTrue(texts("tvVideochatCoins").toString(), "1500" in texts("tvVideochatCoins"))
        // random only, on this week's page
        val a = runner.top!!
        // The first shown tvRandom is the current page's, since every pager page has its own.
        val random = Screen.views(a).first { it.id == a.resources.getIdentifier("tvRandom", "id", a.packageName) && it.isShown }
        ClickUtil.reset()
        random.tapAsUser()
        // With random matches only, the total drops from 1500 to the single 1200 call.
        runner.runUntil(2) { "1200" in texts("tvVideochatCoins") }
        assertTrue(texts("tvVideochatCoins").toString(), "1200" in texts("tvVideochatCoins"))
    }

    @Test
    fun frozenIncome() {
        val me = host()
        // The frozen 800 coins must show on the freeze detail screen and stay in coinFreeze.
        server.state.earnFrozen(me, 4, 800, 80, System.currentTimeMillis(), 7)
        openHostCenter()
        click("tv_record2") { runner.top is FreezeCoinDetailActivity && "800" in texts("tv_online_coins") }
        assertTrue(texts("tv_online_coins").toString(), "800" in texts("tv_online_coins"))
        assertEquals(800L, me.coinFreeze)
    }

    /** Picks a withdrawal method (tvMethodTip → DialogChoose) and confirms the switch. */
    private fun switchMethod(index: Int) {
        click("tvMethodTip", 5) { Screen.popup<com.draletia.xd.dialog.DialogChoose>(runner.top!!) != null }
        val rows = runner.view("rv") as RecyclerView
        runner.runUntil(3) { rows.childCount > 0 }
        // Scrolling first lets rows beyond the first screenful be bound and tapped.
        rows.scrollToPosition(index)
        runner.runUntil(2) { rows.findViewHolderForAdapterPosition(index) != null }
        val row = rows.findViewHolderForAdapterPosition(index)?.itemView ?: error(runner.describe(rows))
        ClickUtil.reset()
        assertTrue(row.tapAsUser())
        // The choice is applied only after the confirm dialog's tv_confirm is tapped.
        runner.runUntil(10) { Screen.popup<com.draletia.xd.dialog.DialogCofirm>(runner.top!!) != null }
        click("tv_confirm", 5)
    }

    @Test
    fun switchBetweenPersonalAndAgencyWithdrawal() {
        val owner = cachedAccount("boss@example.org")
        val guild = server.state.foundGuild(owner, "Star Agency")
        // presidentCash starts at 1 so the test can see it cleared when the host goes back to
        // personal withdrawal.
        val me = host { it.guildId = guild.guildId; it.presidentCash = 1 }
        openWallet()
        assertEquals(1, me.cashAttrType)
        switchMethod(1)
        // Waits for both the server's cashAttrType and the agency name on screen, since they
        // update separately.
        runner.runUntil(10) { me.cashAttrType == 2 && (Screen.find(runner.top!!, "tv_agency_name") as TextView?)?.text?.toString() == "Star Agency" }
        assertEquals(2, me.cashAttrType)
        assertEquals("Star Agency", runner.text("tv_agency_name"))
        // Back to personal withdrawal: the agency no longer withdraws for the host.
        runner.runUntil(1)
        switchMethod(0)
        runner.runUntil(10) { me.cashAttrType == 1 }
        assertEquals(1, me.cashAttrType)
        // Switching back sets cashAttrType to 1 and clears presidentCash.
        assertEquals(0, me.presidentCash)
    }

    @Test
    fun hostWithdrawsThroughTheAgency() {
        val owner = cachedAccount("boss@example.org")
        val guild = server.state.foundGuild(owner, "Star Agency")
        val me = host { it.guildId = guild.guildId; it.cashAttrType = 2 }
        gifts(me, 3) // 1500 coins
        openWallet()
        // The agency name appears only after the wallet loads the host's withdrawal method.
        runner.runUntil(60) { runner.text("tv_agency_name") == "Star Agency" }
        assertEquals("Star Agency", runner.text("tv_agency_name"))
        enterAmount("900")
        // In this path the withdraw tap leads straight to the success dialog, with no confirm step
        // and no payout account on the host.
        click("tv_withdraw_cash") { Screen.popup<DialogWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogWithdrawSucess>(runner.top!!))
        // 1500 - 900 = 600 coins stay; the withdrawal names the agency owner and carries cashType
        // 11.
        assertEquals(600L, me.cashCoin[1])
        assertEquals(owner.userId, me.withdrawals.single().agencyOwnerId)
        assertEquals(11, me.withdrawals.single().cashType)
    }

    @Test
    fun withdrawAgencyIncomeAndSeeTheHostsApplications() {
        val owner = cachedAccount("boss@example.org") { it.adminType = 2; it.adminTag = "1"; paypal(it) }
        val guild = server.state.foundGuild(owner, "Star Agency")
        val member = cachedAccount("member@example.org") { it.talentUser = true; it.guildId = guild.guildId }
        // the agency's host is given ten sports cars: 5000 coins to the agency's block, its 20 % share to the agent's
        gifts(member, 10)
        // 10 sports cars at 500 give 5000 coins to the agency and 20 % of that, 1000, to
        // cashCoin[3] of the owner.
        assertEquals(1000L, owner.cashCoin[3])
        // A 700-coin withdrawal by the member through the agency, which must later show in the
        // owner's application records.
        member.withdrawals.add(IncomeCommands.Withdrawal().apply {
            id = server.state.nextWithdrawalId(); userId = member.userId; coinType = 1; cashType = 11; coin = 700
            createTime = System.currentTimeMillis(); agencyOwnerId = owner.userId
        })
        // the cache names the owner (cachedAccount of the member came last)
        CacheTokenUtil.setValue(LoginTokenBean().apply { userId = owner.userId; userName = owner.userName; userState = ReqLogin.email })
        start { runner.top is ActMain && Screen.find(runner.top!!, "tvTab2") != null }
        runner.closePopup<com.draletia.xd.dialog.DialogAcHelper>("ivImg") // the agent's guide, paged through
        click("tvTab2") { Screen.find(runner.top!!, "tv_to_withdraw") != null }
        // The wallet opened from the agent tab shows the 5000 coins to withdraw once loaded.
        click("tv_to_withdraw") { runner.top is MyWalletActivity && Screen.find(runner.top!!, "tvApplyedCoin")?.let { (it as TextView).text == "5000" } == true }
        assertEquals("5000", runner.text("tvApplyedCoin"))
        click("tv_withdraw_cash") { Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!) != null }
        click("tv_confirm") { Screen.popup<DialogWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogWithdrawSucess>(runner.top!!))
        // The whole 5000 leaves cashCoin[2] as one withdrawal with coinType 2.
        assertEquals(0L, owner.cashCoin[2])
        assertEquals(5000L, owner.withdrawals.single().coin)
        assertEquals(2, owner.withdrawals.single().coinType)
        // Waits for the wallet to reload the amount before leaving it.
        runner.runUntil(60) { runner.text("tvApplyedCoin") == "0" }
        // the member's withdrawal through the agency is in its application records
        Screen.popup<DialogWithdrawSucess>(runner.top!!)?.dismiss()
        runner.runUntil(1)
        // Only the member's row is checked; other rows may also be listed.
        click("tvApplyRecord") { runner.top is ApplyRecordActivity && listed<RespApplyRecord>().any { it.userId == member.userId.toLong() } }
        val row = listed<RespApplyRecord>().first { it.userId == member.userId.toLong() }
        assertEquals(700L, row.coin)
        // back in the agent centre, on the agency tab, the agent withdraws its own share from its block's wallet
        repeat(2) { runner.top!!.finish(); runner.comeBack() }
        click("tvTab1") { Screen.find(runner.top!!, "tv_agency_to_withdraw") != null }
        click("tv_agency_to_withdraw") { runner.top is MyWalletActivity && Screen.find(runner.top!!, "tv_balance")?.let { (it as TextView).text == "1000" } == true }
        assertEquals("1000", runner.text("tv_balance"))
        enterAmount("1000")
        click("tv_withdraw_cash") { Screen.popup<DialogCofirmWithdrawInfo>(runner.top!!) != null }
        click("tv_confirm") { Screen.popup<DialogWithdrawSucess>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogWithdrawSucess>(runner.top!!))
        assertEquals(0L, owner.cashCoin[3])
        // The agency withdrawal comes first and the owner's own 1000 share second, each with its
        // own coinType.
        assertEquals(listOf(2 to 5000L, 3 to 1000L), owner.withdrawals.map { it.coinType to it.coin })
    }
}
