/*
 * Pairs a title string with a DomainIcon.
 */
package nl.elridex.coreui.model

data class DomainStepperButton(
    val title: String,
    val icon: DomainIcon,
)
