/*
 * Opens a URI after recording an outgoing-URL analytics action. One variant lets any handler take
 * a view intent; the other limits resolution to browser apps through a selector. A failed launch
 * shows a toast and logs instead of throwing.
 */
package nl.elridex.app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import nl.elridex.app.R
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

fun Uri.open(
    context: Context,
    analyticsUseCase: AnalyticsUseCase?,
    intentFlags: Int? = null,
) {
    // Tracking runs first, so it is recorded even when no activity can handle the URI.
    analyticsUseCase?.trackAction(AnalyticsKey.Uitgaandeurl, TrackingParam.Uitgaandeurl(toString()))
    runCatching {
        Intent(Intent.ACTION_VIEW, this).apply {
            // setFlags replaces existing flags rather than adding to them.
            intentFlags?.let(::setFlags)
        }.let { context.startActivity(it) }
    }.onFailure {
        Toast.makeText(context, R.string.home_open_url_invalid, Toast.LENGTH_SHORT).show()
        ElriDexLogger.error(context.TAG(), it)
    }
}

fun Uri.openWithBrowserOnly(
    context: Context,
    analyticsUseCase: AnalyticsUseCase?,
    intentFlags: Int? = null,
) {
    analyticsUseCase?.trackAction(AnalyticsKey.Uitgaandeurl, TrackingParam.Uitgaandeurl(toString()))
    runCatching {
        // The selector carries only the browser category, while the URI is set as data on the
        // outer intent.
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply {
            data = this@openWithBrowserOnly
            intentFlags?.let(::setFlags)
        }.let { context.startActivity(it) }
    }.onFailure {
        Toast.makeText(context, R.string.home_open_url_invalid, Toast.LENGTH_SHORT).show()
        ElriDexLogger.error(context.TAG(), it)
    }
}
