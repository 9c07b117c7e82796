/*
 * Resolves the selected map view type by indexing mapViewTypes with selectedIndex, so that index
 * must lie within the list.
 */
package nl.elridex.coreui.extensions

import nl.elridex.coreui.model.viewstate.screen.DomainMapViewType
import nl.elridex.coreui.model.viewstate.screen.MapViewTypeViewState

fun MapViewTypeViewState.toSelectedMapViewType(): DomainMapViewType = mapViewTypes[selectedIndex]
