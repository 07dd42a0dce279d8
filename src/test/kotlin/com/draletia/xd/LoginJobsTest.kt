package com.draletia.xd

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogLoginOut
import com.draletia.xd.dialog.DialogRegRule
import com.draletia.xd.login.ActGender
import com.draletia.xd.login.ActRetrievePassword
import com.draletia.xd.login.ActSignIn
import com.draletia.xd.login.ActSignUp
import com.draletia.xd.login.ActSignUpInformation
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.my.EditPassActivity
import com.draletia.xd.my.SetActivity
import com.draletia.xd.my.VerifyCodeActivity
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheLoginPricy
import com.draletia.xd.utils.CacheTokenUtil
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import signin.ThirdPartySignIn
import xdserver.StartCommands
import java.io.File

/** Sign-in, sign-up, password reset, third-party login, log-out and the admin switch, from ActLaunch. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTest() {

    /** A tap as a user makes it: not within the app's double-tap guard (400 ms) of the last one. */
    private fun press(idName: String, seconds: Long = 2, done: () -> Boolean = NEVER) {
        // 450 ms clears the 400 ms guard with a margin, so the app does not drop the tap as a
        // double tap.
        Thread.sleep(450)
        com.draletia.xd.utils.ClickUtil.reset() // a user's next tap comes after the app's request gap
        runner.tap(idName, seconds, done)
    }

    /**
     * Null when no toast has been shown since ShadowToast.reset; toString turns the CharSequence
     * text into a String.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A fresh install: terms not accepted, no code countdown, no attribution reported (these outlive a test in this JVM). */
    @Before
    fun freshInstall() {
        CacheLoginPricy.setValue(false)
        // Zero means no countdown is running, so a code request from an earlier test does not
        // carry over into this one.
        ActSignUp.codeStartTime = 0
        CacheAppUrlUtil.setFirst(false)
        // Without this reset, toast() could return a toast from an earlier test, and the first
        // sign-in test's assertNull would fail.
        ShadowToast.reset()
    }

    /** An account that has logged in before (the stand-in marks a created account new until its first login). */
    private fun account(email: String, password: String) =
        server.state.create(ReqLogin.email, email, password).apply { newFlag = 0 }

    /** From a fresh start to the login screen, then past the terms (DialogRegRule) with [button]. */
    private fun loginScreen(button: String, until: () -> Boolean) {
        start { runner.top is LoginActivity }
        // The terms popup must be showing before tv_confirm is pressed; the button pressed here
        // decides the next screen: ActSignIn, ActSignUpInformation or ActGender.
        press(button) { Screen.popup<DialogRegRule>(runner.top!!) != null }
        press("tv_confirm", done = until)
    }

    private fun signIn(email: String, password: String, until: () -> Boolean) {
        runner.type("sign_email_edit", email).type("sign_pass_edit", password)
        press("login_sign_in", 10, until)
    }

    @Test
    fun emailSignInOpensMainAndAWrongPasswordIsRefused() {
        // Clearing the new flag makes sign-in go straight to ActMain rather than to a first-login
        // step.
        account("ada@example.org", "secret1")
        loginScreen("login_sign_in") { runner.top is ActSignIn }

        // The condition never holds, so nothing ends the wait early; the asserts then check that
        // no screen change and no toast followed the empty password.
        signIn("ada@example.org", "") { false }
        assertTrue("an empty field sends nothing", runner.top is ActSignIn)
        assertNull(toast())

        signIn("ada@example.org", "wrong") { toast() == "Wrong password" }
        assertEquals("Wrong password", toast())
        assertTrue(runner.top is ActSignIn)

        signIn("ada@example.org", "secret1") { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        // A successful login leaves the account's userId in the token cache.
        assertEquals(server.state.find(ReqLogin.email, "ada@example.org").userId, CacheTokenUtil.getValue().userId)
    }

    /** Step 1 of sign-up: photo (system picker, then the storage stand-in), name, birthday, gender. */
    private fun fillInformation(name: String) {
        // Granting these lets the photo picker open without a permission prompt, covering both the
        // newer media permissions and the older storage one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val info = runner.top as ActSignUpInformation
        press("information_head_image")
        // The head image tap must launch an activity for result; if none was started, the test
        // fails here.
        val pick = shadowOf(info).nextStartedActivityForResult ?: error("no picker opened")
        // The file holds the bytes 0 to 63; the result below returns only its path.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // This stands in for the picker returning one selected path under Matisse's result key.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        // Waits up to 5 s for tvReviewing to show once the chosen photo has been handled.
        runner.runUntil(5) { runner.view("tvReviewing").isShown }
        runner.type("sign_name_edit", name)
        press("information_select_birthday")
        // Submits the birthday picker with its preset date, through the dialog's own window.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnSubmit).tapAsUser()
        runner.runUntil(1)
        // Choosing woman is what later shows up as sex 2 on the account.
        press("information_woman")
        press("information_next") { runner.top is ActSignUp }
    }

    @Test
    fun signUpWithTheMailedCodeAndAWrongCodeIsRefused() {
        // what the install attribution left for the new user's first main screen (shareSource)
        CacheAppUrlUtil.setShapeData("{\"source\":\"ads\",\"source2\":\"summer\"}")
        loginScreen("login_email") { runner.top is ActSignUpInformation }
        fillInformation("Ada")
        assertTrue("top: ${runner.top}", runner.top is ActSignUp)

        runner.type("email_edit", "ada@example.org")
        press("tv_obtain") { server.state.lastCode("ada@example.org") != null }
        val code = server.state.lastCode("ada@example.org")
        runner.type("sign_pass_edit", "secret1").type("sign_confirm_pass_edit", "secret1")
        // This always picks a code that differs from the real one: if the mailed code is 0000 it
        // uses 1111, otherwise 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        runner.type("sign_confirm_code", wrong)
        // Clears earlier toasts so that the wait below matches only the toast this tap produces.
        ShadowToast.reset()
        press("register", 5) { toast() == "Wrong verification code" }
        assertEquals("Wrong verification code", toast())
        assertNull("no account for a wrong code", server.state.find(ReqLogin.email, "ada@example.org"))

        runner.type("sign_confirm_code", code)
        press("register", 15) { runner.top is ActMain && appViewModel.isLogin() }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        val account = server.state.find(ReqLogin.email, "ada@example.org")
        assertNotNull(account)
        assertEquals("Ada", account.nickName)
        assertEquals(2, account.sex)
        assertTrue("photo stored: ${account.pic}", account.pic.isNotEmpty())
        // The attribution source reaches the account only after the main screen appears, so this
        // polls for it instead of reading it once.
        runner.runUntil(5) { account.source == "ads" }
        assertEquals("ads" to "summer", account.source to account.source2)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        account("bob@example.org", "oldpass1")
        loginScreen("login_sign_in") { runner.top is ActSignIn }
        press("sign_in_forgot_password") { runner.top is ActRetrievePassword }
        runner.type("resetEmailEdit", "bob@example.org")
        press("retrieveAction") { runner.top is VerifyCodeActivity }
        // Reaching VerifyCodeActivity means a code was sent, so it is not null.
        val code = server.state.lastCode("bob@example.org")!!
        // One character per box, in order; for a code "4821" the boxes receive 4, 8, 2 and 1.
        listOf("edit_first", "edit_second", "edit_third", "edit_fourth").forEachIndexed { i, id ->
            runner.type(id, code.substring(i, i + 1))
        }
        // There is no button to press: filling the fourth box moves the app on to
        // EditPassActivity.
        runner.runUntil(5) { runner.top is EditPassActivity }
        runner.type("pass_edit", "newpass1").type("confirm_pass_edit", "newpass1")
        press("retrieve_change") { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)

        press("login_sign_in") { runner.top is ActSignIn }
        signIn("bob@example.org", "newpass1") { runner.top is ActMain }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
    }

    @Test
    fun thirdPartySignInOfANewAccountPicksGenderThenAnExistingOneGoesStraightToMain() {
        ThirdPartySignIn.setNextIdentity(ThirdPartySignIn.GOOGLE, "g-4711", "Cleo")
        loginScreen("ll_google") { runner.top is ActGender }
        assertTrue("top: ${runner.top}", runner.top is ActGender)
        val account = server.state.find(ReqLogin.Google, "g-4711")
        assertEquals("Cleo", account.nickName)
        press("gender_woman_image")
        press("gender_btn", 10) { runner.top is ActMain }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        assertEquals(2, account.sex)
        assertEquals(account.userId, CacheTokenUtil.getValue().userId)

        // the same Google account again: no gender step
        runner.close()
        CacheTokenUtil.setValue(null)
        // The identity is set again so that the second sign-in presents the same Google id.
        ThirdPartySignIn.setNextIdentity(ThirdPartySignIn.GOOGLE, "g-4711", "Cleo")
        start { runner.top is LoginActivity }
        press("ll_google", 10) { runner.top is ActMain }
        assertTrue("top: ${runner.top}", runner.top is ActMain)
        // Exactly one Google account exists, so the second sign-in reused the first account
        // instead of creating another.
        assertEquals(1, server.state.all().count { it.userState == ReqLogin.Google })
    }

    @Test
    fun logOutFromSettingsReturnsToLoginAndTheNextLoginTakesThePushToken() {
        // the device's push token, as the messaging service hands it to the app
        CacheAppUrlUtil.setFirebaseToken("push-1")
        val account = cachedAccount("dan@example.org")
        val next = account("eve@example.org", "secret2")
        start { runner.top is ActMain && appViewModel.isLogin() }
        runner.runUntil(5) { account.pushToken == "push-1" }
        assertEquals("push-1", account.pushToken)
        press("ivPic") { runner.top is com.draletia.xd.main.ActMy }
        press("iv_set") { runner.top is SetActivity }
        press("tv_login_out") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the screen is recreated while the sheet shows (rotation, or the process comes back): the restored sheet closes
        runner.started.last().recreate()
        runner.runUntil(2)
        assertTrue("top: ${runner.top}", runner.top is SetActivity)
        // Neither a restored DialogLoginOut fragment nor a showing dialog may remain after
        // recreation.
        assertTrue((runner.top as SetActivity).supportFragmentManager.fragments.none { it is DialogLoginOut })
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // the user opens it again
        press("tv_login_out") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // DialogLoginOut is a bottom sheet: its own window
        Thread.sleep(450)
        // The button is looked up in the sheet's dialog window, not in SetActivity's own views.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_login_out).tapAsUser()
        runner.runUntil(10) { runner.top is LoginActivity }
        assertTrue("top: ${runner.top}", runner.top is LoginActivity)
        // Log-out leaves a token whose userId is 0.
        assertEquals(0, CacheTokenUtil.getValue().userId)
        // setPushToken("") sends nothing (cleanAccount only forgets the token sent), so the next login sends it again
        assertEquals("push-1", account.pushToken)
        Thread.sleep(450)
        // After log-out the terms popup appears again before sign-in, so it is accepted once more.
        press("login_sign_in") { Screen.popup<DialogRegRule>(runner.top!!) != null }
        press("tv_confirm") { runner.top is ActSignIn }
        signIn("eve@example.org", "secret2") { runner.top is ActMain && appViewModel.isLogin() && next.pushToken == "push-1" }
        assertEquals("push-1", next.pushToken)
        assertEquals("the logged-out account no longer gets the device's pushes", "", account.pushToken)
    }

    @Test
    fun switchToTheLinkedAdminAccountOpensItsRoleTabs() {
        val user = cachedAccount("eve@example.org", "secret1")
        val admin = account("eve-admin@example.org", "adminpw1")
        // Links the admin account to this user with the role list "1,3".
        StartCommands.linkAdmin(user, "secret1", admin, "adminpw1", "1,3")
        start { runner.top is ActMain && appViewModel.isLogin() }
        // Opens settings directly instead of going through the profile screen.
        runner.top!!.startActivity(Intent(runner.top, SetActivity::class.java))
        runner.runUntil(5) { runner.top is SetActivity }
        Thread.sleep(450)
        runner.view("scAdmin").tapAsUser()
        // The switch is complete only when ActMain is on top and the view model's user is the
        // admin.
        runner.runUntil(15) { runner.top is ActMain && appViewModel.userInfo.userId == admin.userId }
        assertEquals(admin.userId, CacheTokenUtil.getValue().userId)
        runner.runUntil(3) { Screen.find(runner.top!!, "rlAgent") != null }
        assertTrue(Screen.find(runner.top!!, "rlAgent") != null)
        assertTrue(Screen.find(runner.top!!, "rlSuperProxy") != null)
        // These three checks pin down the role tabs: rlAgent and rlSuperProxy are shown, rlFind is
        // not.
        assertTrue(Screen.find(runner.top!!, "rlFind") == null)
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        start { runner.top is LoginActivity }
        press("login_sign_in") { Screen.popup<DialogRegRule>(runner.top!!) != null }
        press("tvMsg1") { runner.top is ActWeb }
        assertEquals("https://sample.example/privacyus.html", runner.top!!.intent.getStringExtra("url"))
        runner.top!!.finish()
        // The terms popup is still showing on the login screen, so tvMsg2 can be pressed without
        // opening it again.
        runner.runUntil(1) { runner.top is LoginActivity }
        press("tvMsg2") { runner.top is ActWeb }
        assertEquals("https://sample.example/agreementTextus.html", runner.top!!.intent.getStringExtra("url"))
    }
}
