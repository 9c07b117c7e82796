/*
 * Describes a dialog: title, description, a required accept label, and an optional decline label,
 * with optional callbacks for each button.
 */
package nl.elridex.features.onboarding.terms

data class DialogState(
    val title: String,
    val description: String,
    val acceptButtonTitle: String,
    val acceptButtonAction: (() -> Unit)? = null,
    val declineButtonTitle: String? = null,
    val declineButtonAction: (() -> Unit)? = null,
)
