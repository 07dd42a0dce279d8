/*
 * Sets a cached first-run flag once the install referrer service connects successfully; other
 * response codes and disconnects leave it untouched.
 */
package com.draletia.xd.base

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.draletia.xd.utils.CacheFirstInAppUtil

class FlyerInstallReferrerListener : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Returning early when the flag is already set means only the first successful
                // setup writes it.
                if (CacheFirstInAppUtil.getValue(CacheFirstInAppUtil.key_flyer)) return
                CacheFirstInAppUtil.setValue(CacheFirstInAppUtil.key_flyer, true)
            }
        }
    }
    override fun onInstallReferrerServiceDisconnected() {
    }
}
