/*
 * Maps a domain product list item into its view state, converting the image and buttons into their
 * UI models and building an accessibility description that states the current quantity.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.coreui.model.toDomainStepperButton
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.ListItem

/**
 * The optional image and the accessory and delete buttons stay null when absent, while both
 * stepper buttons are required and always converted.
 */
fun ListItem.InputProductListItem.toInputProductComponentViewState(): InputProductComponentViewState = InputProductComponentViewState(
    inputId = inputId,
    value = value,
    maxValue = maxValue,
    image = image?.toDomainImage(),
    title = title,
    body = body,
    label = label,
    increaseButton = increaseButton.toDomainStepperButton(),
    decreaseButton = decreaseButton.toDomainStepperButton(),
    accessoryButton = accessoryButton?.toDomainButton(),
    submitAction = submitAction,
    deleteButton = deleteButton?.toDomainButton(),
    contentDescription = ContentDescription(replacePlaceHolderValueIfPresent()),
)

/**
 * Replaces every occurrence of the literal token with the count, so "VALUE_PLACEHOLDER items" with
 * value 3 becomes "3 items"; text without the token comes back unchanged.
 */
private fun ListItem.InputProductListItem.replacePlaceHolderValueIfPresent(): String {
    return contentDescription.description.replace("VALUE_PLACEHOLDER", value.toString())
}
