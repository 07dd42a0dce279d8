// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the global application context.
// The app sets it with initAppContext(application) from its Application.onCreate; the first
// BaseVmActivity / BaseVmFragment sets it too when nothing has yet.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application
    private set

fun initAppContext(app: Application) {
    appContext = app
}

internal fun initAppContextIfNeeded(app: Application) {
    if (!::appContext.isInitialized) appContext = app
}
