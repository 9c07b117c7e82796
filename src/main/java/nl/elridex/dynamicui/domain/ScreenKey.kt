/*
 * Wraps a string as a screen key. fromUrl joins path segments with hyphens and appends any query,
 * so "/a/b?x=1" gives "a-b?x=1".
 */
package nl.elridex.dynamicui.domain

import android.net.Uri

@JvmInline
value class ScreenKey(private val value: String) {
    companion object {
        fun fromScreenId(screenId: String): ScreenKey = ScreenKey(screenId)
        fun fromUrl(url: String): ScreenKey =
            ScreenKey(Uri.parse(url).pathSegments.joinToString("-") + Uri.parse(url).query?.let { "?$it" }.orEmpty())
    }
}
