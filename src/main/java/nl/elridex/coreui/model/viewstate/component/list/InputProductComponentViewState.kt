/*
 * Carries what a product quantity row renders: a current count with an optional upper bound,
 * image, texts, stepper buttons to change the count, optional accessory and delete buttons, and a
 * submit action.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.DomainStepperButton
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ContentDescription

/**
 * When this is built by the mapper in this package, contentDescription already has its placeholder
 * token replaced with the count.
 */
data class InputProductComponentViewState(
    val inputId: String,
    val value: Int,
    val maxValue: Int?,
    val image: DomainImage?,
    val title: String,
    val body: String,
    val label: String?,
    val increaseButton: DomainStepperButton,
    val decreaseButton: DomainStepperButton,
    val accessoryButton: DomainButton?,
    val submitAction: Action.Submit?,
    val deleteButton: DomainButton?,
    val contentDescription: ContentDescription,
)
