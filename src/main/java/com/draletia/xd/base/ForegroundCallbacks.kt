package com.draletia.xd.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks the app's activities: the stack in creation order (the last one is the current, top
 * activity) and whether any of them is started. Listeners hear when the app comes to the
 * foreground (first activity started) and goes to the background (last one stopped).
 * MyApplication registers the one instance with [init].
 */
class ForegroundCallbacks private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    companion object {
        private val instance = ForegroundCallbacks()

        fun init(application: Application): ForegroundCallbacks {
            application.registerActivityLifecycleCallbacks(instance)
            return instance
        }

        fun get(): ForegroundCallbacks = instance
    }

    private val activities = ArrayList<Activity>()
    private val listeners = ArrayList<Listener>()
    private var startedCount = 0

    val currentActivity: Activity?
        get() = activities.lastOrNull()

    val isBackground: Boolean
        get() = startedCount == 0

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** The newest live activity of that class, or null. */
    fun findActivity(cls: Class<*>): Activity? = activities.lastOrNull { it.javaClass == cls }

    /** Finishes every activity above the newest one of that class; that one stays. */
    fun finishToActivity(cls: Class<*>) {
        val index = activities.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }

    fun finishActivity(cls: Class<*>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) listeners.toList().forEach { it.onBecameForeground() }
    }

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity is the one in front: move it to the top of the stack.
        if (activities.remove(activity)) activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) listeners.toList().forEach { it.onBecameBackground() }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
