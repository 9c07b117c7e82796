/*
 * Wraps a loader item's content description as the view state of a loader row.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem

data class LoaderComponentViewState(
    val contentDescription: ContentDescription,
)

/**
 * Copies the description unchanged.
 */
fun ListItem.LoaderListItem.toLoaderComponentViewState() = LoaderComponentViewState(
    contentDescription = contentDescription,
)
