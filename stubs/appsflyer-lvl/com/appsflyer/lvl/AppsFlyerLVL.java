// Stand-in for AppsFlyer's LVL module (com.appsflyer:lvl, not served), which the served AppsFlyer
// SDK calls to check the app's licence with Google Play's licence server. There is no licence
// server here: every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused: no licence server"));
    }
}
