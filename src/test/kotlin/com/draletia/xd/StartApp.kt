package com.draletia.xd

import android.graphics.Bitmap
import android.graphics.Canvas
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.utils.CacheTokenUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xdserver.XdServer
import java.io.File

/**
 * The start command (not a test: its name matches none of surefire's patterns). Starts the
 * backend stand-in and the app as Android would, from ActLaunch, then prints the screen it
 * reaches and writes a PNG of it. With -Dstart.account=EMAIL:PASSWORD it first signs that account
 * up through the app's own sign-up and login calls, so the start finds it cached.
 *   mvn -q test -Dtest=StartApp [-Dstart.account=ada@example.org:secret1]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val server = XdServer.start(XdServer.PORT)
        try {
            System.getProperty("start.account")?.takeIf { it.contains(':') }?.let { account ->
                val runner = AppRunner().launch(ActLaunch::class.java)
                runner.runUntil { runner.top is LoginActivity }
                val (email, password) = account.split(':', limit = 2)
                AppRunner.signUp(runner, server, email, password)
                println("== signed up $email: user ${CacheTokenUtil.getValue().userId} cached ==")
            }
            val runner = AppRunner().launch(ActLaunch::class.java)
            runner.runUntil(30) { runner.top.let { it != null && it !is ActLaunch } }
            runner.runUntil(3)
            show(runner)
        } finally {
            server.stop()
        }
    }

    private fun show(runner: AppRunner) {
        val activity = runner.top ?: error("no activity is showing")
        val decor = activity.window.decorView
        println("== ${activity.javaClass.name} on a ${decor.width}x${decor.height} px screen ==")
        print(runner.describe(activity.findViewById(android.R.id.content)))
        val png = File(System.getProperty("screen.png", "target/screen.png")).absoluteFile
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $png ==")
    }
}
