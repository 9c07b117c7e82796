/*
 * Selects the content source: a local screen id with an optional URL, or only a remote URL.
 */
package nl.elridex.app.dynamicui

import java.io.Serializable

sealed class DynamicUIFeatureArgs : Serializable {
    data class Local(
        val screenId: String,
        val url: String?,
    ) : DynamicUIFeatureArgs()

    data class Remote(
        val url: String,
    ) : DynamicUIFeatureArgs()
}
