/*
 * Routes are matched by path after cleanUriPath. removePrefix drops at most one leading slash, so
 * "/Api/Screen" becomes "api/screen" while "//x" becomes "/x".
 */
package nl.elridex.dynamicui.navigation

import java.util.Locale

/**
 * A screen of the app itself that a remote screen url can point at, by its path.
 */
interface LocalRoute {
    val path: String

    companion object {
        /**
         * The path of a url as routes are matched: without its leading slash, in lower case.
         */
        fun cleanUriPath(path: String): String = path.removePrefix("/").lowercase(Locale.getDefault())
    }
}
