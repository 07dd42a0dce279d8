package com.draletia.xd

import android.widget.TextView
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletia.xd.authuser.ActAuthAgent3
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogAtAdmin
import com.draletia.xd.main.ActAgentTask
import com.draletia.xd.my.AgencyMemberActivity
import com.draletia.xd.my.fragment.FragAgent
import com.draletia.xd.my.fragment.FragAgencyFreezeCoinDetail
import com.draletia.xd.my.fragment.FragAgencyIncomDetail
import com.draletia.xd.my.fragment.FragLeaderIncomDetail
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draletia.xd.adapter.AgencyMemberAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogCpSend
import com.draletia.xd.dialog.DialogCpSendNext
import com.draletia.xd.dialog.DialogSuccessTip
import com.draletia.xd.model.request.ReqLogin
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.my.AcApplyListActivity
import com.draletia.xd.my.SearchAcApplyActivity
import com.draletia.xd.my.ActCoinProxyRecord
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xdserver.ServerState
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.draletia.xd.authuser.ActAuthAgent1
import com.draletia.xd.authuser.ActAuthAgent2
import com.draletia.xd.authuser.ActAuthUser
import com.draletia.xd.authuser.ActSearchAc
import com.draletia.xd.dialog.DialogAtTip
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.dialog.DialogCofirm2
import com.draletia.xd.my.SetActivity
import com.zhihu.matisse.Matisse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Agency and proxy jobs: admin accounts (userAdminVo roles) on their own tabs of ActMain, the
 * server stand-in's AgencyCommands answering them.
 */
@RunWith(RobolectricTestRunner::class)
class AgencyJobsTest : AppTest() {
    /** Starts the app on the cached account and runs it until ActMain is logged in, past the guide shown there. */
    private fun startMain(): AppRunner = start { runner.top is ActMain && appViewModel.isLogin() }.closePopup<DialogAcHelper>("ivImg")

    private fun other(email: String, setup: (ServerState.Account) -> Unit = {}): ServerState.Account =
        server.state.create(ReqLogin.email, email, "secret1").also(setup)

    /** The coin proxy tab's balance (the My page, laid out off screen, has a tvDiamon too). */
    private fun diamonds(): String = Screen.views(runner.top!!)
        .first { it.id == R.id.tvDiamon && it.isShown && it.width > 0 }.let { (it as TextView).text.toString() }

    /** The coin-proxy dialogs take a request tap at most every 2 s of wall time (ClickUtil.canRequest). */
    private fun requestTap(idName: String, done: () -> Boolean) {
        Thread.sleep(2100)
        runner.tap(idName, 10, done)
    }

    /** FragCoinProxy takes a tap at most every 400 ms of wall time (ClickUtil.canClick). */
    private fun clickTap(idName: String, done: () -> Boolean) {
        Thread.sleep(450)
        runner.tap(idName, 10, done)
    }

    private fun string(id: Int): String = runner.top!!.getString(id)

    /** The rows a list holds (without its load-more footer). */
    private fun rows(idName: String): Int = ((runner.view(idName) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun coinProxySendsDiamondsToAUserAndSeesTheRecord() {
        val proxy = cachedAccount("cp@example.org") { it.adminType = 2; it.adminTag = "2"; it.diamond = 1000 }
        val user = other("buyer@example.org") { it.diamond = 5 }
        startMain()
        runner.tap("la_coin_proxy", 10) { diamonds() == "1,000" }
        assertEquals("1,000", diamonds())

        clickTap("tvSend") { Screen.popup<DialogCpSend>(runner.top!!) != null }
        runner.type("etDiamond", "300").type("etId", user.userId.toString())
        requestTap("tv_gree") { Screen.popup<DialogCpSendNext>(runner.top!!) != null }
        assertEquals(user.nickName, runner.text("tvName"))
        assertEquals("ID:${user.userId}", runner.text("tvId"))
        requestTap("tv_gree") { runner.shownTexts().contains(string(R.string.sent_successfully)) }
        assertNotNull(Screen.popup<DialogSuccessTip>(runner.top!!))
        assertTrue(runner.shownTexts().contains(string(R.string.sent_successfully)))
        assertEquals(700, proxy.diamond)
        assertEquals(305, user.diamond)
        runner.runUntil(5) { diamonds() == "700" }
        assertEquals("700", diamonds())
        runner.tap("tv_ok")

        // The records page lists the send (the payout tab, billType 0) with the receiver's ID.
        clickTap("ivList") { (runner.top as? ActCoinProxyRecord)?.adapter?.data?.size == 1 }
        assertEquals(1, (runner.top as ActCoinProxyRecord).adapter.data.size)
        assertEquals(user.userId.toString(), runner.text("tv_id"))
    }

    @Test
    fun coinProxySendIsRefusedForAnUnknownIdOrTooLittleStock() {
        val proxy = cachedAccount("cp@example.org") { it.adminType = 2; it.adminTag = "2"; it.diamond = 1000 }
        val user = other("buyer@example.org")
        startMain()
        runner.tap("la_coin_proxy", 10) { diamonds() == "1,000" }

        // An ID no account has: the lookup finds none, the dialog stays open.
        clickTap("tvSend") { Screen.popup<DialogCpSend>(runner.top!!) != null }
        runner.type("etDiamond", "100").type("etId", "999999")
        requestTap("tv_gree") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(string(R.string.the_id_you_entered_does_not_exist), ShadowToast.getTextOfLatestToast())
        assertNull(Screen.popup<DialogCpSendNext>(runner.top!!))
        assertNotNull(Screen.popup<DialogCpSend>(runner.top!!))
        requestTap("iv_close") { Screen.popup<DialogCpSend>(runner.top!!) == null }
        assertNull(Screen.popup<DialogCpSend>(runner.top!!))

        // The stock fell on the server meanwhile: the send is refused and nothing moves.
        proxy.diamond = 50
        clickTap("tvSend") { Screen.popup<DialogCpSend>(runner.top!!) != null }
        runner.type("etDiamond", "100").type("etId", user.userId.toString())
        requestTap("tv_gree") { Screen.popup<DialogCpSendNext>(runner.top!!) != null }
        requestTap("tv_gree") { runner.shownTexts().contains(string(R.string.insufficient_balance)) }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains(string(R.string.insufficient_balance)))
        assertEquals(50, proxy.diamond)
        assertEquals(0, user.diamond)
    }

    @Test
    fun agentSeesTheAgencyDashboard() {
        val now = System.currentTimeMillis()
        lateinit var guild: ServerState.Guild
        val agent = cachedAccount("agent@example.org") {
            it.adminType = 2; it.adminTag = "1"
            guild = server.state.foundGuild(it, "Star Agency")
        }
        // Three hosts: one online with an hour and a half of calls today (2500 coins), one given gifts today
        // (4000 coins, 300 of them frozen), one who earned last week only.
        val (host1, host2, host3) = listOf("h1@example.org", "h2@example.org", "h3@example.org")
            .map { e -> other(e) { it.talentUser = true; it.guildId = guild.guildId } }
        // a user (a second account, played through the stand-in) rings host1, who answers, and pays the call
        // (one payment buys an hour and a half here), then gives host2 seven sports cars and four kisses
        host1.minuteDiamonds = 2500
        server.state.billingSeconds = 5400
        Peer.login(server, "fan@example.org") { it.diamond = 10_000 }.use { fan ->
            Peer.login(server, "h1@example.org").use { fan.payCall(it) }
            fan.sendGift(host2, 3, 7)
            fan.sendGift(host2, 2, 4)
        }
        host1.acOpen = true
        // frozen coins and last week's income, which no call or gift made now gives, are written
        server.state.earnFrozen(host2, 4, 300, 30, now, 7)
        server.state.earn(host3, 2, 900, 1800, now - 7 * 86_400_000L)
        startMain()
        runner.tap("la_agent") { Screen.find(runner.top!!, "tvAgName")?.let { (it as TextView).text == "Star Agency" } == true }
        settle()
        val tab = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragAgent>().single()
        assertEquals("Star Agency", tab.text(R.id.tvAgName))
        assertTrue(tab.text(R.id.tvAgId), tab.text(R.id.tvAgId).endsWith(":${agent.buildGuildId}"))
        assertEquals("3", tab.text(R.id.tv_people_number))
        // online now, the daily call task passed today, income this week: each of the three
        assertEquals(listOf("1", "1", "2"), listOf(R.id.tvChatl, R.id.tvChat2l, R.id.tvWeek1l).map { tab.text(it) })
        assertEquals("/3", tab.text(R.id.tvChatr))
        // the agency's block: its hosts' coins; the agent's own (asked next): the agency's 20 % of them; each
        // withdrawable as its hosts earned them (the frozen coins not yet)
        runner.runUntil { tab.text(R.id.tv_agent) == "1300" }
        assertEquals(listOf("7100", "6500", "900", "7400", "300", "3"), listOf(R.id.tv_agency_unwithdrawal, R.id.tv_agency,
            R.id.tv_agency_last_week, R.id.tv_agency_history, R.id.tv_agency_freeze, R.id.tv_agency_member).map { tab.text(it) })
        assertEquals(listOf("1420", "1300", "180", "1480", "0"), listOf(R.id.tv_unwithdrawal, R.id.tv_agent, R.id.tv_last_week,
            R.id.tv_history, R.id.tv_freeze).map { tab.text(it) })
        // The best host row: the week's best earner.
        assertEquals(1, rows("rvBestAc"))
        val best = (runner.view("rvBestAc") as RecyclerView).adapter as AgencyMemberAdapter
        assertEquals(host2.userId, best.data[0].acId)
        // the detail pages show the same sums
        agentTap(R.id.tvAgencyTip1More) { page<FragAgencyIncomDetail> { it.data == 1 }?.respData != null }
        assertEquals("6500", page<FragAgencyIncomDetail> { it.data == 1 }!!.text(R.id.tv_coins))
        back()
        settle()
        agentTap(R.id.tvAgentTip1More) { page<FragLeaderIncomDetail> { it.data == 1 }?.respData != null }
        assertEquals("1300", page<FragLeaderIncomDetail> { it.data == 1 }!!.text(R.id.tvCommisionCoins))
    }

    @Test
    fun agentDashboardShowsTheAgencysNewIncomeOnComingBack() {
        val now = System.currentTimeMillis()
        val (_, hosts) = agency { (h1, _) -> server.state.earn(h1, 2, 500, 1800, now) }
        val tab = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragAgent>().single()
        runner.runUntil { tab.text(R.id.tv_agent) == "100" }
        assertEquals("500", tab.text(R.id.tv_agency))
        // the other host earns meanwhile; the agent opens a detail page and comes back
        server.state.earn(hosts[1], 2, 1000, 3600, now)
        agentTap(R.id.tvAgencyTip1More) { page<FragAgencyIncomDetail> { it.data == 1 }?.respData != null }
        back()
        settle()
        runner.runUntil { tab.text(R.id.tv_agent) == "300" }
        assertEquals("1500", tab.text(R.id.tv_agency))
    }

    /** The applications list's row for the host [name], scrolled into view; null when none shows it. */
    private fun row(name: String): android.view.View? {
        val index = (runner.top as AcApplyListActivity).adapter.data.indexOfFirst { it.nickName == name }
        if (index >= 0) {
            (runner.view("recyleView") as RecyclerView).scrollToPosition(index)
            runner.runUntil(0)
        }
        val label = Screen.views(runner.top!!).firstOrNull { it.id == R.id.tv_name && it.isShown && (it as TextView).text.toString() == name }
        return generateSequence(label) { it.parent as? android.view.View }.firstOrNull { it.parent is RecyclerView }
    }

    @Test
    fun agentTakesOneHostsApplicationAndDeclinesAnother() {
        lateinit var guild: ServerState.Guild
        cachedAccount("agent@example.org") { it.adminType = 2; it.adminTag = "1"; guild = server.state.foundGuild(it, "Star Agency") }
        // two hosts (second accounts, played through the stand-in) apply to the agency
        val hosts = listOf("h1@example.org", "h2@example.org").map { e -> Peer.login(server, e) { it.talentUser = true } }
        try {
            for (h in hosts) {
                val answer = h.request(Cmd.applyJoinGuild, JSONObject().fluentPut("guildId", guild.guildId.toString()))
                assertEquals(0, answer.getJSONObject("response_header").getIntValue("status"))
            }
            openApplications()
            runner.runUntil(20) { (runner.top as? AcApplyListActivity)?.adapter?.data?.size == 2 }
            val adapter = (runner.top as AcApplyListActivity).adapter
            assertEquals(2, adapter.data.size)
            runner.runUntil(2) { row(hosts[0].account.nickName) != null && row(hosts[1].account.nickName) != null }
            ClickUtil.reset()
            assertTrue(row(hosts[0].account.nickName)!!.findViewById<TextView>(R.id.tv_agree).tapAsUser())
            runner.runUntil(10) { hosts[0].account.guildId != 0 }
            assertEquals(guild.guildId, hosts[0].account.guildId)
            Thread.sleep(450)
            assertTrue(row(hosts[1].account.nickName)!!.findViewById<android.view.View>(R.id.iv_close).tapAsUser())
            runner.runUntil(10) { server.state.joinBiz.none { it.status == 1 } }
            assertEquals(0, hosts[1].account.guildId)
            assertEquals(2, server.state.joinBiz.single { it.userId == hosts[0].account.userId }.status)
            assertEquals(3, server.state.joinBiz.single { it.userId == hosts[1].account.userId }.status)
            runner.runUntil(2)
            // the rows show the outcome: the taken one without buttons, the other declined
            assertEquals(android.view.View.GONE, row(hosts[0].account.nickName)!!.findViewById<TextView>(R.id.tv_agree).visibility)
            assertEquals(string(R.string.Declined), row(hosts[1].account.nickName)!!.findViewById<TextView>(R.id.tv_agree).text.toString())
            assertEquals(2, adapter.data.size)
        } finally {
            hosts.forEach { it.close() }
        }
    }

    /** SearchAcApplyActivity shows the result card of the user with that ID. */
    private fun found(userId: Int): Boolean = Screen.find(runner.top!!, "clAgencyContent")?.visibility == View.VISIBLE &&
        runner.text("tvId").endsWith(": $userId")

    @Test
    fun agentFindsAHostByIdToTakeTheApplicationOrInvite() {
        lateinit var guild: ServerState.Guild
        cachedAccount("agent@example.org") { it.adminType = 2; it.adminTag = "1"; guild = server.state.foundGuild(it, "Star Agency") }
        val invitee = other("h2@example.org") { it.talentUser = true }
        // a host (a second account, played through the stand-in) applies to the agency
        Peer.login(server, "h1@example.org") { it.talentUser = true }.use { applicant ->
            val answer = applicant.request(Cmd.applyJoinGuild, JSONObject().fluentPut("guildId", guild.guildId.toString()))
            assertEquals(0, answer.getJSONObject("response_header").getIntValue("status"))
            openApplicationSearch()
            // the applicant: the application is taken here
            runner.type("etId", applicant.account.userId.toString())
            click("tvSearch") { found(applicant.account.userId) }
            assertEquals(string(R.string.Apply), runner.text("tvInviteState"))
            click("tvInviteState") { runner.text("tvInviteState") == string(R.string.Agreed) }
            assertEquals(guild.guildId, applicant.account.guildId)
            // a host who hasn't applied is invited
            runner.type("etId", invitee.userId.toString())
            click("tvSearch") { found(invitee.userId) }
            assertEquals(string(R.string.Invite), runner.text("tvInviteState"))
            click("tvInviteState") { runner.text("tvInviteState") == string(R.string.Invited) }
            assertEquals(1, server.state.joinBiz.single { it.kind == 1 }.let { b -> if (b.userId == invitee.userId && b.guildId == guild.guildId) b.status else -1 })
            assertEquals(0, invitee.guildId)
        }
    }

    @Test
    fun agentTakesTheApplicationOfAHostFoundByCustomId() {
        lateinit var guild: ServerState.Guild
        cachedAccount("agent@example.org") { it.adminType = 2; it.adminTag = "1"; guild = server.state.foundGuild(it, "Star Agency") }
        Peer.login(server, "h1@example.org") { it.talentUser = true; it.personalizedId = "star7" }.use { applicant ->
            val answer = applicant.request(Cmd.applyJoinGuild, JSONObject().fluentPut("guildId", guild.guildId.toString()))
            assertEquals(0, answer.getJSONObject("response_header").getIntValue("status"))
            openApplicationSearch()
            // the host's custom ID instead of the number
            runner.type("etId", "star7")
            click("tvSearch") { found(applicant.account.userId) }
            click("tvInviteState", 10) { runner.text("tvInviteState") == string(R.string.Agreed) }
            assertEquals(string(R.string.Agreed), runner.text("tvInviteState"))
            assertEquals(guild.guildId, applicant.account.guildId)
        }
    }

    /** Starts the agent's app and opens the agency's applications list from the agent tab. */
    private fun openApplications() {
        startMain()
        runner.tap("la_agent") { Screen.find(runner.top!!, "tvAgName")?.let { (it as TextView).text == "Star Agency" } == true }
        runner.closePopup<DialogAcHelper>("ivImg")
        // the agent tab's applications button (the Messages tab has an iv_friend too)
        val agentTab = (runner.top as ActMain).supportFragmentManager.fragments
            .filterIsInstance<com.draletia.xd.my.fragment.FragAgent>().single().requireView()
        ClickUtil.reset()
        assertTrue(agentTab.findViewById<android.view.View>(R.id.iv_friend).tapAsUser())
        runner.runUntil(20) { runner.top is AcApplyListActivity }
    }

    /** Opens the search of the agency's applications list. */
    private fun openApplicationSearch() {
        openApplications()
        click("ivAction") { runner.top is SearchAcApplyActivity }
    }

    private fun click(idName: String, seconds: Long = 60, done: () -> Boolean = NEVER): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }


    private fun back() {
        runner.top!!.finish()
        runner.comeBack()
    }

    /** Fills the agent form on top (ActAuthAgent1): the user's data and the logo picked and cropped. */
    private fun fillAgentForm(): ActAuthAgent1 {
        val form = runner.top as ActAuthAgent1
        // the form
        runner.type("etName", "Ann Lee").type("etCity", "Cairo").type("etAgency", "Nile Stars")
        runner.choose("tvGender", string(R.string.Women))
        // the countries start with a real one (not the server's "All" row), and the first is picked
        click("tvLocation") { Screen.popup<DialogChoose>(runner.top!!) != null }
        val first = (Screen.views(runner.top!!).last { it.id == R.id.rv && it.isShown } as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Egypt", first.findViewById<TextView>(R.id.tvName).text.toString())
        ClickUtil.reset()
        assertTrue(first.tapAsUser())
        runner.runUntil(1) { Screen.popup<DialogChoose>(runner.top!!) == null }
        click("tvBirthday", 10) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnSubmit) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).tapAsUser()
        runner.runUntil(1)
        // the logo: picked in the system picker, cropped, uploaded
        click("ivLogo") { shadowOf(form).peekNextStartedActivityForResult() != null }
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "logo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val pick = shadowOf(form).nextStartedActivityForResult ?: error("no picker opened")
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        val crop = shadowOf(form).nextStartedActivityForResult ?: error("no cropper opened")
        java.io.File(crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(photo.readBytes())
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        runner.runUntil(10) { form.reqHot.applyGuildPic != null }
        assertNotNull(form.reqHot.applyGuildPic)
        return form
    }

    @Test
    fun userAppliesToBecomeAnAgentAndInvitesAHost() {
        val me = cachedAccount("ann@example.org")
        val host = other("host@example.org") { it.talentUser = true }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // the certification entries open from the user's own page (Find's picture → settings)
        start { runner.top is ActMain && appViewModel.isLogin() && Screen.find(runner.top!!, "ivPic") != null }
        click("ivPic", 20) { Screen.find(runner.top!!, "iv_set") != null }
        click("iv_set") { runner.top is SetActivity }
        click("llCenter") { runner.top is ActAuthUser }
        click("tvAgent") { Screen.popup<DialogAtTip>(runner.top!!) != null }
        click("tv1") { runner.top is ActAuthAgent1 }
        val form = fillAgentForm()
        click("tvOk") { runner.top is ActAuthAgent2 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAgent2)
        assertEquals(1, me.atAuthStatus)
        assertEquals("Nile Stars", me.atAuthForm.getString("applyGuildName"))
        assertEquals("EG", me.atAuthForm.getString("country"))
        assertEquals(form.reqHot.applyGuildPic, me.atAuthForm.getString("applyGuildPic"))
        assertEquals("Nile Stars", runner.text("tvName"))
        // an empty slot opens the host search; the host found is invited
        val invites = runner.top as ActAuthAgent2
        runner.runUntil(1)
        ClickUtil.reset()
        assertTrue((runner.view("rv") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.tapAsUser())
        runner.runUntil(5) { runner.top is ActSearchAc }
        runner.type("searchFriendEdit", host.userId.toString())
        click("searchFriendBtn", 10) { Screen.find(runner.top!!, "tvGjName")?.let { it.isShown && (it as TextView).text.toString() == "ID:${host.userId}" } == true &&
            Screen.find(runner.top!!, "tvSearchName")?.let { (it as TextView).text.isNotEmpty() } == true }
        assertEquals(host.nickName, runner.text("tvSearchName"))
        click("llAdd") { Screen.popup<DialogCofirm2>(runner.top!!) != null }
        click("tv_confirm", 10) { me.atInvites.containsKey(host.userId) }
        assertEquals(1, me.atInvites[host.userId])
        runner.runUntil(2) { ShadowToast.getTextOfLatestToast() == string(R.string.send_ac_invite) }
        assertEquals(string(R.string.send_ac_invite), ShadowToast.getTextOfLatestToast())
        // back on the list the host shows invited (pending); too few have agreed to open the agency
        back()
        runner.runUntil(10) { invites.adapter.data.first().userId == host.userId }
        assertEquals(host.userId, invites.adapter.data.first().userId)
        assertEquals(1, invites.adapter.data.first().inviteStatus)
        assertEquals(5, invites.adapter.data.size)
        assertFalse(invites.check())
        assertEquals(0, me.buildGuildId)
    }

    /** Taps the view [id] of the agent tab (the other tabs share some ids) and runs until [done]. */
    private fun agentTap(id: Int, done: () -> Boolean) {
        runner.closePopup<DialogAcHelper>("ivImg")
        val tab = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragAgent>().single().requireView()
        // each panel (clTab1, clTab2) shows once its tab is chosen
        if (!tab.findViewById<View>(id).isShown) {
            ClickUtil.reset()
            val tabId = if (tab.findViewById<View>(R.id.clTab2).findViewById<View>(id) != null) R.id.tvTab2 else R.id.tvTab1
            assertTrue(tab.findViewById<View>(tabId).tapAsUser())
            runner.runUntil(1)
        }
        ClickUtil.reset()
        assertTrue(tab.findViewById<View>(id).tapAsUser())
        runner.runUntil(30, done)
    }

    /** The top activity's page (a pager fragment of type T) that [pick] names. */
    private inline fun <reified T : Fragment> page(pick: (T) -> Boolean): T? =
        (runner.top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.view != null && pick(it) }

    /** Runs until the agent tab has loaded its best host and its tasks. */
    private fun settle() {
        val tab = (runner.top as ActMain).supportFragmentManager.fragments.filterIsInstance<FragAgent>().single()
        runner.runUntil(30) { tab.memberAdapter.data.size == 1 && tab.adapter.data.size == 2 }
        runner.runUntil(1)
    }

    private fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /** An agent whose agency "Star Agency" holds two hosts; [earn] gives them income. */
    private fun agency(earn: (List<ServerState.Account>) -> Unit): Pair<ServerState.Account, List<ServerState.Account>> {
        lateinit var guild: ServerState.Guild
        val agent = cachedAccount("agent@example.org") { it.adminType = 2; it.adminTag = "1"; guild = server.state.foundGuild(it, "Star Agency") }
        val hosts = listOf("h1@example.org", "h2@example.org").map { e -> other(e) { it.talentUser = true; it.guildId = guild.guildId } }
        earn(hosts)
        startMain()
        runner.tap("la_agent") { Screen.find(runner.top!!, "tvAgName")?.let { (it as TextView).text == "Star Agency" } == true }
        settle()
        return agent to hosts
    }

    @Test
    fun agentSeesTheMembersAndTheAgencysIncomeFromThem() {
        val now = System.currentTimeMillis()
        val (_, hosts) = agency { (h1, h2) ->
            server.state.earn(h1, 2, 500, 1800, now)
            server.state.earn(h2, 3, 1000, 3600, now)
            server.state.earnFrozen(h2, 4, 300, 30, now, 7)
        }
        val (h1, h2) = hosts
        // the members, the week's best earner first; the ID box filters them
        agentTap(R.id.tv_member) { (runner.top as? AgencyMemberActivity)?.adapter?.data?.size == 2 }
        val members = (runner.top as AgencyMemberActivity).adapter
        assertEquals(listOf(h2.userId, h1.userId), members.data.map { it.acId })
        assertEquals(listOf(1300L, 500L), members.data.map { it.thisWeekCoin })
        runner.type("etId", h1.userId.toString())
        assertEquals(listOf(h1.userId), members.data.map { it.acId })
        back()
        settle()

        // this week's income: each host's coins and the agency's 20 % of them
        agentTap(R.id.tvAgencyTip1More) { page<FragAgencyIncomDetail> { it.data == 1 }?.respData != null }
        val week = page<FragAgencyIncomDetail> { it.data == 1 }!!
        assertEquals("2", week.text(R.id.tv_video_chat))
        assertEquals("1800", week.text(R.id.tv_coins))
        assertEquals(listOf(Triple(h1.userId.toString(), "500", "100"), Triple(h2.userId.toString(), "1300", "260")),
            week.adapter.data.map { Triple(it.acId, it.acCoinCount, it.youProfitCoin) })
        // one host looked up by ID
        week.requireView().findViewById<EditText>(R.id.et_search).apply { setText(h2.userId.toString()); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        runner.runUntil(10) { week.adapter.data.size == 1 }
        assertEquals(h2.userId.toString(), week.adapter.data.single().acId)
        // last week brought nothing
        click("ll_last_week", 10) { page<FragAgencyIncomDetail> { it.data == 2 }?.respData != null }
        val last = page<FragAgencyIncomDetail> { it.data == 2 }!!
        assertEquals("0", last.text(R.id.tv_coins))
        assertTrue(last.adapter.data.all { it.acCoinCount == "0" })
        back()
        settle()

        // the coins still frozen
        agentTap(R.id.tv_agency_record2) { page<FragAgencyFreezeCoinDetail> { it.data == 1 }?.respData != null }
        val frozen = page<FragAgencyFreezeCoinDetail> { it.data == 1 }!!
        assertEquals("300", frozen.text(R.id.tv_coins))
        assertEquals(listOf(h2.userId.toString() to "300"), frozen.adapter.data.map { it.acId to it.coinFreeze })
        back()
        settle()

        // the agent's own income: the agency's share of its hosts' coins
        agentTap(R.id.tvAgentTip1More) { page<FragLeaderIncomDetail> { it.data == 1 }?.respData != null }
        val own = page<FragLeaderIncomDetail> { it.data == 1 }!!
        assertEquals("1800", own.text(R.id.tvAgencyCoins))
        assertEquals("360", own.text(R.id.tvCommisionCoins))
    }

    @Test
    fun agentSeesTheAgencyTasksOfTheWeek() {
        val (agent, _) = agency { (h1, _) -> server.state.earn(h1, 2, 1500, 1800, System.currentTimeMillis()) }
        // two hosts the agent brought in this week earned it 200 coins
        server.state.earn(agent, 16, 200, 2, System.currentTimeMillis())
        agentTap(R.id.tvAgentTip2More) { runner.top is ActAgentTask && runner.text("tvTotalMoney") == "500" }
        assertEquals("1,500", runner.text("tvMoney1l"))
        assertEquals("20%", runner.text("tvMid1"))
        assertEquals("300", runner.text("tvMoney1r"))
        assertEquals("\$3.00", runner.text("tvAbout1r"))
        assertEquals("2", runner.text("tvMoney2l"))
        assertEquals("200", runner.text("tvMoney2r"))
        assertEquals("500", runner.text("tvTotalMoney"))
        assertEquals("\$5.00", runner.text("tvTotalAbout"))
    }

    @Test
    fun userJoinsASuperProxyByIdAndOpensTheAgencyAtOnce() {
        val me = cachedAccount("ann@example.org")
        val plain = other("plain@example.org")
        val proxy = other("sp@example.org") { it.adminType = 2; it.adminTag = "3" }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        start { runner.top is ActMain && appViewModel.isLogin() && Screen.find(runner.top!!, "ivPic") != null }
        click("ivPic", 20) { Screen.find(runner.top!!, "iv_set") != null }
        click("iv_set") { runner.top is SetActivity }
        click("llCenter") { runner.top is ActAuthUser }
        click("tvAgent") { Screen.popup<DialogAtTip>(runner.top!!) != null }
        click("tv2") { Screen.popup<DialogAtAdmin>(runner.top!!) != null }
        // an ID that is no super proxy's: refused, the dialog stays for another
        runner.type("tvMsg", plain.userId.toString())
        click("tv_confirm", 10) { ShadowToast.getTextOfLatestToast() == string(R.string.the_admin_id_is_incorrect) }
        assertEquals(string(R.string.the_admin_id_is_incorrect), ShadowToast.getTextOfLatestToast())
        assertNotNull(Screen.popup<DialogAtAdmin>(runner.top!!))
        runner.type("tvMsg", proxy.userId.toString())
        click("tv_confirm", 10) { runner.top is ActAuthAgent1 }
        fillAgentForm()
        // the admin's ID stands in for the three hosts: the agency opens without review
        click("tvOk") { Screen.popup<DialogSuccessTip>(runner.top!!) != null }
        assertNotNull(Screen.popup<DialogSuccessTip>(runner.top!!))
        assertEquals(proxy.userId, me.atAuthForm.getIntValue("bdUserId"))
        assertEquals(3, me.atAuthStatus)
        assertEquals("Nile Stars", server.state.guilds[me.buildGuildId]!!.name)
        click("tv_ok") { runner.top is ActAuthAgent3 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAgent3)
    }
}
