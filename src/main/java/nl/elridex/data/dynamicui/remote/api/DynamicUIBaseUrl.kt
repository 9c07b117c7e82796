package nl.elridex.data.dynamicui.remote.api

import java.util.Locale

internal class DynamicUIBaseUrl(
    private val url: String,
    private val pathPrefix: PathPrefix,
) {

    /**
     * Path segment appended to the base url: api/ or restapi/
     */
    enum class PathPrefix {
        Api, RestApi;

        internal fun toPathPrefix(): String {
            return name.lowercase(Locale.getDefault()) + '/'
        }
    }

    fun build(): String {
        return url + pathPrefix.toPathPrefix()
    }
}
