// Stand-in for the OpenInstall SDK (com.fm.openinstall), a vendor install-attribution service that
// is not reached here: wake-up data comes from the opening intent's link query, and install
// attribution reports no data.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenInstall {
    private OpenInstall() {
    }

    /** Nothing to set up: no attribution service is contacted. */
    public static void init(Context context) {
    }

    /**
     * An intent opened by a link with a query gives AppData: channel from its "channel"
     * parameter, data as a JSON object of all its parameters. Otherwise nothing is delivered.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) return;
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) data.put(name, uri.getQueryParameter(name));
        } catch (JSONException e) {
            return;
        }
        String channel = uri.getQueryParameter("channel");
        adapter.onWakeUp(new AppData(channel != null ? channel : "", data.toString()));
    }

    /** No attribution service is reached: the install reports empty channel and data. */
    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData("", ""), null));
    }
}
