/*
 * Drives the app end to end under Robolectric, from launch through the My hub into the profile,
 * friends, album, settings and about screens. Each test checks both what the screens show and what
 * the in-process server's account records hold afterwards. Each test seeds server accounts before
 * the app starts, through cachedAccount or openMy's setup lambda, and then acts only through taps,
 * typing, key and touch events. The private helpers turn binding field names into layout ids and
 * let the app's click gate pass between taps. Waits are runner.runUntil calls with a predicate,
 * and fixed sleeps appear only where the app's wall-clock throttles need real time to pass.
 * Purchases, pickers and croppers are driven through a billing flag and Robolectric
 * activity-result shadows.
 */
package com.draletia.xd

import android.content.ClipboardManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingStandIn
import com.draletia.xd.dialog.DialogFirstTask
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.my.PreviewImgActivity
import com.draletia.xd.my.fragment.FragHeight
import com.draletia.xd.weight.height.DrawUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.alibaba.fastjson.JSONObject
import com.draletia.xd.main.ActUserTask
import org.junit.After
import com.draletia.xd.utils.CacheAppUrlUtil
import com.tencent.mmkv.MMKV
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.zhihu.matisse.Matisse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.dialog.DialogChat
import com.draletia.xd.service.imcall.DialogImCallOut
import com.draletia.xd.dialog.DialogEditId
import com.draletia.xd.dialog.DialogEditMyInfo
import com.draletia.xd.my.fragment.FragInfoState
import org.robolectric.shadows.ShadowDialog
import com.draletia.xd.dialog.DialogRemark
import com.draletia.xd.dialog.DialogTagInfo
import com.draletia.xd.dialog.DialogVersionUpdate
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.main.ActMeet
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.main.fragment.FragMeet
import com.draletia.xd.my.AboutActivity
import com.draletia.xd.my.ActMyVideo
import com.draletia.xd.my.LanguageActivity
import com.draletia.xd.my.SetMatchActivity
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogEditNameTip
import com.draletia.xd.main.ActFriends
import com.draletia.xd.main.ActMy
import com.draletia.xd.main.ActNewFriends
import com.draletia.xd.main.ActSearchFriend
import com.draletia.xd.main.ActWealthLevel
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.network.Cmd
import com.draletia.xd.my.ActPrivacy
import com.draletia.xd.my.BlackListActivity
import com.draletia.xd.my.EditDescActivity
import com.draletia.xd.my.EditNameActivity
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.my.NotifactionActivity
import com.draletia.xd.my.PersonlInfoActivity
import com.draletia.xd.my.SetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xdserver.ServerState

/** Profile, friends and settings, run from ActLaunch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppTest() {
    /** Another account the server holds (a peer the test doesn't log in). */
    private fun other(email: String, nick: String): ServerState.Account =
        server.state.create(ReqLogin.email, email, "secret1").also { it.nickName = nick }

    /** Starts the app with a cached regular user and opens My through the avatar on the first tab. */
    private fun openMy(setup: (ServerState.Account) -> Unit = {}): ServerState.Account {
        // The setup lambda gets the account before start is called, so the friends, visitors and
        // fields seeded there are what the first screens load from the server.
        val me = cachedAccount("ada@example.org", setup = setup)
        // Taps are only safe once the main screen is on top and the view model reports a login; a
        // tap before that could land on the launch screen.
        start { runner.top is ActMain && appViewModel.isLogin() }
        // The done predicate ends the wait as soon as My is on top rather than after the full
        // timeout.
        tap("ivPic") { runner.top is ActMy }
        // The message names the actual top screen, so a failure here shows where the avatar tap
        // led instead.
        assertTrue("top: ${runner.top}", runner.top is ActMy)
        // The nickname is the last part of the hub to fill in, so callers that read the hub's
        // fields after this see loaded values rather than layout defaults.
        runner.runUntil(5) { text("tvNickname") == me.nickName }
        return me
    }

    /** The id name on the screen for a binding's field name (layouts name some ids in snake case). */
    private fun id(field: String): String {
        // Puts an underscore between a lowercase letter or digit and the capital that follows it,
        // then lowercases the result. For example, "tvFollowerNumer" becomes "tv_follower_numer"
        // and "ivVisitor1" becomes "iv_visitor1", while names already in snake case such as
        // "tv_ok" pass through unchanged.
        val snake = field.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        // With no activity on top there is nothing to search, so the field name is returned as
        // given.
        val top = runner.top ?: return field
        // The camel-case name wins whenever the screen has it, and the snake-case one is used only
        // when it is the only one found. If neither exists, the field name is returned, so the
        // lookup error that follows names the field the test asked for.
        return if (Screen.find(top, field) == null && Screen.find(top, snake) != null) snake else field
    }

    /** Lets ClickUtil's 400 ms gate (wall clock) between taps pass, as a user's pause does. */
    private fun pause() = Thread.sleep(450)

    /**
     * Every tap through this helper pauses first, so consecutive taps in a test are never
     * swallowed by the click gate. The done predicate is handed on to the runner, which waits up
     * to the given seconds for it.
     */
    private fun tap(field: String, seconds: Long = 2, done: () -> Boolean = NEVER): AppRunner {
        pause()
        return runner.tap(id(field), seconds, done)
    }
    /**
     * The text, view and type helpers go through id() like tap does, so tests can name views by
     * their binding field names.
     */
    private fun text(field: String) = runner.text(id(field))
    private fun view(field: String) = runner.view(id(field))
    private fun type(field: String, text: String) = runner.type(id(field), text)

    /**
     * Ten seconds covers screens that load from the server before they are shown. The assertion
     * fails with the id tapped and the screen actually reached.
     */
    private fun open(idName: String, screen: Class<*>) {
        tap(idName, 10) { screen.isInstance(runner.top) }
        assertTrue("top: ${runner.top} after #$idName", screen.isInstance(runner.top))
    }

    /**
     * Finishing the top activity directly closes it the way a back press would. comeBack then
     * brings the screen below back, and the two seconds let its resume work and any reload run.
     */
    private fun back() {
        runner.top!!.finish()
        runner.comeBack()
        runner.runUntil(2)
    }


    /**
     * Only bound, laid-out rows have a view holder, so a row that is not loaded yet or is off
     * screen fails with the list id and the position in the message.
     */
    private fun row(list: String, position: Int): View =
        (view(list) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
            ?: error("no row $position in #$list")

    /**
     * Bob is made a friend on both accounts and recorded as one visitor, so both the friends and
     * visitors counts should read 1.
     */
    @Test
    fun myHubShowsTheAccountAndCopiesItsId() {
        val me = openMy { acc ->
            val friend = other("bob@example.org", "Bob")
            acc.friends.add(friend.userId)
            friend.friends.add(acc.userId)
            acc.visitors[friend.userId] = 1L
        }
        // The counts arrive in their own load after the nickname, so the test waits for them
        // before asserting.
        runner.runUntil(5) { text("tvFriendsNumber") == "1" }
        assertEquals(me.userId.toString(), text("tvId1"))
        assertEquals("1", text("tvFriendsNumber"))
        assertEquals("1", text("tvVisitorsNumber"))
        // Tapping the id row copies the numeric user id, which is then read back from the system
        // clipboard of the Robolectric application.
        tap("llId1")
        // primaryClip is null when nothing was copied, and the !! on the next line then fails the
        // test.
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals(me.userId.toString(), clip!!.getItemAt(0).text.toString())
    }

    @Test
    fun editNameSavesOnTheServerAndATakenNameOpensTheTip() {
        // Bob is created after login, so the nickname "Bob" is already taken when Ada tries it.
        val me = openMy()
        other("bob@example.org", "Bob")
        open("ivEdit", EditProfileActivity::class.java)
        // as a user does, the name is changed once the profile shows: a profile still loading
        // would land after the change and be shown on return
        runner.runUntil(5) { text("tvName") == "User${me.userId}" }
        open("llName", EditNameActivity::class.java)
        type("etName", "Bob")
        // A taken name must not be saved: the tip dialog shows, and the server nickname keeps its
        // default.
        tap("tvDone", 5) { Screen.popup<DialogEditNameTip>(runner.top!!) != null }
        assertNotNull("taken name tip", Screen.popup<DialogEditNameTip>(runner.top!!))
        // The default nickname the server gives a new account is "User" followed by its user id,
        // as both this assertion and the earlier wait rely on.
        assertEquals("User${me.userId}", me.nickName)
        // The tip is dismissed directly so the name screen takes the next input.
        Screen.popup<DialogEditNameTip>(runner.top!!)!!.dismiss()
        runner.runUntil(1)
        type("etName", "Ada Lovelace")
        // Saving a free name closes the name screen. The wait ends once the edit profile screen is
        // back on top.
        tap("tvDone", 5) { runner.top is EditProfileActivity }
        // The message shows the top screen and every visible text, to tell a save that failed
        // apart from a screen that did not close.
        assertEquals("${runner.top} ${runner.shownTexts()}", "Ada Lovelace", me.nickName)
        // comeBack is called so the edit profile screen resumes and reloads the name from the
        // server.
        runner.comeBack()
        runner.runUntil(5) { text("tvName") == "Ada Lovelace" }
        assertEquals("shown on return", "Ada Lovelace", text("tvName"))
    }

    @Test
    fun editBioIsSavedAndShownAfterReload() {
        val me = openMy()
        open("ivEdit", EditProfileActivity::class.java)
        open("tvDesc", EditDescActivity::class.java)
        type("etDesc", "Poet of science")
        // The save is asynchronous, so the wait is on the server's signature field rather than on
        // anything shown on screen.
        tap("tvDone", 5) { me.signature.isNotEmpty() }
        assertEquals("Poet of science", me.signature)
        // The description screen closes after saving, and the edit profile screen must be on top
        // before it is resumed.
        runner.runUntil(3) { runner.top is EditProfileActivity }
        runner.comeBack()
        runner.runUntil(5) { text("tvDesc") == "Poet of science" }
        assertEquals("Poet of science", text("tvDesc"))
    }

    @Test
    fun wealthLevelShowsTheLevelReached() {
        // Ada starts with 8950 wealth and exactly 90 diamonds, which puts her at LV.2, with LV.3
        // as the next level.
        val me = openMy { it.totalWealth = 8950; it.diamond = 90 }
        open("tvWealth", ActWealthLevel::class.java)
        // tvlv1 shows the current level and tvlv2 the next one. The level comes from a server
        // load, hence the wait.
        runner.runUntil(10) { text("tvlv1") == "LV.2" }
        assertEquals("LV.2", text("tvlv1"))
        assertEquals("LV.3", text("tvlv2"))
        // more: wealth comes with diamonds, from the store (ActPay's, without card pay)
        open("tvMore", com.draletia.xd.my.DiamondStoreActivity::class.java)
        // the diamonds spent add to the wealth: ten draws of the treasure box (90 diamonds) reach level 3 (9000)
        back()
        // The two backs close the store and the wealth screen, returning to the My hub, where the
        // box entry lives.
        back()
        open("flBox", com.draletia.xd.my.ActBox::class.java)
        // The more-draws button spends the diamonds, and the wait ends when the draw result dialog
        // shows.
        tap("llMore", 6) { runner.shown<com.draletia.xd.dialog.DialogLuckyDrawMore>() != null }
        // 8950 plus the 90 diamonds spent gives 9040, so every diamond spent counts one for one
        // toward wealth.
        assertEquals(9040L, me.totalWealth)
        // The result dialog is closed before leaving, so it does not remain over the box screen.
        tap("ivClose") { runner.shown<com.draletia.xd.dialog.DialogLuckyDrawMore>() == null }
        assertNull(runner.shown<com.draletia.xd.dialog.DialogLuckyDrawMore>())
        back()
        // The wealth screen is reopened rather than resumed, so the level is loaded again from the
        // server.
        open("tvWealth", ActWealthLevel::class.java)
        // 9040 passes the 9000 needed for level 3, so the current level becomes LV.3 and the next
        // one LV.4.
        runner.runUntil(10) { text("tvlv1") == "LV.3" }
        assertEquals("LV.3", text("tvlv1"))
        assertEquals("LV.4", text("tvlv2"))
    }

    @Test
    fun ownPublicProfileShowsNameAndCounts() {
        // Bob follows Ada but Ada follows nobody, so the follower count should be 1 and the
        // following count 0. Bob is also her one visitor.
        val me = openMy { acc ->
            val fan = other("bob@example.org", "Bob")
            fan.following.add(acc.userId)
            acc.visitors[fan.userId] = 1L
            acc.signature = "Counting engines"
            acc.states["pet"] = "Cat"
            acc.states["religion"] = "Buddhist"
            acc.personalizedId = "ada2026"
            // 30 years ago tomorrow: 29 today
            acc.birthday = java.time.LocalDate.now().minusYears(30).plusDays(1).toString()
        }
        open("ivHeader", PersonlInfoActivity::class.java)
        // The follower count is the last thing loaded on the profile, so once it reads 1 the other
        // fields are in place.
        runner.runUntil(5) { text("tvFollowerNumer") == "1" }
        assertEquals(me.nickName, text("tvName"))
        // The birthday seeded above is 30 years ago tomorrow, so today's age is 29.
        assertEquals("Age 29", text("tvAge"))
        assertEquals("1", text("tvFollowerNumer"))
        assertEquals("0", text("tvFollowNumer"))
        // isShown also checks the view's parents, so the visitor avatar must actually be visible
        // and not just present in the layout.
        assertTrue("the visitor's avatar", view("ivVisitor1").isShown)
        assertEquals("Counting engines", text("tvDesc"))
        // the details: the one set, and the unset ones empty
        assertEquals(": Cat", text("tvDetailPets"))
        assertEquals("the religion, not the region", ": Buddhist", text("tvDetailReligion"))
        // Each detail row keeps its ": " prefix with nothing after it when the value is unset.
        for (unset in listOf("tvDetailConstellation", "tvDetailLove", "tvDetailSexual", "tvDetailEdu", "tvDetailSmoke"))
            assertEquals(unset, ": ", text(unset))
        // the copy button copies the ID shown (the custom one, not the user id)
        assertEquals("ada2026", text("tvId"))
        tap("ivCopy")
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals(text("tvId"), clip!!.getItemAt(0).text.toString())
    }

    @Test
    fun ownProfileShowsTheBioEditedFromIt() {
        // This checks the edit screen opened from the public profile, whose back path leads to
        // PersonlInfoActivity instead of the My hub.
        val me = openMy()
        open("ivHeader", PersonlInfoActivity::class.java)
        runner.runUntil(5) { text("tvName") == me.nickName }
        open("ivEdit", EditProfileActivity::class.java)
        open("tvDesc", EditDescActivity::class.java)
        type("etDesc", "Poet of science")
        tap("tvDone", 5) { me.signature.isNotEmpty() }
        runner.runUntil(3) { runner.top is EditProfileActivity }
        // Closing the edit screen must bring back the public profile with the new bio, which it
        // can only show by reloading.
        back()
        runner.runUntil(5) { runner.top is PersonlInfoActivity && text("tvDesc") == "Poet of science" }
        assertEquals("Poet of science", text("tvDesc"))
    }

    @Test
    fun friendsListAndSearchByIdSendsARequest() {
        // The lateinit accounts let the setup lambda assign them, so the test can read their
        // server records later.
        lateinit var carol: ServerState.Account
        lateinit var bob: ServerState.Account
        val me = openMy { acc ->
            bob = other("bob@example.org", "Bob")
            acc.friends.add(bob.userId)
            bob.friends.add(acc.userId)
            // Carol is not a friend. She gets a custom id, which is the string the search below
            // finds her by.
            carol = other("carol@example.org", "Carol").also { it.personalizedId = "carol7" }
        }
        open("tvFriendsNumber", ActFriends::class.java)
        runner.runUntil(5) { runner.shownTexts().contains("Bob") }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains("Bob"))
        pause()
        // The row is tapped as a user would tap it, after a pause so the click gate lets the tap
        // through.
        row("friendsRecycler", 0).tapAsUser()
        runner.runUntil(5) { runner.top is UserInfoActivity && text("tvTitleName") == "Bob" }
        assertEquals("Bob", text("tvTitleName"))
        // Opening Bob's profile writes Ada's id into Bob's visitor record on the server.
        assertTrue("visit recorded", bob.visitors.containsKey(me.userId))
        back()
        open("ivAction", ActSearchFriend::class.java)
        // An id that matches no account comes first, to show the not-found state.
        type("searchFriendEdit", "nobody42")
        // the answer clears the box (the placeholder's not-found view shows from the start): wait for it before typing
        tap("searchFriendBtn", 5) { runCatching { text("searchFriendEdit").isEmpty() }.getOrDefault(false) }
        assertTrue("not found shown", view("searchFriendUnfound").isShown)
        type("searchFriendEdit", "carol7")
        Thread.sleep(2000) // ClickUtil's gap between requests, as a user's pause
        val edit = view("searchFriendEdit")
        // An Enter key down and up on the search box submits from the keyboard, so this second
        // search does not go through the button.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // runCatching lets the wait carry on while the result row does not exist yet.
        runner.runUntil(10) { runCatching { text("tvSearchName") == "Carol" }.getOrDefault(false) }
        assertEquals("Carol", text("tvSearchName"))
        // The add button sends a friend request, and the wait is on Carol's server record
        // receiving it.
        tap("ivSearchAdd", 5) { carol.friendRequests.containsKey(me.userId) }
        // The request is stored with the value 0 and does not make the two friends yet.
        assertEquals(0, carol.friendRequests[me.userId])
        assertFalse(me.friends.contains(carol.userId))
    }

    @Test
    fun acceptingAFriendRequestMakesBothFriends() {
        lateinit var bob: ServerState.Account
        // cachedAccount and start are called directly instead of openMy, because this test starts
        // from the messages tab and not from the My hub.
        val me = cachedAccount("ada@example.org") { acc ->
            // listed newest account first: Bob, then Cy
            acc.friendRequests[other("cy@example.org", "Cy").userId] = 0
            bob = other("bob@example.org", "Bob")
            acc.friendRequests[bob.userId] = 0
        }
        start { runner.top is ActMain && appViewModel.isLogin() }
        // laMsg is the messages tab, which holds the new friends entry.
        tap("laMsg", 3)
        open("clNewFriend", ActNewFriends::class.java)
        runner.runUntil(5) { runner.shownTexts().containsAll(listOf("Bob", "Cy")) }
        // both requests shown without scrolling
        assertTrue(row("friendsRecycler", 1).bottom <= view("friendsRecycler").height)
        val item = row("friendsRecycler", 0)
        // The accept button of the first row, Bob's, must be visible before it is tapped.
        assertTrue(item.findViewById<View>(R.id.ivGo).isShown)
        pause()
        item.findViewById<View>(R.id.ivGo).tapAsUser()
        // Accepting has to update both accounts. The wait is on Ada's side and the assertions that
        // follow check Bob's side too.
        runner.runUntil(5) { me.friends.contains(bob.userId) }
        assertTrue(me.friends.contains(bob.userId))
        assertTrue(bob.friends.contains(me.userId))
        // After acceptance the request entry stays on Ada's record with the value 2.
        assertEquals(2, me.friendRequests[bob.userId])
    }

    @Test
    fun notificationTogglesAreSavedAndReadBack() {
        val me = openMy()
        open("ivSet", SetActivity::class.java)
        open("tvNotice", NotifactionActivity::class.java)
        // The chat switch starts on. The wait covers the load of the saved settings, which sets
        // the switch after the screen opens.
        runner.runUntil(5) { (view("scChat") as CompoundButton).isChecked }
        assertTrue((view("scChat") as CompoundButton).isChecked)
        pause()
        view("scChat").tapAsUser()
        // Turning the switch off must write 0 to index 2 of Ada's notify list on the server.
        runner.runUntil(3) { me.notify[2] == 0 }
        assertEquals(0, me.notify[2])
        back()
        // The settings screen is reopened, so the switch state has to come from the server and not
        // from the old screen.
        open("tvNotice", NotifactionActivity::class.java)
        runner.runUntil(3)
        assertFalse((view("scChat") as CompoundButton).isChecked)
    }

    @Test
    fun privacyBlacklistUnblocks() {
        lateinit var bob: ServerState.Account
        val me = openMy { acc ->
            bob = other("bob@example.org", "Bob")
            acc.blocked.add(bob.userId)
        }
        open("ivSet", SetActivity::class.java)
        open("tvPrivacy", ActPrivacy::class.java)
        // the switches take the saved settings first (getNotify): a tap before that would be undone
        runner.runUntil(10) { runCatching { text("tvTime") }.getOrDefault("").isNotEmpty() }
        pause()
        // Turning the stealth switch on must write 1 to index 15 of Ada's notify list.
        view("scStealth").tapAsUser()
        runner.runUntil(3) { me.notify[15] == 1 }
        assertEquals(1, me.notify[15])
        open("tvBlackList", BlackListActivity::class.java)
        runner.runUntil(5) { runner.shownTexts().contains("Bob") }
        pause()
        // tv_remove on Bob's row unblocks him, and the wait is on the server's blocked set
        // emptying.
        row("recyleView", 0).findViewById<View>(R.id.tv_remove).tapAsUser()
        runner.runUntil(5) { me.blocked.isEmpty() }
        assertTrue(me.blocked.isEmpty())
        // The empty-list view is only found once the list has emptied. view() fails when a view is
        // missing, so the test waits for it to exist first.
        runner.runUntil(5) { Screen.find(runner.top!!, id("llNoBlack")) != null }
        assertTrue(view("llNoBlack").isShown)
    }

    @Test
    fun tagsAreSavedAndTheCustomIdIsBehindVip() {
        val me = openMy()
        open("ivEdit", EditProfileActivity::class.java)
        // notEntered keeps the tag row's text from before any tag is chosen, so a change after
        // saving can be detected.
        runner.runUntil(5) { text("tvTag").isNotEmpty() }
        val notEntered = text("tvTag")
        // The tag row opens a DialogTagInfo sheet, which tagSheet() finds among the screen's
        // fragments.
        tap("llLable", 5) { tagSheet() != null }
        // recreated while the sheet shows (e.g. a rotation): the screen is back with one sheet, the restored one closed
        runner.started.last { it.get() is EditProfileActivity }.recreate()
        // After recreation the tag row must still show its old text, and a sheet with a view must
        // be attached again.
        runner.runUntil(3) { text("tvTag") == notEntered && tagSheet() != null }
        assertTrue("top: ${runner.top}", runner.top is EditProfileActivity)
        // A sheet restored by the fragment manager and a new one opened by the screen would both
        // count here, so the count must be exactly one.
        assertEquals("sheets shown", 1, (runner.top as EditProfileActivity).supportFragmentManager.fragments.count { it is DialogTagInfo && it.view != null })
        val sheet = tagSheet() ?: error("no tag sheet")
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyleView)
        // The sheet's list binds its rows asynchronously, so the test waits until the row at
        // position 2 exists.
        runner.runUntil(3) { list.findViewHolderForAdapterPosition(2) != null }
        val travel = list.findViewHolderForAdapterPosition(2)?.itemView
            ?: error("no tag row 2 of ${list.adapter?.itemCount}:\n" + runner.describe(sheet.requireView()))
        pause()
        // The row at position 2 is chosen, then the sheet's confirm button saves the choice. Each
        // tap is preceded by a pause for the click gate.
        travel.tapAsUser()
        pause()
        sheet.requireView().findViewById<View>(R.id.tv_confirm).tapAsUser()
        runner.runUntil(5) { me.tagIds.isNotEmpty() && text("tvTag") != notEntered }
        // Choosing the row at position 2 stores the single tag id 2 on the server.
        assertEquals(listOf(2), me.tagIds.toList())
        // Once tags are set, the tag row's text becomes empty.
        assertEquals("the tag row shows tags are set", "", text("tvTag"))
        // the custom ID: without VIP the field is locked and confirming offers VIP
        tap("llId", 5) { Screen.popup<DialogEditId>(runner.top!!) != null }
        assertNotNull("id dialog", Screen.popup<DialogEditId>(runner.top!!))
        // Without VIP the id field is disabled.
        assertFalse("locked without VIP", (view("et_id") as EditText).isEnabled)
        // Confirming the locked dialog opens the VIP dialog instead of saving anything.
        tap("tv_state_submit", 5) { Screen.popup<DialogVip>(runner.top!!) != null }
        assertNotNull("VIP offered", Screen.popup<DialogVip>(runner.top!!))
        // once SVIP (bought there), the new ID is saved on the server and shown, with a change used up
        BillingStandIn.setPaid(true)
        // One second lets the main loop run before the pay tap.
        runner.runUntil(1)
        // The wait needs both the view model's VIP type to be above 0 and the VIP dialog to be
        // gone.
        tap("tv_pay", 5) { appViewModel.userInfo.vipType > 0 && Screen.popup<DialogVip>(runner.top!!) == null }
        // The billing flag is turned off again so later purchases in this JVM are not paid
        // automatically.
        BillingStandIn.setPaid(false)
        tap("llId", 5) { Screen.popup<DialogEditId>(runner.top!!) != null }
        assertTrue("open to SVIP", (view("et_id") as EditText).isEnabled)
        type("et_id", "ada2026")
        // The wait ends when the edit profile screen shows the new custom id, which happens only
        // after the server accepted it.
        tap("tv_state_submit", 5) { text("tvUserid") == "ada2026" }
        assertEquals("ada2026", me.personalizedId)
        assertEquals("ada2026", text("tvUserid"))
        tap("llId", 5) { Screen.popup<DialogEditId>(runner.top!!) != null }
        // Reopening the dialog shows how many changes remain this month after this one.
        assertEquals("Remaining 2 times this month", text("tv_tip_msg"))
    }

    /**
     * Only a DialogTagInfo whose view exists counts, so a fragment that is still registered
     * without a view is skipped.
     */
    private fun tagSheet(): DialogTagInfo? =
        (runner.top as? EditProfileActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogTagInfo>()?.firstOrNull { it.view != null }

    @Test
    fun callRemarkAndBlockFromAHostsProfile() {
        lateinit var bob: ServerState.Account
        val me = openMy { acc ->
            bob = other("bob@example.org", "Bob").also { it.talentUser = true; it.sex = 2 }
            acc.friends.add(bob.userId)
            bob.friends.add(acc.userId)
        }
        open("tvFriendsNumber", ActFriends::class.java)
        runner.runUntil(5) { runner.shownTexts().contains("Bob") }
        pause()
        row("friendsRecycler", 0).tapAsUser()
        runner.runUntil(5) { runner.top is UserInfoActivity && text("tvTitleName") == "Bob" }
        // The call button rings Bob (camera and mic allowed); the server holds the call to him, then the user hangs up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The call button opens the outgoing-call dialog. With the permissions granted above, no
        // permission prompt comes first.
        tap("llVideo", 5) { Screen.popup<DialogImCallOut>(runner.top!!) != null }
        assertNotNull("ringing", Screen.popup<DialogImCallOut>(runner.top!!))
        // The server records the call as a room, and single() below requires exactly one room.
        runner.runUntil(5) { server.state.rooms.isNotEmpty() }
        val call = server.state.rooms.values.single()
        // Ada is the caller, and Bob is both the callee and the host of the call.
        assertEquals(listOf(me.userId, bob.userId, bob.userId), listOf(call.callerId, call.calleeId, call.hostId))
        // Closing the call dialog must set the room's status to 1, the value this test labels
        // cancelled.
        tap("iv_close", 5) { call.status == 1 }
        assertEquals("cancelled", 1, call.status)
        runner.runUntil(2) { Screen.popup<DialogImCallOut>(runner.top!!) == null }
        tap("ivRemark", 3) { Screen.popup<DialogRemark>(runner.top!!) != null }
        // runner.type is called directly with the layout id, skipping the field-name translation
        // of the local helper.
        runner.type("tvName", "Uncle Bob")
        // The wait is on Ada's remarks map holding the new text for Bob's id.
        tap("tvOk", 5) { me.remarks[bob.userId] == "Uncle Bob" }
        assertEquals("Uncle Bob", me.remarks[bob.userId])
        // The profile then shows the remark, which can arrive a moment after the server write.
        runner.runUntil(2) { text("tvRemark") == "Uncle Bob" }
        assertEquals("Uncle Bob", text("tvRemark"))
        // The more button opens DialogChat, whose block entry adds Bob to Ada's blocked set on the
        // server.
        tap("ivMore", 3) { Screen.popup<DialogChat>(runner.top!!) != null }
        tap("chat_prevent", 5) { me.blocked.contains(bob.userId) }
        assertTrue("blocked on the server", me.blocked.contains(bob.userId))
    }

    /**
     * The first fragment is the visitors page, the one opened from the visitors count.
     */
    private fun visitorsPage(): FragMeet = (runner.top as ActMeet).fragments.first()

    private fun visitorRow(): View {
        // The row is read from the page's own view, because the ActMeet pages each have a
        // meetRecycler with the same id.
        val list = visitorsPage().requireView().findViewById<RecyclerView>(R.id.meetRecycler)
        runner.runUntil(5) { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)?.itemView ?: error("no visitor row")
    }

    @Test
    fun visitorsAreLockedWithoutVip() {
        // Ada has no VIP and one visitor, Bob.
        openMy { acc -> acc.visitors[other("bob@example.org", "Bob").userId] = 1L }
        open("tvVisitorsNumber", ActMeet::class.java)
        val row = visitorRow()
        // Without VIP the visitor's name must not appear anywhere on screen.
        assertFalse("the name is hidden", runner.shownTexts().contains("Bob"))
        assertTrue("unlock offered", visitorsPage().requireView().findViewById<View>(R.id.vipUnlockLayout).isShown)
        pause()
        // Tapping the locked row must open the VIP dialog and not the visitor's profile, so the
        // top screen stays ActMeet.
        row.tapAsUser()
        runner.runUntil(5) { Screen.popup<DialogVip>(runner.top!!) != null }
        assertNotNull("VIP offered", Screen.popup<DialogVip>(runner.top!!))
        assertTrue(runner.top is ActMeet)
    }

    @Test
    fun aVipUserOpensAVisitorsProfileAndAsksToBeFriends() {
        lateinit var bob: ServerState.Account
        val me = openMy { acc ->
            acc.vipType = 2
            // Bob opens the profile twice, as the app's profile page asks for it
            Peer.login(server, "bob@example.org") { it.nickName = "Bob"; it.states["religion"] = "Muslim" }.use { peer ->
                bob = peer.account
                // Each userInfo request that Bob makes for Ada's id counts as a visit on the
                // server, so two requests give the "2 times" shown below.
                repeat(2) { peer.ok(Cmd.userInfo, JSONObject().fluentPut("targetUserId", acc.userId.toString())) }
            }
        }
        open("tvVisitorsNumber", ActMeet::class.java)
        runner.runUntil(5) { runner.shownTexts().contains("Bob") }
        assertFalse("no lock", visitorsPage().requireView().findViewById<View>(R.id.vipUnlockLayout).isShown)
        // The visit count of the first row shows how many times Bob visited.
        assertEquals("Recently visited: 2 times", visitorRow().findViewById<android.widget.TextView>(R.id.item_meet_number).text.toString())
        pause()
        visitorRow().tapAsUser()
        runner.runUntil(5) { runner.top is UserInfoActivity && text("tvTitleName") == "Bob" }
        assertEquals("Bob", text("tvTitleName"))
        // The detail label must read "Religion", and the value is the one Bob was given at login.
        assertEquals("the religion, not the region", "Religion: Muslim", text("tvDetailReligion"))
        // The friend button sends a request that waits on Bob's record with the value 0, without
        // making the two friends.
        tap("llFriend", 5) { bob.friendRequests.containsKey(me.userId) }
        assertEquals("the request waits for Bob", 0, bob.friendRequests[me.userId])
        assertFalse(me.friends.contains(bob.userId))
    }

    @Test
    fun aboutOpensTheAgreementsAndChecksForAnUpdate() {
        openMy()
        open("ivSet", SetActivity::class.java)
        open("clAbouut", AboutActivity::class.java)
        // page() reads the URL last loaded into the web view of whatever activity is on top.
        fun page() = shadowOf(runner.top!!.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        open("tvAgreement", ActWeb::class.java)
        // The agreement link loads its own page in ActWeb.
        assertEquals("https://app.example/agreementTextus.html", page())
        back()
        open("tvPolicy", ActWeb::class.java)
        assertEquals("https://app.example/privacyus.html", page())
        // Closing the web screen must lead back to the about screen, which is checked before the
        // update test.
        back()
        assertTrue("top: ${runner.top}", runner.top is AboutActivity)
        // With no newer version on the server, checking shows no update dialog.
        tap("tvUpdate", 3)
        assertEquals("no newer version, no dialog", null, Screen.popup<DialogVersionUpdate>(runner.top!!))
        // Raising the server's latest version makes the next check find an update.
        server.state.latestVersion = "1.9.80"
        // The two-second sleep matches the gap the other repeated requests in this class wait for.
        Thread.sleep(2000)
        tap("tvUpdate", 5) { Screen.popup<DialogVersionUpdate>(runner.top!!) != null }
        assertNotNull("update offered", Screen.popup<DialogVersionUpdate>(runner.top!!))
        // The dialog's text includes the new version number.
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().any { it.contains("1.9.80") })
    }

    @Test
    fun anUpdateIsOfferedWhenNoOldestVersionIsGiven() {
        openMy()
        open("ivSet", SetActivity::class.java)
        open("clAbouut", AboutActivity::class.java)
        // The last install version is cleared and a newer latest version is set, and checking must
        // still offer the update.
        server.state.lastInstallVersion = ""
        server.state.latestVersion = "1.9.90"
        tap("tvUpdate", 5) { Screen.popup<DialogVersionUpdate>(runner.top!!) != null }
        assertNotNull("update offered", Screen.popup<DialogVersionUpdate>(runner.top!!))
    }

    @Test
    fun changingTheLanguageRestartsInIt() {
        openMy()
        open("ivSet", SetActivity::class.java)
        open("llLanguage", LanguageActivity::class.java)
        // The finally block saves English again, so later tests in this JVM do not start in the
        // chosen language.
        try {
            tap("clAl")
            // Saving restarts the app. The wait accepts the launch screen or a second ActMain,
            // whichever the restart reaches first.
            tap("tvSave", 10) { runner.top is ActLaunch || runner.top is ActMain && runner.started.count { it.get() is ActMain } > 1 }
            val top = runner.top!!
            assertTrue("restarted at ActLaunch: $top", top is ActLaunch || top is ActMain)
            // The restarted screen's configuration must carry the Arabic language code "ar".
            assertEquals("ar", top.resources.configuration.locales[0].language)
        } finally {
            MultiLanguageService.saveLocale(RuntimeEnvironment.getApplication(), "en")
        }
    }

    @Test
    fun autoMatchPreferenceIsKept() {
        openMy()
        open("ivSet", SetActivity::class.java)
        open("tvMatch", SetMatchActivity::class.java)
        // Auto match starts off. After a tap and a reopen of the screen, the switch must read on.
        assertFalse((view("scAutoMatch") as CompoundButton).isChecked)
        pause()
        view("scAutoMatch").tapAsUser()
        back()
        open("tvMatch", SetMatchActivity::class.java)
        assertTrue("kept", (view("scAutoMatch") as CompoundButton).isChecked)
    }

    /** Plays the system picker and cropper for the avatar: picks [photo], then writes the crop unless [cropFails]. */
    private fun pickAndCropAvatar(photo: File, cropFails: Boolean = false) {
        // The edit profile activity is captured once, so the shadow calls below address it even
        // while dialogs are shown over it.
        val screen = runner.top as EditProfileActivity
        // The avatar button opens a chooser. The wait ends when its tv_ok button can be found on
        // the top activity.
        tap("ivEditHeader", 3) { runner.top!!.let { Screen.find(it, "tv_ok") != null } }
        tap("tv_ok", 3)
        // The first activity started for a result is the picker. Its result carries the chosen
        // file's path in the Matisse selection extra.
        val pick = shadowOf(screen).nextStartedActivityForResult ?: error("no picker opened")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        // Receiving the picked photo makes the screen start the cropper, which names the file to
        // write in its EXTRA_OUTPUT uri.
        val crop = shadowOf(screen).nextStartedActivityForResult ?: error("no cropper opened")
        val out = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // With cropFails the output file is never written, while the cropper still returns
        // RESULT_OK.
        if (!cropFails) File(out.path!!).writeBytes(photo.readBytes())
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
    }

    @Test
    fun avatarIsUploadedAndSavedAndAFailedUploadSaysSo() {
        val me = openMy()
        // Granting media, camera and audio permissions first keeps a permission prompt from
        // stopping the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        open("ivEdit", EditProfileActivity::class.java)
        runner.runUntil(3)
        val before = me.pic
        // The photo is 64 bytes holding 0 to 63, and its contents are compared with the server
        // copy later.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The toast record is reset, so the wait below sees only toasts raised by this upload.
        ShadowToast.reset()
        // A crop that writes no file ends in an "upload fail" toast and leaves the server's pic
        // unchanged.
        pickAndCropAvatar(photo, cropFails = true)
        runner.runUntil(5) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("upload fail", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(before, me.pic)
        // The two-second sleep passes the click gap before the second attempt.
        Thread.sleep(2000)
        pickAndCropAvatar(photo)
        // The wait needs both the server's pic and the view model's copy of it to change, which
        // shows the screen reloaded the user info.
        runner.runUntil(8) { me.pic != before && appViewModel.userInfo.pic == me.pic }
        assertTrue("saved: ${me.pic}", me.pic.startsWith("file:"))
        // The server stores the upload as a file: URI whose bytes equal the photo's.
        assertTrue("the stored copy", File(Uri.parse(me.pic).path!!).readBytes().contentEquals(photo.readBytes()))
        assertEquals("reloaded on the screen", me.pic, appViewModel.userInfo.pic)
    }

    private fun albumSlot(position: Int): View {
        val list = view("myVideoRecycler") as RecyclerView
        // Album slots bind asynchronously, so the test waits until the slot at the position has a
        // view holder.
        runner.runUntil(3) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: error("no album slot $position")
    }

    /** Taps the add slot, chooses photos and plays the system picker handing back [photo]. */
    private fun addPhoto(position: Int, photo: File) {
        // The album screen is captured before the chooser opens, so the shadows address it.
        val screen = runner.top as ActMyVideo
        pause()
        // The slot tapped must be the add slot, the one right after the last photo.
        albumSlot(position).findViewById<View>(R.id.item_my_video_image).tapAsUser()
        // tv_photos belongs to the chooser that the add slot opens. The wait ends once it can be
        // found.
        runner.runUntil(3) { Screen.find(screen, "tv_photos") != null }
        tap("tv_photos", 2)
        val pick = shadowOf(screen).nextStartedActivityForResult ?: error("no picker opened")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
    }

    @Test
    fun albumPhotosAreAddedAndDeletedAndAFailedUploadSaysSo() {
        val me = openMy()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        open("ivEdit", EditProfileActivity::class.java)
        open("ivAction", ActMyVideo::class.java)
        runner.runUntil(3)
        ShadowToast.reset()
        // A path to a file that does not exist makes the upload fail with an "upload err" toast,
        // and the album stays empty.
        addPhoto(0, File(RuntimeEnvironment.getApplication().cacheDir, "gone.jpg"))
        runner.runUntil(5) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("upload err", ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(me.album.isEmpty())
        val first = File.createTempFile("one", ".jpg").apply { writeBytes(ByteArray(32) { 1 }) }
        val second = File.createTempFile("two", ".jpg").apply { writeBytes(ByteArray(32) { 2 }) }
        addPhoto(0, first)
        // The wait needs both the server album and the screen's tempData to hold the photo, so the
        // screen has reloaded.
        runner.runUntil(8) { me.album.size == 1 && (runner.top as ActMyVideo).tempData.size == 1 }
        // The two-second sleep passes the click gap before the second add.
        Thread.sleep(2000)
        addPhoto(1, second)
        runner.runUntil(8) { me.album.size == 2 && (runner.top as ActMyVideo).tempData.size == 2 }
        assertEquals(2, (runner.top as ActMyVideo).tempData.size)
        // the first slot is the cover, which edit mode offers no delete for: the second photo goes
        val keep = me.album[0].getString("id")
        // The first myVideoEdit tap enters edit mode, where the delete marks show.
        tap("myVideoEdit", 2)
        // The delete mark of slot 1 opens a confirmation, whose tv_see button confirms.
        albumSlot(1).findViewById<View>(R.id.item_add_video_del).tapAsUser()
        runner.runUntil(2) { Screen.find(runner.top!!, "tv_see") != null }
        tap("tv_see", 2)
        // The second myVideoEdit tap saves the edits, and the wait is on the server album
        // shrinking to one item.
        tap("myVideoEdit", 8) { me.album.size == 1 }
        assertEquals(listOf(keep), me.album.map { it.getString("id") })
        runner.runUntil(5) { (runner.top as ActMyVideo).tempData.map { it.id } == listOf(keep) }
        assertEquals("the screen reloads the album", listOf(keep), (runner.top as ActMyVideo).tempData.map { it.id })
    }

    @Test
    fun birthdayAndLoveStatusAreSavedAndShown() {
        val me = openMy()
        open("ivEdit", EditProfileActivity::class.java)
        runner.runUntil(3)
        tap("llBirthday", 2)
        // The picker's submit button takes its initial date, which this test expects to be
        // 2000-01-01.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).tapAsUser()
        runner.runUntil(5) { me.birthday == "2000-01-01" }
        assertEquals("2000-01-01", me.birthday)
        // The birthday row shows the saved date in the same form as the server.
        assertEquals("2000-01-01", text("tvBirthday"))
        pause()
        tap("llLoveState", 5) {
            (runner.top as EditProfileActivity).supportFragmentManager.fragments.filterIsInstance<DialogEditMyInfo>().any { it.view != null }
        }
        val sheet = (runner.top as EditProfileActivity).supportFragmentManager.fragments.filterIsInstance<DialogEditMyInfo>().first()
        // The love status page is taken from the sheet's pager by its type index.
        val page = sheet.adapter.fragments[FragInfoState.TYPE_LOVE] as FragInfoState
        // The option rows bind asynchronously, so the test waits until row 1 exists.
        runner.runUntil(5) { page.view?.findViewById<RecyclerView>(R.id.recyleView)?.findViewHolderForAdapterPosition(1) != null }
        val options = page.requireView().findViewById<RecyclerView>(R.id.recyleView)
        val choice = options.findViewHolderForAdapterPosition(1)?.itemView
            ?: error("no option row of ${options.adapter?.itemCount}:\n" + runner.describe(sheet.requireView()))
        pause()
        // Option row 1 is chosen, then confirm saves it, each tap after a pause.
        choice.tapAsUser()
        pause()
        sheet.requireView().findViewById<View>(R.id.tv_confirm).tapAsUser()
        // The wait needs both the server state and the reloaded row to show the chosen status.
        runner.runUntil(5) { me.states["loveStatus"] == "In a relationship" && text("tvLoveState") == "In a relationship" }
        assertEquals("In a relationship", me.states["loveStatus"])
        assertEquals("shown after the reload", "In a relationship", text("tvLoveState"))
    }

    /**
     * ActMeet keeps its pages in a list indexed by the FragMeet type constants.
     */
    private fun meetPage(type: Int): FragMeet = (runner.top as ActMeet).fragments[type]

    /** The row of that FragMeet page, once loaded. */
    private fun meetRow(type: Int, position: Int = 0): View {
        // view is null until the page is created, so the wait uses safe calls until the row at the
        // position is bound.
        runner.runUntil(8) { meetPage(type).view?.findViewById<RecyclerView>(R.id.meetRecycler)?.findViewHolderForAdapterPosition(position) != null }
        return meetPage(type).requireView().findViewById<RecyclerView>(R.id.meetRecycler).findViewHolderForAdapterPosition(position)?.itemView
            ?: error("no row $position on page $type:\n" + runner.describe(runner.top!!.window.decorView))
    }

    /**
     * The pager's current item is compared with the FragMeet type constants, so the page index and
     * the type match.
     */
    private fun shownPage() = (view("meet_view_pager") as ViewPager2).currentItem

    @Test
    fun followersAndLikedPagesOpenFromTheOwnProfileAndChat() {
        lateinit var bob: ServerState.Account
        lateinit var carol: ServerState.Account
        // Bob follows Ada and is a friend on both sides. Ada follows Carol, has her chat unlocked,
        // and has her as a visitor, so each page has one row.
        openMy { acc ->
            bob = other("bob@example.org", "Bob")
            bob.following.add(acc.userId)
            bob.friends.add(acc.userId)
            acc.friends.add(bob.userId)
            carol = other("carol@example.org", "Carol")
            acc.following.add(carol.userId)
            acc.chatUnlocked.add(carol.userId)
            acc.visitors[carol.userId] = 1L
        }
        open("ivHeader", PersonlInfoActivity::class.java)
        runner.runUntil(5) { text("tvFollowerNumer") == "1" }
        // The followers entry opens ActMeet already showing the followers page.
        open("llFollower", ActMeet::class.java)
        val fan = meetRow(FragMeet.FOLLOWERS_TYPE)
        assertEquals("the followers page", FragMeet.FOLLOWERS_TYPE, shownPage())
        assertEquals("Bob", fan.findViewById<android.widget.TextView>(R.id.item_meet_name).text.toString())
        // On the followers page a button offers VIP to see more.
        assertTrue("VIP offered for more", meetPage(FragMeet.FOLLOWERS_TYPE).requireView().findViewById<View>(R.id.meetSeeLikeBtn).isShown)
        // the tabs: the visitors' title shows the visitors page
        pause()
        // The tab title is found by its text among all views on screen, because the titles have no
        // ids of their own.
        Screen.views(runner.top!!).first { (it as? android.widget.TextView)?.text?.toString() == "Visitor" }.tapAsUser()
        runner.runUntil(3) { shownPage() == FragMeet.VISITOR_TYPE }
        assertEquals(FragMeet.VISITOR_TYPE, shownPage())
        // The visitors page must load its row once it is shown.
        meetRow(FragMeet.VISITOR_TYPE)
        // a friend among the followers: back on their page, the chat button opens the chat
        pause()
        Screen.views(runner.top!!).first { (it as? android.widget.TextView)?.text?.toString() == "Followers" }.tapAsUser()
        runner.runUntil(3) { shownPage() == FragMeet.FOLLOWERS_TYPE }
        pause()
        // The state button on Bob's row opens the chat, because Bob is a friend.
        fan.findViewById<View>(R.id.item_meet_state).tapAsUser()
        runner.runUntil(5) { runner.top is ActP2PChat && runCatching { runner.text("tv_title_name") == "Bob" }.getOrDefault(false) }
        assertEquals("Bob", runner.text("tv_title_name"))
        // The first back closes the chat and the second closes ActMeet, returning to the public
        // profile.
        back()
        back()
        // The following entry opens ActMeet on its liked page.
        open("llFollow", ActMeet::class.java)
        val liked = meetRow(FragMeet.FOLLOW_TYPE)
        assertEquals("the liked page", FragMeet.FOLLOW_TYPE, shownPage())
        // a title for each page, the liked page's one highlighted
        val titles = Screen.views(runner.top!!).filterIsInstance<ColorTransitionPagerTitleView>()
        assertEquals(listOf("Visitor", "Followers", "Following"), titles.map { it.text.toString() })
        // The highlighted title is the one whose current text colour equals its selected colour,
        // and only the Following title may match.
        assertEquals(listOf("Following"), titles.filter { it.currentTextColor == it.selectedColor }.map { it.text.toString() })
        assertEquals("Carol", liked.findViewById<android.widget.TextView>(R.id.item_meet_name).text.toString())
        pause()
        // Carol is not a friend, but her chat is unlocked, so the state button still opens the
        // chat.
        liked.findViewById<View>(R.id.item_meet_state).tapAsUser()
        runner.runUntil(5) { runner.top is ActP2PChat && runCatching { runner.text("tv_title_name") == "Carol" }.getOrDefault(false) }
        assertEquals("Carol", runner.text("tv_title_name"))
    }

    /** The app's record of today's first-task offer is gone (the MMKV stand-in's stores outlive a test in this JVM). */
    private fun notOfferedToday(userId: Int) {
        // Reflection reads the private static appkey of CacheAppUrlUtil to find the store's id.
        // Writing taskTime with the user id to 0 then makes today's offer due again.
        val store = CacheAppUrlUtil::class.java.getDeclaredField("appkey").apply { isAccessible = true }.get(null) as String
        MMKV.mmkvWithID(store).encode("taskTime$userId", 0L)
    }

    @Test
    fun myHubOffersTheFirstTasksOnceADay() {
        // The record is reset in setup, before the hub opens and decides whether to show the
        // offer.
        openMy { acc -> notOfferedToday(acc.userId) }
        runner.runUntil(10) { Screen.popup<DialogFirstTask>(runner.top!!) != null }
        val offer = Screen.popup<DialogFirstTask>(runner.top!!) ?: error("no first-task offer: ${runner.shownTexts()}")
        // over is false because none of the first tasks are done yet.
        assertFalse("the tasks aren't done", offer.over)
        // The buy button opens ActUserTask.
        tap("tvBuy", 5) { runner.top is ActUserTask }
        assertTrue("top: ${runner.top}", runner.top is ActUserTask)
        // Two backs close the task screen and the hub, leaving ActMain.
        back()
        back()
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        tap("ivPic", 5) { runner.top is ActMy }
        runner.runUntil(3)
        // Opening the hub a second time on the same day must not show the offer again.
        assertEquals("offered once a day", null, Screen.popup<DialogFirstTask>(runner.top!!))
    }

    /** Drags the album slot [from] sideways by [cells] slot widths and down by [rows] slot heights, as a long press and a move do. */
    private fun dragSlot(from: Int, cells: Float, rows: Float = 0f) {
        // Events are sent to the list and not to the item, so the list's touch handling sees the
        // whole gesture.
        val list = view("myVideoRecycler") as RecyclerView
        val item = albumSlot(from)
        // x and y are the slot's centre in the list's coordinates, where the touch starts.
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        // Every event shares t as its down time, which ties them into one gesture.
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, dy: Float) {
            // Each event has the current uptime and the centre plus the offset, with meta state 0.
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx, y + dy, 0)
            list.dispatchTouchEvent(e)
            e.recycle()
            // The main loop runs after each event so the list can lay out and move items before
            // the next one.
            runner.runUntil(0)
        }
        send(MotionEvent.ACTION_DOWN, 0f, 0f)
        // The long click on the slot's image starts the drag, as a held press would.
        item.findViewById<View>(R.id.item_my_video_image).performLongClick()
        // Six equal moves take the slot to its target. With cells 1.3 and a 100 px wide slot, x
        // moves by about 21.7, 43.3 and so on up to 130 px.
        for (step in 1..6) send(MotionEvent.ACTION_MOVE, item.width * cells * step / 6, item.height * rows * step / 6)
        // The up event lands at the full offset, the same place as the last move.
        send(MotionEvent.ACTION_UP, item.width * cells, item.height * rows)
        runner.runUntil(1)
    }

    @Test
    fun albumTakesAVideoAndSavesANewOrder() {
        val me = openMy()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        open("ivEdit", EditProfileActivity::class.java)
        open("ivAction", ActMyVideo::class.java)
        runner.runUntil(3)
        // One photo is added first, so the video goes into slot 1.
        addPhoto(0, File.createTempFile("one", ".jpg").apply { writeBytes(ByteArray(32) { 1 }) })
        runner.runUntil(8) { me.album.size == 1 && (runner.top as ActMyVideo).tempData.size == 1 }
        Thread.sleep(2000)
        // a video: the add slot, "video", the system picker
        val screen = runner.top as ActMyVideo
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(48) { 7 }) }
        pause()
        // After one photo, slot 1 is the add slot.
        albumSlot(1).findViewById<View>(R.id.item_my_video_image).tapAsUser()
        runner.runUntil(3) { Screen.find(screen, "tv_video") != null }
        tap("tv_video", 2)
        val pick = shadowOf(screen).nextStartedActivityForResult ?: error("no picker opened")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(clip.path)))
        // The wait needs both the server album and the screen to hold the two items.
        runner.runUntil(8) { me.album.size == 2 && screen.tempData.size == 2 }
        // The video is stored with resType 1, while the photos in this class use 0.
        assertEquals("a video", 1, me.album[1].getIntValue("resType"))
        assertTrue("the stored copy", File(Uri.parse(me.album[1].getString("picUrl")).path!!).readBytes().contentEquals(clip.readBytes()))
        assertTrue("shown with the play mark", albumSlot(1).findViewById<View>(R.id.item_add_video_icon).isShown)
        // reorder: edit, drag the photo onto the video's slot, save
        val photo = me.album[0].getString("id")
        val video = me.album[1].getString("id")
        // The first tap enters edit mode, and the runner lets the list show its edit state.
        tap("myVideoEdit", 2)
        runner.runUntil(2)
        // Dragging 1.3 slot widths to the right moves the photo onto the video's slot.
        dragSlot(0, 1.3f)
        // The adapter's order changes right away on screen, before anything is saved.
        assertEquals("moved on the screen", listOf(video, photo), screen.adapter!!.data.map { it.id })
        // The second myVideoEdit tap saves, and the wait is on the server album taking the new
        // order.
        tap("myVideoEdit", 8) { me.album.map { it.getString("id") } == listOf(video, photo) }
        assertEquals(listOf(video, photo), me.album.map { it.getString("id") })
        // The screen then reloads the album and shows the saved order.
        runner.runUntil(5) { screen.tempData.map { it.id } == listOf(video, photo) }
        assertEquals("the screen reloads the album", listOf(video, photo), screen.tempData.map { it.id })
    }

    @Test
    fun albumPhotoDraggedARowDownKeepsTheOrderTheScreenShows() {
        // Four approved photos, p1 to p4, are seeded so the album fills more than one row.
        val me = openMy { acc ->
            for (i in 1..4) acc.album.add(JSONObject().fluentPut("id", "p$i").fluentPut("picUrl", "file:///album/p$i.jpg")
                .fluentPut("resType", 0).fluentPut("reviewStatus", 1))
        }
        open("ivEdit", EditProfileActivity::class.java)
        open("ivAction", ActMyVideo::class.java)
        val screen = runner.top as ActMyVideo
        runner.runUntil(5) { screen.tempData.size == 4 }
        // edit, drag the first photo one row down (three a row) onto the fourth, save
        tap("myVideoEdit", 2)
        runner.runUntil(2)
        // With three slots a row, 1.3 slot heights down moves p1 from slot 0 onto slot 3. p2, p3
        // and p4 each move up one place, giving p2, p3, p4, p1.
        dragSlot(0, 0f, 1.3f)
        val moved = listOf("p2", "p3", "p4", "p1")
        assertEquals("moved on the screen", moved, screen.adapter!!.data.map { it.id })
        // Saving must store exactly the order the screen shows.
        tap("myVideoEdit", 8) { me.album.map { it.getString("id") } == moved }
        assertEquals("stored", moved, me.album.map { it.getString("id") })
    }

    @Test
    fun anotherUsersAlbumOpensItsFirstPhotosAndTheRestAreBehindVip() {
        openMy { acc ->
            val bob = other("bob@example.org", "Bob")
            acc.friends.add(bob.userId)
            bob.friends.add(acc.userId)
            // Bob has three approved photos for this test.
            for (i in 1..3) bob.album.add(JSONObject().fluentPut("id", "$i").fluentPut("picUrl", "file:///album/bob$i.jpg")
                .fluentPut("resType", 0).fluentPut("reviewStatus", 1))
        }
        open("tvFriendsNumber", ActFriends::class.java)
        runner.runUntil(5) { runner.shownTexts().contains("Bob") }
        pause()
        row("friendsRecycler", 0).tapAsUser()
        runner.runUntil(5) { runner.top is UserInfoActivity && text("tvTitleName") == "Bob" }
        // The profile activity is kept so later checks can tell whether another screen opened over
        // it.
        val profile = runner.top as UserInfoActivity
        // A ViewPager2's first child is its internal RecyclerView, which gives access to the page
        // item views.
        val pages = (view("viewPager2") as ViewPager2).getChildAt(0) as RecyclerView
        fun page(i: Int) = pages.findViewHolderForAdapterPosition(i)?.itemView
        // The wait until page 2 is bound means all three pages exist.
        runner.runUntil(5) { page(2) != null }
        // Each page's blur layer is visible only when that photo is locked.
        val vague = (0..2).map { page(it)!!.findViewById<View>(R.id.ll_vague).visibility == View.VISIBLE }
        assertEquals("only the third photo is blurred", listOf(false, false, true), vague)
        pause()
        // Tapping the first page opens the preview on photo 1 of 3.
        page(0)!!.tapAsUser()
        runner.runUntil(5) { runner.top is PreviewImgActivity }
        assertTrue("top: ${runner.top}", runner.top is PreviewImgActivity)
        assertEquals("1 / 3", text("tvNumber"))
        back()
        // Identity and not class is checked, so the same profile must be back and not a new copy.
        assertTrue("top: ${runner.top}", runner.top === profile)
        // the third photo's thumbnail brings its page up
        pause()
        (view("recyleView") as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.tapAsUser()
        // Tapping the third thumbnail moves the pager to page index 2.
        runner.runUntil(2) { (view("viewPager2") as ViewPager2).currentItem == 2 }
        pause()
        page(2)!!.tapAsUser()
        runner.runUntil(2)
        // A locked photo opens no preview, so the same profile stays on top.
        assertTrue("no preview of the third photo without VIP: ${runner.top}", runner.top === profile)
        pause()
        // The VIP button on the locked page opens the VIP dialog over the profile.
        page(2)!!.findViewById<View>(R.id.llGetVip).tapAsUser()
        runner.runUntil(5) { Screen.popup<DialogVip>(profile) != null }
        assertNotNull("VIP offered", Screen.popup<DialogVip>(profile))
    }

    @Test
    fun heightIsSavedFromTheRulerAndReadBack() {
        val me = openMy()
        open("ivEdit", EditProfileActivity::class.java)
        runner.runUntil(3)
        fun sheet() = (runner.top as EditProfileActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogEditMyInfo>().firstOrNull { it.view != null }
        // The height page is the first page of the sheet's pager. It counts only once its view
        // exists and it is a FragHeight.
        fun heightPage(): FragHeight? = sheet()?.adapter?.fragments?.firstOrNull()?.takeIf { it.view != null } as? FragHeight
        tap("llHeight", 5) { heightPage() != null }
        val page = heightPage() ?: error("no height page:\n" + runner.describe(runner.top!!.window.decorView))
        // The ruler starts at 155cm for an account with no height.
        assertEquals("155cm", page.requireView().findViewById<android.widget.TextView>(R.id.tv_value).text.toString())
        // drag the ruler 15 marks to the left (one mark a centimetre), then choose to show the height
        val ruler = page.requireView().findViewById<View>(R.id.dsr_view)
        val t = SystemClock.uptimeMillis()
        // One ruler mark is 25 dp, turned into pixels by DrawUtil.dip2px.
        val step = DrawUtil.dip2px(25f).toFloat()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, 5f, 0)
            .also { ruler.dispatchTouchEvent(it); it.recycle() }
        // The press starts 20 marks in, and 15 moves of one mark each to the left take it to 5
        // marks. At one centimetre a mark, 155 + 15 = 170.
        touch(MotionEvent.ACTION_DOWN, 20 * step)
        for (i in 1..15) touch(MotionEvent.ACTION_MOVE, (20 - i) * step)
        // The release is at 5 marks, where the last move ended.
        touch(MotionEvent.ACTION_UP, 5 * step)
        assertEquals("170cm", page.requireView().findViewById<android.widget.TextView>(R.id.tv_value).text.toString())
        pause()
        // iv_show chooses to show the height, and the sheet's confirm button then saves.
        page.requireView().findViewById<View>(R.id.iv_show).tapAsUser()
        pause()
        sheet()!!.requireView().findViewById<View>(R.id.tv_confirm).tapAsUser()
        // The wait needs both the server and the reloaded row to read 170cm.
        runner.runUntil(5) { me.height == "170cm" && text("tvHeight") == "170cm" }
        assertEquals("170cm", me.height)
        assertEquals("shown after the reload", "170cm", text("tvHeight"))
        // The sheet must be closed before the height row is tapped again, or heightPage() could
        // find the old sheet.
        runner.runUntil(2) { sheet() == null }
        tap("llHeight", 5) { heightPage() != null }
        // Reopening the sheet starts the ruler at the saved 170cm.
        assertEquals("read back", "170cm", heightPage()!!.requireView().findViewById<android.widget.TextView>(R.id.tv_value).text.toString())
    }

    @Test
    fun aHostAddsAFollowerAsAFriend() {
        lateinit var bob: ServerState.Account
        val me = cachedAccount("hana@example.org") { acc ->
            acc.talentUser = true; acc.sex = 2; acc.newFlag = 0
            bob = other("bob@example.org", "Bob")
            bob.following.add(acc.userId)
        }
        start { runner.top is ActMain && appViewModel.isLogin() }
        // For this account a DialogAcOpen shows on the main screen. It is dismissed so it does not
        // cover the taps that follow.
        runner.runUntil(5) { Screen.popup<DialogAcOpen>(runner.top!!) != null }
        Screen.popup<DialogAcOpen>(runner.top!!)?.dismiss()
        // The la_my tab shows the hub for this account, and the wait is on its header being
        // visible.
        tap("la_my", 5) { Screen.find(runner.top!!, id("ivHeader"))?.isShown == true }
        open("ivHeader", PersonlInfoActivity::class.java)
        runner.runUntil(5) { text("tvFollowerNumer") == "1" }
        open("llFollower", ActMeet::class.java)
        val fan = meetRow(FragMeet.FOLLOWERS_TYPE)
        assertEquals("Bob", fan.findViewById<android.widget.TextView>(R.id.item_meet_name).text.toString())
        pause()
        // The friend button on a follower's row sends a request, stored on Bob's record with the
        // value 0.
        fan.findViewById<View>(R.id.item_meet_friend).tapAsUser()
        runner.runUntil(5) { bob.friendRequests.containsKey(me.userId) }
        assertEquals("the request waits for Bob", 0, bob.friendRequests[me.userId])
        assertFalse(me.friends.contains(bob.userId))
    }

    /**
     * The helper's peer is kept in a field so it can be closed after the test even when an
     * assertion fails.
     */
    private var helperClient: Peer? = null

    @After
    fun closeHelper() {
        // The peer is null for every test except the contact test.
        helperClient?.close()
    }

    @Test
    fun contactUsOpensTheHelpersChat() {
        val me = openMy()
        // The helper account's password hash is set to Peer.PASSWORD before login, so the peer can
        // sign in.
        val helper = Peer.login(server, ServerState.HELPER_EMAIL) { it.passwordHash = ServerState.hash(Peer.PASSWORD) }
            .also { helperClient = it }
        open("ivSet", SetActivity::class.java)
        open("clAbouut", AboutActivity::class.java)
        // The contact entry opens a chat titled "Support". runCatching lets the wait carry on
        // while the title is missing.
        tap("tvContact", 8) { runner.top is ActP2PChat && runCatching { runner.text("tv_title_name") == "Support" }.getOrDefault(false) }
        assertEquals("Support", runner.text("tv_title_name"))
        runner.type("editTextMessage", "My diamonds are missing")
        pause()
        // runner.tap is called directly with the layout id, after a pause for the click gate.
        runner.tap("buttonSendMessage")
        // The wait is on the helper peer receiving a message with the same content.
        runner.runUntil(10) { helper.messages.any { it.getString("content") == "My diamonds are missing" } }
        assertTrue("the helper got it: ${helper.messages}", helper.messages.any { it.getString("content") == "My diamonds are missing" })
        // The helper replies to Ada's neteaseAccid, and the reply must appear in the open chat.
        helper.sendText(me.neteaseAccid, "We are looking into it")
        runner.runUntil(10) { runner.shownTexts().contains("We are looking into it") }
        assertTrue(runner.shownTexts().toString(), runner.shownTexts().contains("We are looking into it"))
    }
}
