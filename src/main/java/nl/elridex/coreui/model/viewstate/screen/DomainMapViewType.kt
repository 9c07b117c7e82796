/*
 * Sealed kinds of map screen views: a list variant with image and description, a map variant with
 * only a title, and an unknown fallback.
 */
package nl.elridex.coreui.model.viewstate.screen

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.SideEffect

sealed class DomainMapViewType {
    /**
     * Every subtype exposes this, so callers can read the selection side effects without checking
     * the concrete type.
     */
    abstract val onSelect: List<SideEffect>?

    data class DomainListView(
        val title: String,
        override val onSelect: List<SideEffect>?,
        val image: DomainImage,
        val description: String,
    ) : DomainMapViewType()

    data class DomainMapView(
        val title: String,
        override val onSelect: List<SideEffect>?,
    ) : DomainMapViewType()

    object DomainUnknownMapViewType : DomainMapViewType() {
        private val title = ""
        override val onSelect: List<SideEffect>? = null
    }
}
