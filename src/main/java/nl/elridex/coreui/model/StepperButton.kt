/*
 * Maps a StepperButton to a DomainStepperButton, copying its title and converting its icon.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.StepperButton

internal fun StepperButton.toDomainStepperButton(): DomainStepperButton {
    return DomainStepperButton(
        title = title,
        icon = icon.toDomainIcon(),
    )
}
