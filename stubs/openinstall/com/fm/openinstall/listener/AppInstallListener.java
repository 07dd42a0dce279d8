// Stand-in for OpenInstall's AppInstallListener (com.fm.openinstall.listener): receives the
// install attribution, or an error.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
