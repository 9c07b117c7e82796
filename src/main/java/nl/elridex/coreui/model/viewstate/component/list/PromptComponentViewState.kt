/*
 * Maps a prompt item to view state with a required primary button and an optional image and
 * secondary button. It derives visibility flags from those options.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem

data class PromptComponentViewState(
    val title: String,
    val image: DomainImage?,
    val primaryButton: DomainButton,
    val secondaryButton: DomainButton?,
    val contentDescription: ContentDescription,
) {
    /**
     * Visibility follows presence only, so an image or secondary button that is set always shows.
     */
    val isImageVisible: Boolean get() = image != null
    val isSecondaryButtonVisible: Boolean get() = secondaryButton != null
}

/**
 * primaryButton is converted directly; the image and secondary button stay null when absent.
 */
fun ListItem.PromptListItem.toPromptComponentViewState() = PromptComponentViewState(
    title = title,
    image = image?.toDomainImage(),
    primaryButton = primaryButton.toDomainButton(),
    secondaryButton = secondaryButton?.toDomainButton(),
    contentDescription = contentDescription,
)
