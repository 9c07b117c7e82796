/*
 * Joins a base URL with a lowercase path prefix. For example, RestApi gives "restapi/" appended
 * directly to url.
 */
package nl.elridex.services.services.dynamicui

import java.util.Locale

public class DynamicUIBaseUrl(
    private val url: String,
    private val pathPrefix: PathPrefix,
) {
    public enum class PathPrefix {
        Api,
        RestApi,
        ;

        internal fun toPathPrefix(): String = name.lowercase(Locale.getDefault()) + '/'
    }

    public fun build(): String = "$url${pathPrefix.toPathPrefix()}"
}
