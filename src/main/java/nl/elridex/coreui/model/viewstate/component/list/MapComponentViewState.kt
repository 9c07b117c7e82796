/*
 * Builds a map component's view state. Each marker becomes a location carrying the component's own
 * action, and the size enum picks a height dimension resource.
 */
package nl.elridex.coreui.model.viewstate.component.list

import androidx.annotation.DimenRes
import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.toDomainLocation
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.MapComponentInterface
import nl.elridex.domain.model.MapSize

/**
 * A map of [height] showing [markers]; with a [title], a button row below it runs [action].
 */
data class MapComponentViewState(
    val markers: List<DomainLocation>,
    @DimenRes val height: Int,
    val action: Action?,
    val title: String?,
    val icon: DomainIcon? = null,
    val contentDescription: ContentDescription? = null,
)

fun MapComponentInterface.toMapComponentViewState() = MapComponentViewState(
    markers = markers.map { it.toDomainLocation(action) },
    height = when (size) {
        MapSize.Compact -> R.dimen.map_height_compact
        // A missing size falls back to the regular height, the same as Regular.
        MapSize.Regular, null -> R.dimen.map_height_regular
    },
    action = action,
    title = title,
    icon = icon?.toDomainIcon(),
    contentDescription = contentDescription,
)
