/*
 * Drives the logged-in main screen of admin accounts through their proxy tabs, using accounts,
 * agencies, documents and stock credits set up in the server state before the activity starts. The
 * super proxy tests check figures, ranking, invite link, full agency list with ID filter, member
 * page and the empty-state links. The coin proxy tests follow a purchase through the pay dialog,
 * WhatsApp and the helper's chat, then check the balance and income records. They also check
 * paging of those records across a dropped connection. Each test builds its data first, then calls
 * startMain, and taps go through click or ClickUtil.reset followed by tapAsUser.
 */
package com.draletia.xd

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogCpPay
import com.draletia.xd.dialog.DialogSuperProxyTip
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.main.ActSuperProxyAdd
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.ActCoinProxyRecord
import com.draletia.xd.my.AgencyMemberActivity
import com.draletia.xd.my.SuperProxyMemberActivity
import com.draletia.xd.my.fragment.FragCoinProxy
import com.draletia.xd.my.fragment.FragSuperProxy
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xdserver.ServerState

/**
 * The super proxy's dashboard and the coin proxy's stock: admin accounts (userAdminVo roles 3 and 2)
 * on their tabs of ActMain, the server stand-in's AgencyCommands answering from its agencies and records.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyJobsTest : AppTest() {
    /**
     * Starts the app and waits until ActMain is on top and the view model reports a login, so
     * every later tap finds the main tabs.
     */
    private fun startMain(): AppRunner = start { runner.top is ActMain && appViewModel.isLogin() }

    /**
     * Creates a further email account with a fixed password and hands it to setup before returning
     * it, so callers can set roles and links in one expression.
     */
    private fun other(email: String, setup: (ServerState.Account) -> Unit = {}): ServerState.Account =
        server.state.create(ReqLogin.email, email, "secret1").also(setup)

    /**
     * ClickUtil is reset before every tap in this file; seconds and done are passed through to
     * runner.tap unchanged.
     */
    private fun click(idName: String, seconds: Long = 20, done: () -> Boolean = NEVER): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }

    /**
     * Resolves a string resource through the top activity, so the expected texts follow the same
     * locale as the screen.
     */
    private fun string(id: Int): String = runner.top!!.getString(id)

    /**
     * Yields an empty string when there is no clip or its first item has no text, so assertions
     * compare against a string and never against null.
     */
    private fun clipboard(): String =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip?.getItemAt(0)?.text?.toString() ?: ""

    /** The super proxy tab's view (other tabs have views of the same ids). */
    private fun tab(): android.view.View = (runner.top as ActMain).supportFragmentManager.fragments
        .filterIsInstance<FragSuperProxy>().single().requireView()

    /**
     * Reads through tab(), whose single() and requireView() throw until the super proxy fragment
     * exists and has a view.
     */
    private fun tabText(id: Int): String = tab().findViewById<TextView>(id).text.toString()

    /**
     * Milliseconds in one day, used to step back from the start of the month.
     */
    private val day = 86_400_000L

    /** An agency under [superProxy] (or under none) with one host who earned [month] coins this month and [last] last month. */
    private fun agency(name: String, superProxy: ServerState.Account?, month: Long, last: Long = 0, live: Boolean = false): ServerState.Guild {
        // Assigned inside the setup lambda, which runs within other() before it returns, so it is
        // set by the time the host is created.
        lateinit var guild: ServerState.Guild
        other("${name.lowercase().replace(' ', '.')}@example.org") {
            // The guild is founded after the role fields are set, and the super proxy link is set
            // last; a null superProxy stores 0.
            it.adminType = 2; it.adminTag = "1"
            guild = server.state.foundGuild(it, name)
            it.superProxyId = superProxy?.userId ?: 0
        }
        // The host's address uses the new guildId, so hosts of different agencies never collide.
        other("host.${guild.guildId}@example.org") {
            it.talentUser = true; it.guildId = guild.guildId; it.acOpen = live
            // The month start is taken in UTC, and last month's coins are booked one day before
            // it, at the start of the previous month's last day.
            val now = System.currentTimeMillis()
            val monthStart = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1)
                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
            if (month > 0) server.state.earn(it, 2, month, 600, now)
            if (last > 0) server.state.earn(it, 2, last, 600, monthStart - day)
        }
        return guild
    }

    @Test
    fun superProxySeesItsAgenciesTheirFiguresAndMembers() {
        // Five agencies exist, but Other has no super proxy, so the count is 4; Sea earned nothing
        // this month, so the top three by this month are Star, Moon and Sun.
        val sp = cachedAccount("sp@example.org") { it.adminType = 2; it.adminTag = "3,11" }
        val star = agency("Star Agency", sp, month = 12_000, last = 3_000, live = true)
        agency("Moon Agency", sp, month = 4_000)
        agency("Sun Agency", sp, month = 100)
        val fourth = agency("Sea Agency", sp, month = 0, last = 20_000)
        agency("Other Agency", null, month = 50_000)
        startMain()
        // runCatching turns the throw from a fragment that is not yet created into false, so the
        // wait keeps polling.
        click("la_super_proxy") { runCatching { tabText(R.id.tvNum) == "4" }.getOrDefault(false) }
        // four agencies; only Star's month qualifies: a basic 500 and 5% of its 12,000
        assertEquals("4", tabText(R.id.tvNum))
        assertEquals("500", tabText(R.id.tvBasic))
        assertEquals("600", tabText(R.id.tvComm))
        // The salary is the 500 basic plus the 600 commission, shown with a thousands separator.
        assertEquals("1,100", tabText(R.id.tvSalary))
        assertEquals("A", tabText(R.id.tvLevel))
        assertEquals(sp.userId.toString(), tabText(R.id.tvId))
        // the best three months show, and the link to the rest
        val rv = tab().findViewById<RecyclerView>(R.id.rv)
        // Waits for the adapter to hold three rows before reading them, because the list loads
        // after the figures.
        runner.runUntil(5) { (rv.adapter as com.draletia.xd.adapter.SuperProxyDetailAdapter).data.size == 3 }
        val rows = (rv.adapter as com.draletia.xd.adapter.SuperProxyDetailAdapter).data
        assertEquals(listOf("Star Agency", "Moon Agency", "Sun Agency"), rows.map { it.guildName })
        assertEquals(android.view.View.VISIBLE, tab().findViewById<android.view.View>(R.id.llMore).visibility)
        val first = rv.getChildAt(0)
        assertEquals("12,000", first.findViewById<TextView>(R.id.tvThis).text.toString())
        assertEquals("3,000", first.findViewById<TextView>(R.id.tvLast).text.toString())
        // Star's only host was created with live = true, which sets acOpen, and the row counts one
        // online host.
        assertEquals("1", first.findViewById<TextView>(R.id.tvOnline).text.toString())
        assertEquals(string(R.string.income_qualified), first.findViewById<TextView>(R.id.tvStatu).text.toString())
        // The second row is Moon with 4,000 this month, which the screen marks as not qualified.
        assertEquals(string(R.string.income_is_too_low_not_qualified),
            rv.getChildAt(1).findViewById<TextView>(R.id.tvStatu).text.toString())

        // the invite link names the super proxy's ID
        ClickUtil.reset()
        assertTrue(tab().findViewById<android.view.View>(R.id.tvInvite).tapAsUser())
        runner.runUntil(5) { Screen.popup<DialogSuperProxyTip>(runner.top!!) != null }
        assertEquals("Admin id ${sp.userId}", runner.text("tvTip3"))
        // The clipboard text is the assertion message, so a failure shows what was actually
        // copied.
        assertTrue(clipboard(), clipboard().contains("/share.html?id=${sp.userId}"))
        click("tv_gree") { Screen.popup<DialogSuperProxyTip>(runner.top!!) == null }

        // all agencies, filtered by ID
        ClickUtil.reset()
        assertTrue(tab().findViewById<android.view.View>(R.id.tvMore).tapAsUser())
        // The full list is a separate activity that holds all four agencies, including Sea, which
        // the tab's top three left out.
        runner.runUntil { (runner.top as? SuperProxyMemberActivity)?.adapter?.data?.size == 4 }
        val all = runner.top as SuperProxyMemberActivity
        assertEquals(4, all.adapter.data.size)
        // Typing Sea's guildId narrows the list to Sea, and its last month shows the 20,000 booked
        // before the month start.
        runner.type("et_id", fourth.guildId.toString())
        assertEquals(listOf("Sea Agency"), all.adapter.data.map { it.guildName })
        assertEquals(20_000L, all.adapter.data[0].lastMonthCoin)
        // Clearing the field restores all four rows.
        click("iv_clean") { all.adapter.data.size == 4 }
        assertEquals(4, all.adapter.data.size)

        // an agency's head opens its members
        runner.runUntil(2) { (runner.view("recyleView") as RecyclerView).childCount == 4 }
        val starRow = (runner.view("recyleView") as RecyclerView).getChildAt(0)
        ClickUtil.reset()
        assertTrue(starRow.findViewById<android.view.View>(R.id.ivHead).tapAsUser())
        runner.runUntil { (runner.top as? AgencyMemberActivity)?.adapter?.data?.size == 1 }
        // agency() creates exactly one host per guild, so single() finds Star's host, and the
        // member page lists that host's acId.
        val host = server.state.all().single { it.guildId == star.guildId }
        assertEquals(listOf(host.userId), (runner.top as AgencyMemberActivity).adapter.data.map { it.acId })
    }

    @Test
    fun superProxyWithoutAgenciesReadsTheGuideAndOpensTheAddPage() {
        cachedAccount("sp@example.org") { it.adminType = 2; it.adminTag = "3" }
        // Two documents are stored under key 10; the policy link opens the second one's url in
        // ActWeb.
        server.state.proxyDocs[10] = listOf("guide", "policy").map {
            JSONObject().fluentPut("context", it).fluentPut("url", "https://docs-host.example/$it.html")
        }
        startMain()
        click("la_super_proxy") { runCatching { tabText(R.id.tvNum) == "0" }.getOrDefault(false) }
        // Runs two more seconds after the count appears so the remaining empty-state views settle
        // before they are checked.
        runner.runUntil(2)
        assertEquals("0", tabText(R.id.tvSalary))
        assertEquals(android.view.View.VISIBLE, tab().findViewById<android.view.View>(R.id.llEmpty).visibility)
        assertEquals(android.view.View.GONE, tab().findViewById<android.view.View>(R.id.llMore).visibility)
        assertEquals(android.view.View.GONE, tab().findViewById<android.view.View>(R.id.tvLevel).visibility)
        ClickUtil.reset()
        assertTrue(tab().findViewById<android.view.View>(R.id.tv_policy_matters).tapAsUser())
        runner.runUntil(5) { runner.top is ActWeb }
        assertEquals("https://docs-host.example/policy.html", (runner.top as ActWeb).intent.getStringExtra("url"))
        // Finishing the web page and calling comeBack returns to ActMain so the add link can be
        // tapped on the same tab.
        runner.top!!.finish()
        runner.comeBack()
        runner.runUntil(2) { runner.top is ActMain }
        ClickUtil.reset()
        assertTrue(tab().findViewById<android.view.View>(R.id.tv_add).tapAsUser())
        runner.runUntil(5) { runner.top is ActSuperProxyAdd }
        assertTrue("top: ${runner.top}", runner.top is ActSuperProxyAdd)
    }

    /** The coin proxy tab's balance (the My page, laid out off screen, has a tvDiamon too). */
    private fun diamonds(): String = Screen.views(runner.top!!)
        .first { it.id == R.id.tvDiamon && it.isShown && it.width > 0 }.let { (it as TextView).text.toString() }

    @Test
    fun coinProxyBuysStockThroughTheHelperAndSeesItInTheRecords() {
        // The helper is a separate logged-in peer; the finally block closes it even when an
        // assertion fails.
        val helper = Peer.login(server, "helper@example.org") { it.nickName = "Helper" }
        try {
            val proxy = cachedAccount("cp@example.org") {
                it.adminType = 2; it.adminTag = "2"; it.diamond = 100
                // The helper's accid routes tvPay3 to the helper's chat, and acCustomerService
                // becomes the wa.me number asserted below.
                it.heyaHelperAccId = helper.accid; it.acCustomerService = "201001234567"
            }
            // Three documents with equal context and url; the first two appear in the dialog as
            // address and network.
            server.state.proxyDocs[45] = listOf("TQx1address", "TRC20", "https://files-host.example/qr.png")
                .map { JSONObject().fluentPut("context", it).fluentPut("url", it) }
            // Registers com.whatsapp with the shadow package manager, so the confirm tap starts an
            // intent aimed at that package.
            shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
            startMain()
            runner.tap("la_coin_proxy", 10) { diamonds() == "100" }
            assertTrue(runner.shownTexts().toString(), runner.shownTexts().containsAll(listOf("Cp send price 240", "Cp send price 1,200")))
            // a tap fetches the payment documents when the tab has none yet, the next one shows them
            val coinTab = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragCoinProxy>().single()
            // The first tap may only fetch the three documents; if no dialog has opened yet, a tap
            // on tvPay2 opens it with them.
            click("tvPay1", 10) { coinTab.docList.size == 3 || Screen.popup<DialogCpPay>(runner.top!!) != null }
            if (Screen.popup<DialogCpPay>(runner.top!!) == null) click("tvPay2", 10) { Screen.popup<DialogCpPay>(runner.top!!) != null }
            assertNotNull(Screen.popup<DialogCpPay>(runner.top!!))
            assertEquals("TQx1address", runner.text("tvAddress"))
            assertEquals("TRC20", runner.text("tvNetWork"))
            click("ivCopyAddress") { clipboard() == "TQx1address" }
            assertEquals("TQx1address", clipboard())

            // WhatsApp opens on the customer service's number and the dialog goes
            ClickUtil.reset()
            assertTrue(runner.view("tv_confirm").tapAsUser())
            // Robolectric records started intents instead of launching them, so the WhatsApp
            // intent is read back here.
            val wa = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("https://wa.me/201001234567", wa.dataString)
            assertEquals("com.whatsapp", wa.`package`)
            runner.runUntil(2) { Screen.popup<DialogCpPay>(runner.top!!) == null }
            assertNull(Screen.popup<DialogCpPay>(runner.top!!))

            // or the helper's chat: the proxy tells the helper it has paid
            click("tvPay3", 10) { Screen.popup<DialogCpPay>(runner.top!!) != null }
            click("tv_back", 10) { runner.top is ActP2PChat }
            assertTrue("top: ${runner.top}", runner.top is ActP2PChat)
            runner.type("editTextMessage", "Paid 240 USDT")
            runner.tap("buttonSendMessage")
            // Waits up to 20 seconds for the helper's first text-type message, ignoring other
            // types.
            val got = helper.awaitMessage(20) { it.getString("type") == "text" }
            assertEquals("Paid 240 USDT", got.getString("content"))

            // the operators credit the stock: the balance rises and the income record shows it
            server.state.creditProxyStock(proxy, 2_400)
            runner.top!!.finish()
            runner.comeBack()
            runner.runUntil { runner.top is ActMain && diamonds() == "2,500" }
            assertEquals("2,500", diamonds())
            click("ivList") { runner.top is ActCoinProxyRecord }
            runner.runUntil(3)
            val records = runner.top as ActCoinProxyRecord
            // The records page opens on a list with no rows; only the income tab shows the credit.
            assertEquals(0, records.adapter.data.size)
            click("llIncome") { records.adapter.data.size == 1 }
            assertEquals(1, records.adapter.data.size)
            assertEquals("+2,400", runner.text("tv_number"))
            assertEquals(string(R.string.recharge_successful), runner.text("tv_id"))
        } finally {
            helper.close()
        }
    }

    @Test
    fun coinProxyRecordsShowAPageThatFailedOnADroppedConnectionWhenTheUserRetries() {
        val proxy = cachedAccount("cp@example.org") { it.adminType = 2; it.adminTag = "2" }
        // 25 credits: the first page holds the 20 newest, the second the 5 oldest
        for (i in 1..25) server.state.creditProxyStock(proxy, i * 100L)
        startMain()
        runner.tap("la_coin_proxy", 10) { diamonds() == "32,500" }
        click("ivList") { runner.top is ActCoinProxyRecord }
        val records = runner.top as ActCoinProxyRecord
        click("llIncome") { records.adapter.data.size == 20 }
        runner.runUntil(2)
        assertEquals(20, records.adapter.data.size)

        // the connection drops, comes back and drops again: the app reconnects at most once in 3 s
        assertTrue(server.dropSession(proxy.userId))
        // After the first drop, waits for the server to see the user online again and the app to
        // be logged in.
        runner.runUntil(15) { server.online(proxy.userId) && appViewModel.isLogin() }
        assertTrue(server.dropSession(proxy.userId))
        // The second drop follows soon after the reconnect, so the app stays logged out long
        // enough for page 2 to fail.
        runner.runUntil(2) { !appViewModel.isLogin() }
        // offline, the user scrolls to the end: page 2 fails and the footer offers a retry
        (runner.view("rv") as RecyclerView).scrollToPosition(records.adapter.itemCount - 1)
        runner.runUntil(5) { Screen.find(runner.top!!, "load_more_load_fail_view") != null }
        val failed = Screen.find(runner.top!!, "load_more_load_fail_view")
        assertNotNull("the footer shows the failed load", failed)
        // The failed load adds nothing, and the 20 rows of page 1 stay.
        assertEquals(20, records.adapter.data.size)

        // back online, a tap on the footer loads page 2, not page 3
        runner.runUntil(15) { appViewModel.isLogin() }
        // Walks up the parents from the fail view to the direct child of the RecyclerView, the
        // footer item that takes the tap.
        val footer = generateSequence(failed!!) { it.parent as? android.view.View }.first { it.parent is RecyclerView }
        ClickUtil.reset()
        assertTrue(footer.tapAsUser())
        runner.runUntil(5) { records.adapter.data.size == 25 }
        // The rows run newest first, 2,500 down to 100, which holds only if the retry fetched page
        // 2 after page 1.
        assertEquals((25 downTo 1).map { it * 100L }, records.adapter.data.map { it.diamond })
    }
}
