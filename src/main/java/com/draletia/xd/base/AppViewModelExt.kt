package com.draletia.xd.base

/**
 * The one app-wide [AppViewModel]. MyApplication creates it in onCreate, before any activity,
 * service or socket code can read it.
 */
val appViewModel: AppViewModel
    get() = MyApplication.appViewModel

/** The same instance as [appViewModel]. */
@JvmName("appViewModelOf")
fun getAppViewModel(): AppViewModel = MyApplication.appViewModel
