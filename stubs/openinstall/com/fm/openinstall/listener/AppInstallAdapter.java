// Stand-in for OpenInstall's AppInstallAdapter (com.fm.openinstall.listener): an install listener
// that passes only delivered data on to onInstall.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppInstallAdapter implements AppInstallListener {
    @Override
    public void onInstallFinish(AppData appData, Error error) {
        if (appData != null) onInstall(appData);
    }

    public abstract void onInstall(AppData appData);
}
