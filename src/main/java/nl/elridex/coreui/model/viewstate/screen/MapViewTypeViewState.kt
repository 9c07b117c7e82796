package nl.elridex.coreui.model.viewstate.screen

import nl.elridex.domain.model.Segment

/**
 * The map screen's views (map or list) as segments; segments and view types share their indices.
 */
data class MapViewTypeViewState(
    val selectedIndex: Int,
    val segments: List<Segment>,
    val mapViewTypes: List<DomainMapViewType>,
)
