/*
 * Converts a description list item from the domain model into the view state the list UI renders.
 * Each term and description pair becomes a DescriptionViewState, and the content description is
 * copied unchanged.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.DescriptionTermColumnSize
import nl.elridex.domain.model.ListItem

fun ListItem.DescriptionListItem.toDescriptionComponentViewState(): DescriptionComponentViewState =
    DescriptionComponentViewState(
        descriptions = descriptions.map {
            DescriptionViewState(
                term = it.term,
                definition = it.description
            )
        },
        termColumnSize = termColumnSize.toDomainDescriptionTermColumnSize(),
        contentDescription = contentDescription
    )

private fun DescriptionTermColumnSize?.toDomainDescriptionTermColumnSize() =
    when (this) {
        // A missing column size falls back to Fit, so the view state always gets a concrete value.
        DescriptionTermColumnSize.Fit,
        null -> DomainDescriptionTermColumnSize.Fit
        DescriptionTermColumnSize.Fixed -> DomainDescriptionTermColumnSize.Fixed
    }
