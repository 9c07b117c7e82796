/*
 * Opens a URI in a Custom Tab with the activity's surface color as the toolbar color, sharing
 * turned off and no title. It lists the apps that handle a generic web link, then asks the Custom
 * Tabs library which of them supports Custom Tabs. If none does, it opens the URI in the first
 * listed app instead. It throws ActivityNotFoundException when no app is listed or that fallback
 * launch fails.
 */
package nl.elridex.app.customtabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import nl.elridex.app.R
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.extensions.getColorByAttrRef

fun Uri.launchInCustomTabs(activity: Activity, bundle: Bundle?) {
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(activity.getColorByAttrRef(R.attr.colorSurface))
        .build()
    val intent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorSchemeParams)
        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        .setShowTitle(false)
        .build()
    // The URI goes on the Custom Tabs intent now, and the browser package is pinned only once one
    // is chosen.
    intent.intent.data = this
    // A probe link used only to find the apps that handle http links, whatever URI is being
    // opened.
    val uri = "http://www.example.com".toUri()
    val genericIntent = Intent(Intent.ACTION_VIEW, uri)
    // API 33 added the ResolveInfoFlags overload, so older versions use the deprecated int flags.
    val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity.packageManager.queryIntentActivities(genericIntent, PackageManager.ResolveInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        activity.packageManager.queryIntentActivities(genericIntent, 0)
    }
    val uriOtherApps = packages.map {
        it.activityInfo.packageName
    }
    // With ignoreDefault set to true, the default browser gets no priority, and null means no
    // listed app supports Custom Tabs.
    val packageName = CustomTabsClient.getPackageName(activity, uriOtherApps, true)
    if (packageName == null) {
        ElriDexLogger.warn(
            TAG(),
            CustomTabsException.NoCustomTabsBrowserException(),
        ) { "Unable to start custom tabs because no eligible browser has been detected" }
        // No Custom Tabs browser available, fall back to the first app that handles web links
        val appPackageName = uriOtherApps.firstOrNull()
        if (appPackageName != null) {
            try {
                val appIntent = Intent(Intent.ACTION_VIEW, this).apply {
                    `package` = appPackageName
                }
                activity.startActivity(appIntent)
                return
            } catch (e: Throwable) {
                ElriDexLogger.error(
                    TAG(),
                    CustomTabsException.NoBrowserFoundException(e),
                ) { "Unable to start uri because to browser has been found" }
            }
        }
        // Reached both when no app handles web links and when the fallback launch failed.
        throw ActivityNotFoundException()
    }
    intent.intent.setPackage(packageName)
    if (bundle != null) {
        intent.intent.putExtras(bundle)
    }
    ContextCompat.startActivity(activity, intent.intent, bundleOf())
}
