/*
 * Adds each activity in onActivityCreated and removes it in onActivityDestroyed, so the list holds
 * live activities oldest first. rootActivity and activityBelow both rely on that order.
 */
package nl.elridex.app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by the application for all activities; keeps the activities that are alive, in the
 * order they were created, so the application can find the root of the task (for example to
 * restart Home after a reset).
 */
class ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /** The live activity that is the root of its task, or null when there is none. */
    fun rootActivity(): Activity? = activities.firstOrNull { it.isTaskRoot } ?: activities.firstOrNull()

    /** The live activity created just before [activity] in the same task, or null. */
    fun activityBelow(activity: Activity): Activity? =
        activities.getOrNull(activities.indexOf(activity) - 1)?.takeIf { it.taskId == activity.taskId }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
