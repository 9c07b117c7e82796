/*
 * Holds one header button's label and the callback that runs when it is tapped.
 */
package nl.elridex.coreui.compose.header

data class DomainCardBarHeaderTextButton(
    val text: String,
    val onClick: () -> Unit,
)
