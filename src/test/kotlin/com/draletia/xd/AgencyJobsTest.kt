package com.draletia.xd

import android.widget.TextView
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
    /** Starts the app on the cached account and runs it until ActMain is logged in. */
    private fun startMain(): AppRunner = start { runner.top is ActMain && appViewModel.isLogin() }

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

        // The stock fell on the server meanwhile: the send is refused and nothing moves.
        proxy.diamond = 50
        runner.type("etId", user.userId.toString())
        requestTap("tv_gree") { Screen.popup<DialogCpSendNext>(runner.top!!) != null }
        requestTap("tv_gree") { runner.shownTexts().contains(string(R.string.insufficient_balance)) }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains(string(R.string.insufficient_balance)))
        assertEquals(50, proxy.diamond)
        assertEquals(0, user.diamond)
    }

    @Test
    fun agentSeesTheAgencyDashboard() {
        lateinit var guild: ServerState.Guild
        val agent = cachedAccount("agent@example.org") {
            it.adminType = 2; it.adminTag = "1"
            guild = server.state.foundGuild(it, "Star Agency")
            it.agencyIncome[2] = mutableMapOf("cashCoin" to 1500L, "thisWeekCoin" to 400L, "lastWeekCoin" to 900L)
            it.agencyIncome[3] = mutableMapOf("cashCoin" to 75L)
        }
        // Two hosts in the agency, one of them online for calls.
        val host1 = other("h1@example.org") { it.guildId = guild.guildId; it.acOpen = true }
        other("h2@example.org") { it.guildId = guild.guildId }
        startMain()
        runner.tap("la_agent") { Screen.find(runner.top!!, "tvAgName")?.let { (it as TextView).text == "Star Agency" } == true }
        assertEquals("Star Agency", runner.text("tvAgName"))
        assertTrue(runner.text("tvAgId"), runner.text("tvAgId").endsWith(":${agent.buildGuildId}"))
        assertEquals("2", runner.text("tv_people_number"))
        assertEquals("1", runner.text("tvChatl"))
        assertEquals("/2", runner.text("tvChatr"))
        runner.runUntil { runner.text("tv_agency_unwithdrawal") == "1500" }
        assertEquals("1500", runner.text("tv_agency_unwithdrawal"))
        assertEquals("400", runner.text("tv_agency"))
        assertEquals("900", runner.text("tv_agency_last_week"))
        assertEquals("2", runner.text("tv_agency_member"))
        // The agent's own block is asked for next (incomeMsg type 3).
        val own = runner.top!!.findViewById<TextView>(R.id.tv_unwithdrawal)
        runner.runUntil { own.text.toString() == "75" }
        assertEquals("75", own.text.toString())
        // The best host row: the agency's first member.
        assertEquals(1, rows("rvBestAc"))
        val best = (runner.view("rvBestAc") as RecyclerView).adapter as AgencyMemberAdapter
        assertEquals(host1.userId, best.data[0].acId)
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
            startMain()
            runner.tap("la_agent") { Screen.find(runner.top!!, "tvAgName")?.let { (it as TextView).text == "Star Agency" } == true }
            // the agent tab's applications button (the Messages tab has an iv_friend too)
            val agentTab = (runner.top as ActMain).supportFragmentManager.fragments
                .filterIsInstance<com.draletia.xd.my.fragment.FragAgent>().single().requireView()
            ClickUtil.reset()
            assertTrue(agentTab.findViewById<android.view.View>(R.id.iv_friend).performClick())
            runner.runUntil(20) { (runner.top as? AcApplyListActivity)?.adapter?.data?.size == 2 }
            val adapter = (runner.top as AcApplyListActivity).adapter
            assertEquals(2, adapter.data.size)
            runner.runUntil(2) { row(hosts[0].account.nickName) != null && row(hosts[1].account.nickName) != null }
            ClickUtil.reset()
            assertTrue(row(hosts[0].account.nickName)!!.findViewById<TextView>(R.id.tv_agree).performClick())
            runner.runUntil(10) { hosts[0].account.guildId != 0 }
            assertEquals(guild.guildId, hosts[0].account.guildId)
            Thread.sleep(450)
            assertTrue(row(hosts[1].account.nickName)!!.findViewById<android.view.View>(R.id.iv_close).performClick())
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

    private fun click(idName: String, seconds: Long = 60, done: () -> Boolean = { false }): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }


    private fun back() {
        runner.top!!.finish()
        runner.comeBack()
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
        val form = runner.top as ActAuthAgent1
        // the form
        runner.type("etName", "Ann Lee").type("etCity", "Cairo").type("etAgency", "Nile Stars")
        runner.choose("tvGender", string(R.string.Women))
        runner.choose("tvLocation", "Egypt")
        click("tvBirthday")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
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
        assertTrue((runner.view("rv") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick())
        runner.runUntil(5) { runner.top is ActSearchAc }
        runner.type("searchFriendEdit", host.userId.toString())
        click("searchFriendBtn", 10) { Screen.find(runner.top!!, "tvGjName")?.let { it.isShown && (it as TextView).text.toString() == "ID:${host.userId}" } == true }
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
}
