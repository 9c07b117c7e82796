/*
 * Turns an API icon into an Icon that points either to a bundled drawable or to a URI, by looking
 * up the icon's asset name in a fixed table.
 */
package nl.elridex.features.dynamicui.domain

import android.net.Uri
import androidx.annotation.DrawableRes
import nl.elridex.services.services.dynamicui.model.ApiIcon
import nl.tpp.mobile.android.features.R

/**
 * Matching is exact and case-sensitive. A null or unlisted name gives null, which makes toIcon
 * fall back to the URI.
 */
fun getLocalDrawableResourceFromAsset(
    asset: String?,
): Int? {
    return when (asset) {
        "Home" -> R.drawable.icon_address
        "Calendar" -> R.drawable.icon_calendar
        "PostOffice" -> R.drawable.ic_delivered_retail
        "Exit" -> R.drawable.ic_exit
        else -> null
    }
}

data class Icon(
    val uri: Uri?,
    val useUri: Boolean,
    @DrawableRes val drawableResource: Int?,
)

fun ApiIcon.toIcon() = this
    .let {
        val localDrawable = getLocalDrawableResourceFromAsset(it.asset)
        // The fallback URL is parsed even when a drawable is found; useUri is true only when no
        // drawable matched.
        Icon(
            uri = Uri.parse(it.fallbackUrl),
            useUri = localDrawable == null,
            drawableResource = localDrawable,
        )
    }
