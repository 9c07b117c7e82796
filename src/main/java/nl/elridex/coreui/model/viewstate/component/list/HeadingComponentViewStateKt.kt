/*
 * Builds the heading view state from a heading list item.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.ListItem

fun ListItem.HeadingListItem.toHeadingComponentViewState(): HeadingComponentViewState =
    HeadingComponentViewState(
        title = title,
        subtitle = subtitle,
        button = button?.toDomainButton(),
        contentDescription = contentDescription
    )
