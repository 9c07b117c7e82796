/*
 * Holds the term and description entries, the width of the term column, and one content
 * description for the whole block.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.ContentDescription

data class DescriptionComponentViewState(
    val descriptions: List<DescriptionViewState>,
    val termColumnSize: DomainDescriptionTermColumnSize,
    val contentDescription: ContentDescription,
)
