/*
 * Lists a dialog's outcomes; only ConfirmWithInput carries text, the entered input.
 */
package nl.elridex.coreui.compose.components

sealed class DialogAction {
    object Confirm : DialogAction()
    data class ConfirmWithInput(val input: String) : DialogAction()
    object Cancel : DialogAction()
    object Dismiss : DialogAction()
}
