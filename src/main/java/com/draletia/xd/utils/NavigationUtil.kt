/*
 * Opens the app's privacy policy or terms page in the in-app ActWeb screen, each from a fixed
 * address.
 */
package com.draletia.xd.utils

import android.app.Activity
import com.draletia.xd.ActWeb

class NavigationUtil {

    companion object {
        fun transferPrivacy(activity: Activity) {
            ActWeb.start(activity, "https://www.app.example/privacyus.html")
        }

        fun transferTerms(activity: Activity) {
            ActWeb.start(activity, "https://www.app.example/agreementTextus.html")
        }
    }
}
