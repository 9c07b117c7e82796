/*
 * Wraps a screen key, taken from an id as-is or from a URL as path segments joined by dashes plus
 * any query, e.g. /a/b?x=1 gives a-b?x=1.
 */
package nl.elridex.dynamicui.domain.local

import android.net.Uri
import kotlin.jvm.JvmInline

@JvmInline
value class ScreenKey(val value: String) {
    companion object {
        fun fromScreenId(screenId: String) =
            ScreenKey(screenId)

        fun fromUrl(url: String) =
            ScreenKey("${Uri.parse(url).pathSegments.joinToString("-")}${Uri.parse(url).query?.let { "?$it" }.orEmpty()}")
    }
}
