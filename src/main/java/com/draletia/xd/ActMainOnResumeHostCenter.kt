/*
 * Callback that starts HostCenterActivity from main, passing its Intent through putExtras() with
 * no arguments.
 */
package com.draletia.xd

import android.content.Intent
import com.draletia.xd.my.HostCenterActivity
import me.hgj.jetpackmvvm.util.putExtras

class ActMainOnResumeHostCenter(private val main: ActMain): () -> Unit {
    override fun invoke() {
        main.startActivity(Intent(main, HostCenterActivity::class.java).putExtras())
    }
}
