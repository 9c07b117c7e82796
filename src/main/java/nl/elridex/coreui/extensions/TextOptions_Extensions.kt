package nl.elridex.coreui.extensions

import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.screen.cardtext.viewstate.DomainTextOptions
import nl.elridex.domain.model.TextOptions

/**
 * Converts the [TextOptions] to the [DomainTextOptions].
 *
 * @return A domain model with the [TextOptions].
 */
fun TextOptions.toDomainTextOptions() = DomainTextOptions(
    title = title,
    value = value,
    icon = icon.toDomainIcon(),
    placeholder = placeholder
)

/**
 * Updates the value of the domain text options.
 *
 * @param value The new value of the text options.
 * @param textFits Whether the text fits on the card.
 *
 * @return A new data class with the updated value of the text options.
 */
fun DomainTextOptions.updateValue(
    value: String,
    textFits: Boolean,
) = copy(value = value, textFits = textFits)
