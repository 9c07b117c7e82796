/*
 * Pairs a blocking alert with a flag for whether it is shown, and offers a closed starting value.
 */
package nl.elridex.coreui.model.viewstate.dialog

import nl.elridex.coreui.model.DomainAlert

data class DomainBlockingAlertState(
    val isOpen: Boolean,
    val alert: DomainAlert.DomainBlockingAlert
) {
    companion object {
        /**
         * The starting state is hidden, has no title and does not allow retry.
         */
        fun default() = DomainBlockingAlertState(
            isOpen = false,
            alert = DomainAlert.DomainBlockingAlert(
                title = null,
                canRetry = false,
            )
        )
    }
}
