/*
 * Holds the header a pager displays, together with an optional navigation button and dismiss
 * alert.
 */
package nl.elridex.dynamicui.viewmodel

import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.NavigationButton

internal data class PagerHeader(
    val childHeader: Header,
    val navigationButton: NavigationButton? = null,
    val dismissAlert: DismissAlert? = null,
) {
    companion object {
        /**
         * A new default instance is built on each access.
         */
        val default: PagerHeader
            get() {
                return PagerHeader(Header.HeaderBar(""))
            }
    }
}
