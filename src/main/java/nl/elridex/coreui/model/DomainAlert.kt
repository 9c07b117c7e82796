/*
 * Models an alert as one of two variants, so an exhaustive when over DomainAlert must handle both.
 */
package nl.elridex.coreui.model

import nl.elridex.domain.model.InputTextComponent

sealed class DomainAlert {
    data class DomainBlockingAlert(
        val title: String? = null,
        val description: String? = null,
        val canRetry: Boolean,
        val positiveButton: DomainAlertDialogButton? = null,
        val negativeButton: DomainAlertDialogButton? = null,
        val dismissAction: (() -> Unit)? = null,
        val dismissible: Boolean = true,
        val inputText: InputTextComponent? = null,
        val image: DomainImage? = null,
    ) : DomainAlert()

    /**
     * Unlike the blocking variant, description is required and no buttons, callbacks, input or
     * image can be attached.
     */
    data class DomainNonBlockingAlert(
        val title: String? = null,
        val description: String,
        val canRetry: Boolean,
        val dismissible: Boolean = true,
    ) : DomainAlert()
}
