/*
 * Tells a user-facing process start from a background one by reading this process's importance
 * from ActivityManager.
 */
package nl.elridex.core.utils

import android.app.ActivityManager

/**
 * Whether this process runs for something the user sees (an activity in front, or a foreground
 * service), rather than having been started in the background for a push message, a widget or a
 * scheduled job.
 */
fun applicationStartedByUserInteraction(): Boolean {
    val processInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(processInfo)
    // Lower importance values mean more important, so foreground and foreground-service processes
    // pass, while visible or cached ones do not.
    return processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
}
