/*
 * Builds the string from package info and Build fields; if the package lookup throws or gives no
 * versionName, a fixed version string is used.
 */
package nl.elridex.app.utils

import android.content.Context
import android.os.Build

/**
 * The User-Agent the app sends to its APIs: app name and version, then the Android release and
 * device model, e.g. "ElriDex/10.21.0 (Android 14; Pixel 8)".
 */
fun Context.getUserAgent(): String {
    val versionName = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: "10.21.0"
    return "ElriDex/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
