package com.draletia.xd

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.authuser.ActAcOver
import com.draletia.xd.authuser.ActAuthAc1
import com.draletia.xd.authuser.ActAuthAc2
import com.draletia.xd.authuser.ActAuthAc3
import com.draletia.xd.authuser.ActAuthAc4
import com.draletia.xd.authuser.ActAuthUser
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.dialog.DialogCofirm
import com.draletia.xd.my.SetActivity
import com.zhihu.matisse.Matisse
import org.robolectric.shadows.ShadowDialog
import com.draletia.xd.dialog.DialogACBanTip
import com.draletia.xd.dialog.DialogACBanTip2
import com.draletia.xd.dialog.DialogACWorkTip
import com.draletia.xd.dialog.DialogACWarnTip
import com.draletia.xd.dialog.DialogAcClose
import com.draletia.xd.dialog.DialogAcOpenError
import com.draletia.xd.dialog.DialogOpenSuspension
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActAcDayTask
import com.draletia.xd.main.ActAcBountyTask
import com.draletia.xd.main.manager.videochat.VideoChatManager
import io.agora.rtc2.RtcEngine
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.my.BelongAgencyActivity
import com.draletia.xd.my.ActAcLevelDes
import com.draletia.xd.my.ActAcPingfen
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.my.InviteAcJoinListActivity
import com.draletia.xd.my.SearchAgencyActivity
import com.draletia.xd.network.Cmd
import xdserver.ServerState
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.dialog.DialogAcDayTaskGet
import com.draletia.xd.dialog.DialogAcCoinNotice
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogACFaceTip
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Host work and the host centre, run from ActLaunch with a host the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest : AppTest() {

    private fun click(idName: String, seconds: Long = 60, done: () -> Boolean = NEVER): AppRunner {
        ClickUtil.reset()
        return runner.tap(idName, seconds, done)
    }

    /** Opens the host centre from the My tab. */
    private fun openHostCenter() {
        openMy()
        click("ll_Host_Center") { runner.top is HostCenterActivity }
        assertTrue("top: ${runner.top}", runner.top is HostCenterActivity)
    }

    /** Starts the app as the cached host and opens the My tab. */
    private fun openMy() {
        start { runner.top is ActMain && Screen.find(runner.top!!, "la_my") != null }
        // a host is asked to go online soon after the start; this one declines for now
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        runner.runUntil(1)
        runner.tap("la_my", 60) { Screen.find(runner.top!!, "ll_Host_Center") != null }
    }

    @After
    fun endWork() {
        // the work dialogs a test leaves open close as the app closes them (they outlive the run on the event bus)
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMsg.MsgAcDismissOpen())
        RtcEngine.setLastmileQuality(1)
        // the offer's 1.5 s guard runs on the wall clock, which a short test leaves running into the next
        com.draletia.xd.main.manager.videochat.AcWorkManager.time = 0
        VideoChatManager.logout()
        RtcEngine.setCameraFrames(false)
        VideoChatManager.dialogFaceTip = null
        VideoChatManager.startCameraTime = 0
    }

    /** Starts the app as the cached host with camera and microphone allowed and a network of that
     *  last-mile quality, takes the go-online offer that pops up on Find, declines the overlay and
     *  runs until the network check's tip shows. */
    private fun offerToGoOnline(quality: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // no network check today yet (the MMKV stand-in's stores outlive a test in this JVM)
        com.tencent.mmkv.MMKV.mmkvWithID("heya").encode("addNetCheck", 0L)
        RtcEngine.setLastmileQuality(quality)
        start { runner.top is ActMain && Screen.popup<DialogAcOpen>(runner.top!!) != null }
        click("tv_confirm") { Screen.popup<DialogOpenSuspension>(runner.top!!) != null }
        click("tv_not") { Screen.popup<DialogACWorkTip>(runner.top!!) != null }
    }

    /** Goes online on a good network: the tip tells so, and its OK opens work mode. */
    private fun goOnline() {
        offerToGoOnline(1)
        assertEquals(runner.top!!.getString(R.string.good_network_signal), runner.text("tvTitle"))
        click("tv_ok") { VideoChatManager.isAcOpen() || Screen.popup<DialogAcOpenError>(runner.top!!) != null }
    }

    @Test
    fun hostGoesOnlineThenOfflineAndSeesTheSessionSummary() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        goOnline()
        assertTrue("server holds the host online", me.acOpen)
        assertEquals("ac${me.userId}", RtcEngine.joinedChannel())
        // the live panel: online timer, the close button after the 3 s opening animation
        runner.runUntil(10) { Screen.find(runner.top!!, "ivAcClose") != null }
        assertTrue(runner.text("tvTime").startsWith(runner.top!!.getString(R.string.Online)))
        assertTrue(runner.view("llWork").isShown)
        // an hour and a half online, half an hour of it in random calls
        me.acOpenedAt -= 5400_000L
        server.state.earn(me, 2, 600, 1800, System.currentTimeMillis())
        Thread.sleep(1500) // the work offer opens at most once in 1.5 s of wall time (AcWorkManager)
        click("ivAcClose") { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        click("tv_back") { Screen.popup<DialogAcClose>(runner.top!!) != null }
        click("tv_back") { runner.top is ActAcOver && runner.text("tvOnline") != "" && runner.text("tvOnline") != "0.00" }
        assertTrue("top: ${runner.top}", runner.top is ActAcOver)
        assertFalse(me.acOpen)
        assertFalse(VideoChatManager.isAcOpen())
        assertEquals("1.50", runner.text("tvOnline"))
        assertEquals("0.50", runner.text("tvRandom"))
        assertEquals("0.00", runner.text("tvPrivate"))
    }

    @Test
    fun aLiveHostWithNoFaceInViewIsToldToShowIt() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        RtcEngine.setCameraFrames(true) // the camera films a blank picture: no face in it
        goOnline()
        runner.runUntil(30) { Screen.popup<DialogACFaceTip>(runner.top!!) != null && me.acHasFace == 0 }
        assertTrue(Screen.popup<DialogACFaceTip>(runner.top!!) != null)
        assertEquals(0, me.acHasFace)
        assertTrue("the host stays online", me.acOpen)
    }

    @Test
    fun theOperatorsWarningHoldsTheHostAndTheirBanEndsWork() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        goOnline()
        runner.runUntil(10) { Screen.find(runner.top!!, "ivAcClose") != null }
        xdserver.HostCommands.warnHost(server, me, "Warning", "Keep your face in view")
        runner.runUntil(10) { Screen.popup<DialogACWarnTip>(runner.top!!) != null && me.acMove == 0 }
        assertEquals("Warning", runner.text("tvTitle"))
        assertEquals("Keep your face in view", runner.text("tv_source"))
        assertEquals(0, me.acMove)
        click("tv_ok") { Screen.popup<DialogACWarnTip>(runner.top!!) == null && me.acMove == 1 }
        assertEquals(1, me.acMove)
        assertTrue("a warning leaves the host online", VideoChatManager.isAcOpen() && me.acOpen)
        // the ban closes work mode at once and tells why
        xdserver.HostCommands.banHost(server, me, 3600, "Banned", "Rule break")
        runner.runUntil(10) { !me.acOpen && Screen.popup<DialogACWarnTip>(runner.top!!) != null }
        assertFalse(VideoChatManager.isAcOpen())
        assertFalse(me.acOpen)
        assertEquals(null, RtcEngine.joinedChannel())
        assertEquals("Rule break", runner.text("tv_source"))
    }

    @Test
    fun noNetworkSignalKeepsTheHostOffline() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        offerToGoOnline(0) // the probe measures nothing
        assertEquals(runner.top!!.getString(R.string.poor_network_signal), runner.text("tvTitle"))
        assertEquals(runner.top!!.getString(R.string.start_work_mode_failed_please_improve_the_network_and_try_again), runner.text("tv_source"))
        click("tv_ok") { Screen.popup<DialogACWorkTip>(runner.top!!) == null }
        runner.runUntil(3)
        assertFalse(VideoChatManager.isAcOpen())
        assertFalse(me.acOpen)
        assertEquals(null, RtcEngine.joinedChannel())
    }

    @Test
    fun bannedHostIsRefusedWithTheBanTime() {
        val me = cachedAccount("host@example.org") {
            it.talentUser = true; it.liveState = 1
            it.acUnblockAt = System.currentTimeMillis() + 7200_000L; it.acBlockMsg = "Suspended for a rule break"
        }
        goOnline()
        runner.runUntil(10) { Screen.popup<DialogAcOpenError>(runner.top!!) != null }
        assertFalse(me.acOpen)
        assertFalse(VideoChatManager.isAcOpen())
        assertEquals("Suspended for a rule break", runner.text("tvTitle"))
        // the wait it counts down: the two hours of the ban
        val wait = Screen.popup<DialogAcOpenError>(runner.top!!)!!.item.unblockSec
        assertTrue("unblockSec $wait", wait in 7190..7200)
        click("tv_confirm") { Screen.popup<DialogACBanTip2>(runner.top!!) != null }
        assertTrue(Screen.popup<DialogACBanTip2>(runner.top!!) != null)
    }

    /** An agent (a second account, played through the stand-in) with the agency "Star Agency". */
    private fun agent(): Pair<Peer, ServerState.Guild> {
        lateinit var guild: ServerState.Guild
        val peer = Peer.login(server, "agent@example.org") {
            it.adminType = 2; it.adminTag = "1"; it.nickName = "Ada"; guild = server.state.foundGuild(it, "Star Agency")
        }
        return peer to guild
    }

    private fun status(envelope: JSONObject) = envelope.getJSONObject("response_header").getIntValue("status")

    @Test
    fun hostTakesAnAgencysInvitation() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        val (agent, guild) = agent()
        agent.use {
            assertEquals(0, status(it.request(Cmd.auth_at_invite, JSONObject().fluentPut("targetUserId", me.userId))))
            openHostCenter()
            click("cl_un_joind") { runner.top is InviteAcJoinListActivity && Screen.find(runner.top!!, "tv_agree") != null }
            assertEquals("Star Agency", runner.text("tv_guide_name"))
            click("tv_agree") { runner.top is BelongAgencyActivity && runner.text("tv_agency_name") == "Star Agency" }
            assertEquals("Star Agency", runner.text("tv_agency_name"))
            assertEquals("Ada", runner.text("tv_leader_name"))
            assertEquals("1", runner.text("tv_people"))
            assertEquals(guild.guildId, me.guildId)
            // the invitation is used up
            assertEquals(0, server.state.joinBiz.count { b -> b.status == 1 })
        }
    }

    @Test
    fun hostAppliesToAnAgencyFoundById() {
        val me = cachedAccount("host@example.org") { it.talentUser = true }
        val (agent, guild) = agent()
        agent.use {
            openHostCenter()
            click("cl_un_joind") { runner.top is InviteAcJoinListActivity }
            click("ivAction") { runner.top is SearchAgencyActivity }
            // an ID no agency has: nothing found
            runner.type("etId", "999")
            click("tvSearch") { Screen.find(runner.top!!, "tvTip") != null }
            assertTrue(runner.view("tvTip").isShown)
            runner.type("etId", guild.guildId.toString())
            click("tvSearch") { Screen.find(runner.top!!, "clAgencyContent") != null }
            assertEquals("Star Agency", runner.text("tvName"))
            assertEquals(runner.top!!.getString(R.string.Apply), runner.text("tvInviteState"))
            click("tvInviteState") { runner.text("tvInviteState") == runner.top!!.getString(R.string.Applyed) }
            assertEquals(runner.top!!.getString(R.string.Applyed), runner.text("tvInviteState"))
            val apply = server.state.joinBiz.single()
            assertEquals(me.userId, apply.userId)
            assertEquals(guild.guildId, apply.guildId)
            assertEquals(1, apply.status)
            assertEquals(0, me.guildId)
            // the agency sees it among its applications
            val list = it.request(Cmd.applyInAgency, JSONObject().fluentPut("currentPage", 1).fluentPut("pageSize", 20))
            assertEquals(me.userId, list.getJSONObject("response").getJSONArray("list").getJSONObject(0).getIntValue("userId"))
        }
    }


    /** Taps the first empty photo slot of the list [listId] and picks photo [n] in the system picker. */
    private fun addPhoto(listId: String, n: Int) {
        val form = runner.top as ActAuthAc1
        val adapter = if (listId == "rvHead") form.headAdapter else form.picAdapter
        val slot = adapter.data.indexOfFirst { it.isEmpty() }
        val list = runner.view(listId) as RecyclerView
        list.scrollToPosition(slot)
        runner.runUntil(0)
        ClickUtil.reset()
        assertTrue(list.findViewHolderForAdapterPosition(slot)!!.itemView.findViewById<View>(R.id.item_add_video_image).tapAsUser())
        runner.runUntil(1)
        // the picker hands back a photo of the device
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "photo$n.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, n.toByte())) }
        val picked = Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path))
        ActAuthAc1::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(form, 12567, Activity.RESULT_OK, picked)
        runner.runUntil(5) { adapter.data[slot].isNotEmpty() }
        assertTrue(adapter.data[slot].isNotEmpty())
    }

    @Test
    fun userBecomesAHostThroughFormInterviewAndReview() {
        val me = cachedAccount("ann@example.org") { it.sex = 2 }
        val (agent, guild) = agent()
        openHostForm()
        // the form
        runner.type("etName", "Ann Lee").type("etCity", "Cairo").type("etWhatsApp", "+201001234567")
        runner.choose("tvGender", runner.top!!.getString(R.string.Women))
        runner.choose("tvLocation", "Egypt")
        runner.choose("tvCareer", runner.top!!.getString(R.string.student))
        runner.choose("tvThere", runner.top!!.getString(R.string.Yes))
        runner.type("etAgency", guild.guildId.toString())
        runner.choose("tvFaceShow", runner.top!!.getString(R.string.whole_face_showing))
        click("tvBirthday", 10) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnSubmit) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).tapAsUser()
        runner.runUntil(1)
        addPhoto("rvHead", 1)
        for (n in 1..4) addPhoto("rvPic", n)
        click("tvOk") { runner.top is ActAuthAc2 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAc2)
        assertEquals(5, me.acAuthStatus)
        assertEquals("Ann Lee", me.acAuthForm.getString("realName"))
        assertEquals("EG", me.acAuthForm.getString("country"))
        assertEquals("2000-01-01", me.acAuthForm.getString("birthday"))
        assertEquals(4, me.acAuthForm.getJSONArray("photo").size)
        assertEquals(runner.top!!.getString(R.string.ac_watting), runner.text("tvTip"))
        // the staff pass the form: the waiting screen turns to the interview
        server.state.reviewHostCertification(me, true)
        runner.runUntil(10) { runner.text("tvTip") == runner.top!!.getString(R.string.ac_auth_ok) }
        click("tvOk") { Screen.popup<DialogACWorkTip>(runner.top!!) != null }
        click("tv_ok") { runner.top is ActAuthAc3 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAc3)
        // three timed steps, recorded in the interview's channel
        runner.runUntil(60) { Screen.popup<DialogCofirm>(runner.top!!) != null }
        assertTrue(RtcEngine.joinedChannel()!!.startsWith("auth${me.userId}-"))
        click("tv_confirm") { runner.top is ActAuthAc4 }
        assertTrue("top: ${runner.top}", runner.top is ActAuthAc4)
        assertEquals(runner.top!!.getString(R.string.Interview_is_over), runner.text("tvTip"))
        assertEquals(1, me.acAuthStatus)
        assertFalse(me.talentUser)
        // the staff pass the interview: the user is a host
        server.state.reviewHostCertification(me, true)
        assertTrue(me.talentUser)
        assertEquals(3, me.acAuthStatus)
        // the agency named in the form has the new host's application, which its agent takes
        agent.use {
            val apply = it.request(Cmd.applyInAgency, JSONObject().fluentPut("currentPage", 1).fluentPut("pageSize", 20))
                .getJSONObject("response").getJSONArray("list").single() as JSONObject
            assertEquals(me.userId, apply.getIntValue("userId"))
            assertEquals(0, status(it.request(Cmd.apply_agreeOrNot, JSONObject().fluentPut("bizId", apply.getString("bizId")).fluentPut("joinType", 1))))
            assertEquals(guild.guildId, me.guildId)
        }
    }

    @Test
    fun anAgencyIdTypedTooLongIsNotTakenAsItsFirstDigits() {
        cachedAccount("ann@example.org") { it.sex = 2 }
        openHostForm()
        runner.choose("tvThere", runner.top!!.getString(R.string.Yes))
        // typed on: ten digits still make an id, the eleventh makes none
        runner.type("etAgency", "1234567890").type("etAgency", "12345678901")
        assertEquals(null, (runner.top as ActAuthAc1).reqHot.guildId)
    }

    /** Opens the host form (ActAuthAc1) from a started app, with the camera, microphone and media allowed. */
    private fun openHostForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        com.tencent.mmkv.MMKV.mmkvWithID("heya").encode("addNetCheck", 0L)
        RtcEngine.setLastmileQuality(1)
        // a user's own page opens from the picture on Find
        start { runner.top is ActMain && appViewModel.isLogin() && Screen.find(runner.top!!, "ivPic") != null }
        click("ivPic", 20) { Screen.find(runner.top!!, "iv_set") != null }
        click("iv_set") { runner.top is SetActivity }
        click("llCenter") { runner.top is ActAuthUser }
        click("tvHot") { runner.top is ActAuthAc1 }
    }

    @Test
    fun hostSeesTheEarningWaysAndPrivilegesOfTheirLevel() {
        cachedAccount("host@example.org") { it.talentUser = true; it.taglevel = 1 }
        openMy()
        click("ivAcLevel") { (runner.top as? ActAcLevelDes)?.vipdesAdapter?.data?.isNotEmpty() == true }
        val rows = (runner.top as ActAcLevelDes).vipdesAdapter.data
        val act = runner.top!!
        assertEquals(listOf(act.getString(R.string.earning_way), "Video calls", "Gifts", "Private calls",
            act.getString(R.string.Privilege), "Match priority", "Level frame"),
            rows.map { it.title.ifEmpty { it.respVipPrivilege!!.name } })
        // what the first level doesn't have yet shows locked
        assertEquals(listOf("Private calls", "Match priority", "Level frame"),
            rows.mapNotNull { it.respVipPrivilege }.filter { it.typeStart > (runner.top as ActAcLevelDes).vipdesAdapter.vipType }.map { it.name })
    }

    @Test
    fun hostCentreDashboardShowsIncomeCallsAndBan() {
        val now = System.currentTimeMillis()
        val me = cachedAccount("host@example.org") {
            it.talentUser = true; it.liveState = 1; it.minuteDiamonds = 1200
            // four hours online earlier today
            it.acOnlineDay = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            it.acOnlineTodaySec = 14400
        }
        // earlier today a user (a second account, played through the stand-in) rang the host, who answered on this
        // account, and paid the call: 1200 diamonds for an hour and a half (what one payment buys here)
        server.state.billingSeconds = 5400
        Peer.login(server, "host@example.org").use { host ->
            Peer.login(server, "caller@example.org") { it.diamond = 1200 }.use { it.payCall(host) }
        }
        // the operators warned the host this week (the app wasn't running) and once last week
        xdserver.HostCommands.warnHost(server, me, "Warning", "Keep your face in view")
        me.acWarnings.add(now - 7 * 86_400_000L)
        openHostCenter()
        runner.runUntil(60) { runner.text("tv_unwithdrawal") == "1200" && runner.text("tvTodayChat") == "1.5h" && runner.text("tvBan").isNotEmpty() }
        assertEquals("1200", runner.text("tv_unwithdrawal"))
        assertEquals("1200", runner.text("tvThisWeek"))
        assertEquals("1.5h", runner.text("tvTodayChat"))
        assertEquals(runner.top!!.getString(R.string.ban_notice), runner.text("tvBan"))
        // this week's violations
        runner.runUntil(10) { runner.text("tvTask2") == "1" }
        assertEquals("1", runner.text("tvTask2"))
        assertTrue(runner.view("tvTask2").isShown)
        // the ban panel: 1.5 h of calls in 4 h online, of the 2 h (half) the operators ask
        click("llBan") { Screen.popup<DialogACBanTip>(runner.top!!) != null }
        assertEquals(runner.top!!.getString(R.string.today_online, "4h"), runner.text("tvOpenTime"))
        assertEquals("Chat time now 1.5h", runner.text("tvChatTime"))
        assertEquals("Minimum chat 2h", runner.text("tvMinTime"))
        assertEquals("75%", runner.text("tvPb"))
        // the operators' short-call rules, and the short calls left before a ban (the paid call, ended at once, was one)
        assertEquals(runner.top!!.getString(R.string._2_if_the_chat_time_is_less_than_30s_for_10_consecutive_times_online_work_will_be_banned, "30", "10"),
            runner.text("tvTitle2"))
        assertEquals("Remaitime 9", runner.text("tvEndTime"))
        assertEquals(runner.top!!.getString(R.string.if_7_consecutive_calls_less_than_30_seconds_you_will_be_banned_sometimes, "7", "30"),
            runner.text("tvTip2"))
        Screen.popup<DialogACBanTip>(runner.top!!)!!.dismiss()
        runner.runUntil(1)
        click("tv_to_withdraw") { runner.top is MyWalletActivity }
        assertTrue("top: ${runner.top}", runner.top is MyWalletActivity)
    }

    @Test
    fun hostSeesYesterdaysEarningsThenTheGuideOnFind() {
        server.state.acMoneyNotice = 2
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.taglevel = 1 }
        val yesterday = System.currentTimeMillis() - 86_400_000L
        server.state.earn(me, 2, 1200, 1800, yesterday) // half an hour of random calls
        server.state.earn(me, 4, 300, 150, yesterday) // a gift of 150 diamonds
        server.state.earn(me, 2, 600, 600, System.currentTimeMillis()) // today's: not in it
        // neither the notice nor the guide seen today (the MMKV stand-in's stores outlive a test in this JVM)
        com.tencent.mmkv.MMKV.mmkvWithID("heya").apply {
            encode("addAcMoney${me.userId}", 0L); encode("1addAcHelper${me.userId}", 0L); encode("1addAcHelperCount1.9.71", 0)
        }
        start { runner.top is ActMain && Screen.popup<DialogAcCoinNotice>(runner.top!!) != null }
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        assertEquals("30", runner.text("tvMinute"))
        assertEquals("150", runner.text("tvGift"))
        assertEquals("1500", runner.text("tvCoin"))
        assertEquals("$15.00", runner.text("tvMoney"))
        // OK takes a tap once its 5 s countdown ends; the guide to going online follows
        runner.runUntil(20) { runner.text("tv_ok") == runner.top!!.getString(R.string.Ok) }
        click("tv_ok") { Screen.popup<DialogAcHelper>(runner.top!!) != null }
        assertTrue(Screen.popup<DialogAcHelper>(runner.top!!) != null)
        assertTrue("seen today", CacheAppUrlUtil.getAcMoney())
    }

    @Test
    fun dailyTaskBoxIsClaimedOnce() {
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.acTaskDays = 7 }
        openMy()
        click("tv_ac_day") { runner.top is ActAcDayTask && runner.view("tv_unlock").hasOnClickListeners() }
        assertEquals("Unlock", runner.text("tv_unlock"))
        click("tv_unlock") { runner.text("tv_unlock") == "Obtained" }
        assertEquals("Obtained", runner.text("tv_unlock"))
        assertEquals(700L, me.cashCoin[1])
        assertEquals(10, me.incomes.single().sourceType)
        // the opened box's popup tells the reward; its close closes it, and the page shows the box claimed for today
        runner.runUntil(10) { Screen.popup<DialogAcDayTaskGet>(runner.top!!) != null }
        assertEquals("Coins +700", runner.text("tvCoin"))
        click("ivClose", 2) { Screen.popup<DialogAcDayTaskGet>(runner.top!!) == null }
        assertTrue("the popup stays", Screen.popup<DialogAcDayTaskGet>(runner.top!!) == null)
        assertTrue("top: ${runner.top}", runner.top is ActAcDayTask)
        runner.runUntil(10) { runner.text("tvGet") == "Waiting for tomorrow to restart" }
        assertEquals("Waiting for tomorrow to restart", runner.text("tvGet"))
        assertEquals("Obtained", runner.text("tv_unlock"))
        // the box takes no second claim
        assertTrue(!runner.view("tv_unlock").hasOnClickListeners())
        runner.runUntil(3)
        assertEquals(700L, me.cashCoin[1])
    }

    @Test
    fun hostSeesTheBountyTiersTheirProgressAndTheRewardEarnedThisWeek() {
        // the operators' random-call task: 60, 120 and 300 minutes for 100, 300 and 800 coins
        server.state.bountyTasks.add(ServerState.BountyTask().apply {
            taskType = 2; askType = 2; name = "Random calls"; tiers = longArrayOf(60, 120, 300); rewards = longArrayOf(100, 300, 800)
        })
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.taglevel = 2 }
        server.state.earn(me, 2, 1800, 5400, System.currentTimeMillis()) // an hour and a half of random calls
        server.state.earn(me, 2, 1200, 3600, System.currentTimeMillis() - 8 * 86_400_000L) // last week's: not in it
        openHostCenter()
        click("tvMoreTask2") { (runner.top as? ActAcBountyTask)?.acTaskAdapter?.data?.isNotEmpty() == true && runner.text("tvTotalMoney") != "" }
        val task = (runner.top as ActAcBountyTask).acTaskAdapter.data.single()
        assertEquals("Random calls", runner.text("tvTitle1"))
        assertEquals("100,300,800", task.levelRewardStr)
        // the first tier reached, half way to the second: a quarter of the bar
        assertEquals(1, task.level)
        assertEquals(listOf(60f, 120f, 90f), task.askList.single().let { listOf(it.askMinNum, it.askNum, it.completeNum) })
        assertEquals("90", runner.text("tvMoney1l"))
        assertEquals(25, (runner.view("progress") as android.widget.ProgressBar).progress)
        assertEquals("100", runner.text("tvMoney1r"))
        assertEquals("100", runner.text("tvTotalMoney"))
        assertEquals("$1.00", runner.text("tvTotalAbout"))
    }

    @Test
    fun hostSeesTheRatingsCallersGave() {
        val me = cachedAccount("host@example.org") { it.talentUser = true; it.taglevel = 2 }
        val gift = server.state.gifts.first()
        // two callers (second accounts, played through the stand-in) rate their calls, the first with a tip gift
        val callers = listOf("c1@example.org", "c2@example.org").map { e -> Peer.login(server, e) { it.diamond = 1000 } }
        try {
            assertEquals(0, status(callers[0].request(Cmd.user_pingfen, JSONObject().fluentPut("targetUserId", me.userId)
                .fluentPut("score", 5).fluentPut("chatSec", 300).fluentPut("giftId", gift.getIntValue("giftId")))))
            assertEquals(0, status(callers[1].request(Cmd.user_pingfen, JSONObject().fluentPut("targetUserId", me.userId)
                .fluentPut("score", 4).fluentPut("chatSec", 90))))
            openMy()
            runner.runUntil(20) { appViewModel.userInfo.evaluateScore == 4.5f }
            click("tvPingfen") { (runner.top as? ActAcPingfen)?.adapter?.data?.size == 2 }
            val rows = (runner.top as ActAcPingfen).adapter.data
            assertEquals("4.5", runner.text("tvStar"))
            // newest first: who rated, the stars, the call's length and the gift
            assertEquals(listOf(callers[1].account.nickName, callers[0].account.nickName), rows.map { it.nickName })
            assertEquals(listOf(4f, 5f), rows.map { it.score })
            assertEquals(listOf(90, 300), rows.map { it.chatSec })
            assertEquals(listOf("", gift.getString("icon")), rows.map { it.giftIcon })
            assertEquals("the tip is the host's income", listOf(4 to gift.getLongValue("integral")), me.incomes.map { it.sourceType to it.coin })
            assertTrue(runner.text("tvTime").endsWith("~" + java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(java.util.Date())))
        } finally {
            callers.forEach { it.close() }
        }
    }
}
